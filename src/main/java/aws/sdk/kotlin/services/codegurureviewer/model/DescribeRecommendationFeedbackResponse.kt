/*
 * Carries the RecommendationFeedback returned by the describe-feedback operation, as the client's
 * deserializer builds it. The Builder sets it directly or through a block that builds the nested
 * feedback in place. Instances are immutable after build. Equality, hashing and toString defer to
 * the nested feedback, which compares every one of its own fields, including the reactions list
 * and both timestamps.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of describing the feedback on a recommendation.
 */
class DescribeRecommendationFeedbackResponse private constructor(builder: Builder) {
    /**
     * The feedback on the recommendation.
     */
    val recommendationFeedback: RecommendationFeedback? = builder.recommendationFeedback

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRecommendationFeedbackResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRecommendationFeedbackResponse(")
        append("recommendationFeedback=$recommendationFeedback")
        append(")")
    }

    override fun hashCode(): Int {
        // An absent feedback hashes to 0; otherwise the hash is the nested feedback's hash
        // unchanged.
        var result = recommendationFeedback?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRecommendationFeedbackResponse

        // Because the nested feedback compares its timestamps too, two responses for the same
        // recommendation differ once either timestamp differs.
        if (recommendationFeedback != other.recommendationFeedback) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRecommendationFeedbackResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The feedback on the recommendation.
         */
        var recommendationFeedback: RecommendationFeedback? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRecommendationFeedbackResponse) : this() {
            this.recommendationFeedback = x.recommendationFeedback
        }

        @PublishedApi
        internal fun build(): DescribeRecommendationFeedbackResponse = DescribeRecommendationFeedbackResponse(this)

        /**
         * Sets [recommendationFeedback] from a builder block.
         */
        inline fun recommendationFeedback(block: RecommendationFeedback.Builder.() -> kotlin.Unit) {
            // Each call builds a new RecommendationFeedback from a fresh builder, so the last
            // block wins and earlier fields are not carried over.
            this.recommendationFeedback = RecommendationFeedback(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
