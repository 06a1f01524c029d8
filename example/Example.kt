import aws.sdk.kotlin.services.codegurureviewer.CodeGuruReviewerClient
import aws.sdk.kotlin.services.codegurureviewer.model.CreateCodeReviewRequest
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeCodeReviewRequest
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeRecommendationFeedbackRequest

/**
 * Creates a code review, describes it and reads the feedback on one of its recommendations. The
 * argument is the service's endpoint URL. The fixed token makes a second run return the same review.
 */
fun main(args: Array<String>) {
    // args.single() throws unless exactly one argument is given, so the endpoint URL must be the
    // only argument.
    val client = CodeGuruReviewerClient(args.single())

    val created = client.createCodeReview(
        CreateCodeReviewRequest {
            // Keep this value constant between runs; a value that changes per run would create a
            // new review each time.
            clientRequestToken = "example-review-token"
            name = "example-review"
            repositoryAssociationArn = "arn:stand-in:code-review:local:association/example"
            type {
                repositoryAnalysis {
                    repositoryHead { branchName = "main" }
                    sourceCodeType { commitDiff { sourceCommit = "4f2a9c1"; destinationCommit = "9b8e7d6"; mergeBaseCommit = "1c3d5e7" } }
                }
            }
        },
    ).codeReview
    println("Created: $created")

    // created is null when the create response carries no code review, and the request is then
    // sent with a null ARN.
    val described = client.describeCodeReview(DescribeCodeReviewRequest { codeReviewArn = created?.codeReviewArn })
    println("Described: ${described.codeReview}")

    val feedback = client.describeRecommendationFeedback(
        DescribeRecommendationFeedbackRequest {
            // Uses the same ARN as the describe call, so the feedback read belongs to the review
            // just created.
            codeReviewArn = created?.codeReviewArn
            recommendationId = "rec-1"
            userId = "alice"
        },
    )
    println("Feedback: ${feedback.recommendationFeedback}")
}
