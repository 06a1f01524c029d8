/*
 * Tests the JSON readers and writers directly, without a network. A RepositoryAnalysis is written
 * and compared against an exact string, and a recommendation-feedback body is read with unknown
 * keys, numeric timestamps and an unknown reaction. DescribeCodeReview error responses are thrown
 * and checked for exception class, message and metadata, each using the 404 call that
 * describeError builds.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.CodeGuruReviewerException
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeRecommendationFeedbackResponse
import aws.sdk.kotlin.services.codegurureviewer.model.Reaction
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis
import aws.sdk.kotlin.services.codegurureviewer.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class SerdeTest {
    @Test
    fun repositoryAnalysisWritesItsMembersAndLeavesOutNulls() {
        val analysis = RepositoryAnalysis {
            repositoryHead { branchName = "main" }
            sourceCodeType { commitDiff { sourceCommit = "abc"; destinationCommit = "def" } }
        }
        val serializer = JsonSerializer()
        serializeRepositoryAnalysisDocument(serializer, analysis)
        // The expected string fixes the key order and shows that the null mergeBaseCommit is left
        // out.
        assertEquals(
            """{"RepositoryHead":{"BranchName":"main"},"SourceCodeType":{"CommitDiff":{"DestinationCommit":"def","SourceCommit":"abc"}}}""",
            serializer.toByteArray().decodeToString(),
        )
    }

    @Test
    fun recommendationFeedbackIsRead() {
        val builder = DescribeRecommendationFeedbackResponse.Builder()
        // The Extra key, an object holding an array, must be skipped whole so that the known keys
        // after it are still read.
        deserializeDescribeRecommendationFeedbackOperationBody(
            builder,
            """{"RecommendationFeedback":{"Extra":{"a":[1]},"CodeReviewArn":"arn","CreatedTimeStamp":12.5,
               "LastUpdatedTimeStamp":13,"Reactions":["ThumbsUp","Laugh"],"RecommendationId":"r1","UserId":"u1"}}""".encodeToByteArray(),
        )
        val feedback = assertNotNull(builder.build().recommendationFeedback)
        // An unlisted reaction, "Laugh", is kept as SdkUnknown rather than dropped.
        assertEquals(listOf(Reaction.ThumbsUp, Reaction.SdkUnknown("Laugh")), feedback.reactions)
        // CreatedTimeStamp 12.5 becomes 12 seconds plus 500,000,000 nanoseconds, while the integer
        // 13 has no fraction.
        assertEquals(Instant.ofEpochSecond(12, 500_000_000), feedback.createdTimeStamp)
        assertEquals(Instant.ofEpochSecond(13), feedback.lastUpdatedTimeStamp)
        assertEquals("arn/r1/u1", "${feedback.codeReviewArn}/${feedback.recommendationId}/${feedback.userId}")

        // A null inside Reactions is rejected rather than skipped.
        assertFailsWith<DeserializationException> {
            deserializeDescribeRecommendationFeedbackOperationBody(builder, """{"RecommendationFeedback":{"Reactions":[null]}}""".encodeToByteArray())
        }
    }

    private fun describeError(code: String, body: String): CodeGuruReviewerException {
        // The header name is lower case, and the error parser matches X-Amzn-ErrorType ignoring
        // case. The response body is null because the payload is passed separately.
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(404, mapOf("x-amzn-errortype" to code), null))
        // assertFailsWith accepts any subclass, so the cases below check the exact class
        // themselves.
        return assertFailsWith<CodeGuruReviewerException> { throwDescribeCodeReviewError(ExecutionContext(), call, body.encodeToByteArray()) }
    }

    @Test
    fun describeCodeReviewErrorsAreMappedByCode() {
        val known = describeError("ResourceNotFoundException", """{"message":"no such review"}""")
        assertEquals(ResourceNotFoundException::class, known::class)
        assertEquals("no such review", known.message)
        // The code parsed from the header is stored as the ErrorCode attribute.
        assertEquals("ResourceNotFoundException", known.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // The parser drops everything from the ':' on, so the code still matches, and the {} body
        // leaves the message null.
        val withDetail = describeError("ResourceNotFoundException:http://internal.example/", "{}")
        assertEquals(ResourceNotFoundException::class, withDetail::class)

        val unknown = describeError("TeapotException", """{"message":"short and stout"}""")
        assertEquals(CodeGuruReviewerException::class, unknown::class)
        assertEquals("short and stout", unknown.message)

        // Malformed JSON fails in the error parser, so the base class comes back with the parse
        // failure as its cause.
        val notJson = describeError("ResourceNotFoundException", "<html>")
        assertEquals(CodeGuruReviewerException::class, notJson::class)
        assertNotNull(notJson.cause)
    }
}
