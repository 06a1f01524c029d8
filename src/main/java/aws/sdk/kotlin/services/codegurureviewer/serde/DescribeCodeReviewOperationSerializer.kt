/*
 * Builds the GET request for one code review: its path is the literal segment codereviews followed
 * by codeReviewArn, and no query or body is added.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.DescribeCodeReviewRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeCodeReviewOperationSerializer : HttpSerializer.NonStreaming<DescribeCodeReviewRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCodeReviewRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null ARN fails here with IllegalArgumentException before any path segment is
            // added.
            requireNotNull(input.codeReviewArn) { "codeReviewArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("codereviews"))
                // The ARN is encoded with the label rules rather than the plain path rules used
                // for the literal segment.
                add(PercentEncoding.SmithyLabel.encode(input.codeReviewArn))
            }
        }

    }
}
