/*
 * Builds the GET request for feedback on a code review: the path is feedback followed by
 * codeReviewArn, with two optional query parameters.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.DescribeRecommendationFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeRecommendationFeedbackOperationSerializer : HttpSerializer.NonStreaming<DescribeRecommendationFeedbackRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRecommendationFeedbackRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null ARN throws IllegalArgumentException, since the path cannot be formed without
            // it.
            requireNotNull(input.codeReviewArn) { "codeReviewArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("feedback"))
                // The ARN segment uses label encoding, unlike the literal feedback segment.
                add(PercentEncoding.SmithyLabel.encode(input.codeReviewArn))
            }
                // Each parameter is added only when non-null: recommendationId "r1" with userId
                // null gives just RecommendationId=r1 in the query.
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.recommendationId?.also {
                    add("RecommendationId", it)
                }
                input.userId?.also {
                    add("UserId", it)
                }
                }
        }

    }
}
