/*
 * Runs the client over HTTP against a local service on localhost. It checks review creation with
 * and without a client token, describing a review by ARN, and reading recommendation feedback,
 * along with the typed errors each call raises. The service is stopped after each test.
 */
package aws.sdk.kotlin.services.codegurureviewer

import aws.sdk.kotlin.services.codegurureviewer.model.ConflictException
import aws.sdk.kotlin.services.codegurureviewer.model.CreateCodeReviewRequest
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeCodeReviewRequest
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeRecommendationFeedbackRequest
import aws.sdk.kotlin.services.codegurureviewer.model.Reaction
import aws.sdk.kotlin.services.codegurureviewer.model.ResourceNotFoundException
import standin.CodeReviewServiceStandIn
import java.nio.file.Path
import java.time.Instant
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class CodeGuruReviewerClientTest {
    /**
     * The endpoint below reads standIn.port, so this service must be constructed first, and
     * property initialization order ensures that.
     */
    private val standIn = CodeReviewServiceStandIn(0, Path.of("stubs/feedback.json"))
    private val client = CodeGuruReviewerClient("http://localhost:${standIn.port}")

    @AfterTest
    fun stopStandIn() = standIn.stop()

    /**
     * Every create uses the same name, so a second create without the first one's token is
     * expected to conflict; the !! fails the test when no review comes back.
     */
    private fun create(token: String? = null) = client.createCodeReview(
        CreateCodeReviewRequest {
            clientRequestToken = token
            name = "example-review"
            repositoryAssociationArn = "arn:stand-in:code-review:local:association/test"
            type { repositoryAnalysis { repositoryHead { branchName = "main" } } }
        },
    ).codeReview!!

    @Test
    fun createIsIdempotentByTokenAndConflictsOnName() {
        val first = create("token-1")
        // Repeating token-1 is expected to return the same review ARN rather than a conflict.
        assertEquals(first.codeReviewArn, create("token-1").codeReviewArn)
        assertEquals("example-review", first.name)

        assertFailsWith<ConflictException> { create() }
    }

    @Test
    fun describeFindsTheCreatedReview() {
        val created = create()
        // Compares whole CodeReview values, so the described review must equal the created one.
        assertEquals(created, client.describeCodeReview(DescribeCodeReviewRequest { codeReviewArn = created.codeReviewArn }).codeReview)

        assertFailsWith<ResourceNotFoundException> { client.describeCodeReview(DescribeCodeReviewRequest { codeReviewArn = "arn:none/x" }) }
        // An unset ARN is expected to fail with IllegalArgumentException, not
        // ResourceNotFoundException.
        assertFailsWith<IllegalArgumentException> { client.describeCodeReview(DescribeCodeReviewRequest {}) }
    }

    @Test
    fun feedbackIsReadForTheRecommendationAndUser() {
        val arn = create().codeReviewArn
        val feedback = assertNotNull(
            client.describeRecommendationFeedback(
                DescribeRecommendationFeedbackRequest { codeReviewArn = arn; recommendationId = "rec-1"; userId = "bob" },
            ).recommendationFeedback,
        )
        assertEquals(listOf(Reaction.ThumbsDown, Reaction.ThumbsUp), feedback.reactions)
        // The expected value is 1700000300 seconds plus 500,000,000 nanoseconds, so the
        // half-second fraction must survive parsing.
        assertEquals(Instant.ofEpochSecond(1700000300, 500_000_000), feedback.lastUpdatedTimeStamp)
        assertEquals(arn, feedback.codeReviewArn)

        // This rec-2 request, sent without a userId, is expected to find no feedback.
        assertFailsWith<ResourceNotFoundException> {
            client.describeRecommendationFeedback(DescribeRecommendationFeedbackRequest { codeReviewArn = arn; recommendationId = "rec-2" })
        }
    }
}
