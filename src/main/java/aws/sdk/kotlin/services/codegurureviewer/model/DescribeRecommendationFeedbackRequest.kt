/*
 * Input for reading one user's feedback on one recommendation, keyed by the review ARN, the
 * recommendation ID and the user ID. All three are optional in the builder, so a request with any
 * of them unset still builds; the client hands it to the operation's serializer. Equality, hashing
 * and toString walk the three fields in the same order.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for describing the feedback on a recommendation.
 */
class DescribeRecommendationFeedbackRequest private constructor(builder: Builder) {
    /**
     * The ARN of the code review.
     */
    val codeReviewArn: String? = builder.codeReviewArn

    /**
     * The ID of the recommendation.
     */
    val recommendationId: String? = builder.recommendationId

    /**
     * The ID of the user who gave the feedback.
     */
    val userId: String? = builder.userId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRecommendationFeedbackRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRecommendationFeedbackRequest(")
        append("codeReviewArn=$codeReviewArn,")
        append("recommendationId=$recommendationId,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = codeReviewArn?.hashCode() ?: 0
        // Field order changes the hash. With only userId set, hashing to u, the steps give 0, 0,
        // then u. With only codeReviewArn set, hashing to a, they give a, 31·a, then 961·a.
        result = 31 * result + (recommendationId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRecommendationFeedbackRequest

        if (codeReviewArn != other.codeReviewArn) return false
        if (recommendationId != other.recommendationId) return false
        // All three fields must match for equality, so requests for the same recommendation by
        // different users are never equal.
        if (userId != other.userId) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRecommendationFeedbackRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN of the code review.
         */
        var codeReviewArn: String? = null

        /**
         * The ID of the recommendation.
         */
        var recommendationId: String? = null

        /**
         * The ID of the user who gave the feedback.
         */
        var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRecommendationFeedbackRequest) : this() {
            // Each field is copied into the new builder, so copy starts from the current values
            // and its block overrides only the fields it sets.
            this.codeReviewArn = x.codeReviewArn
            this.recommendationId = x.recommendationId
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): DescribeRecommendationFeedbackRequest = DescribeRecommendationFeedbackRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
