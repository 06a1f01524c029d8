package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A user's feedback on a recommendation in a code review.
 */
class RecommendationFeedback private constructor(builder: Builder) {
    /**
     * The ARN of the code review.
     */
    val codeReviewArn: String? = builder.codeReviewArn

    /**
     * The time the feedback was created.
     */
    val createdTimeStamp: Instant? = builder.createdTimeStamp

    /**
     * The time the feedback was last updated.
     */
    val lastUpdatedTimeStamp: Instant? = builder.lastUpdatedTimeStamp

    /**
     * The user's reactions to the recommendation.
     */
    val reactions: List<Reaction>? = builder.reactions

    /**
     * The ID of the recommendation.
     */
    val recommendationId: String? = builder.recommendationId

    /**
     * The ID of the user who gave the feedback.
     */
    val userId: String? = builder.userId

    companion object {
        /**
         * Lets callers and deserializers write RecommendationFeedback { ... }. No field is
         * required.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationFeedback = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationFeedback(")
        append("codeReviewArn=$codeReviewArn,")
        append("createdTimeStamp=$createdTimeStamp,")
        append("lastUpdatedTimeStamp=$lastUpdatedTimeStamp,")
        append("reactions=$reactions,")
        append("recommendationId=$recommendationId,")
        append("userId=$userId")
        append(")")
    }

    /**
     * Combines six fields in the order shown, with null counted as 0. Reordering these lines
     * changes every hash value.
     */
    override fun hashCode(): Int {
        var result = codeReviewArn?.hashCode() ?: 0
        result = 31 * result + (createdTimeStamp?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTimeStamp?.hashCode() ?: 0)
        // The list hash depends on order, so [ThumbsUp, ThumbsDown] and [ThumbsDown, ThumbsUp]
        // normally hash differently.
        result = 31 * result + (reactions?.hashCode() ?: 0)
        result = 31 * result + (recommendationId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field, including both timestamps. Two feedbacks that differ only in
     * lastUpdatedTimeStamp are not equal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendationFeedback

        if (codeReviewArn != other.codeReviewArn) return false
        if (createdTimeStamp != other.createdTimeStamp) return false
        if (lastUpdatedTimeStamp != other.lastUpdatedTimeStamp) return false
        // List equality is ordered, and an empty list is not equal to null.
        if (reactions != other.reactions) return false
        if (recommendationId != other.recommendationId) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Fields the block does not set keep their values, and the reactions list is shared with this
     * instance.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): RecommendationFeedback = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN of the code review.
         */
        var codeReviewArn: String? = null

        /**
         * The time the feedback was created.
         */
        var createdTimeStamp: Instant? = null

        /**
         * The time the feedback was last updated.
         */
        var lastUpdatedTimeStamp: Instant? = null

        /**
         * The user's reactions to the recommendation.
         */
        var reactions: List<Reaction>? = null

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
        internal constructor(x: RecommendationFeedback) : this() {
            this.codeReviewArn = x.codeReviewArn
            this.createdTimeStamp = x.createdTimeStamp
            this.lastUpdatedTimeStamp = x.lastUpdatedTimeStamp
            // Assigns the same list object, so if that list is mutable, changes to it show up in
            // both instances.
            this.reactions = x.reactions
            this.recommendationId = x.recommendationId
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): RecommendationFeedback = RecommendationFeedback(this)

        // Applies no corrections and returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
