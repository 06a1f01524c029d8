/*
 * Carries the CodeReview produced by the create operation; the client returns this object exactly
 * as its deserializer builds it. It is built and copied through its Builder, whose codeReview
 * block setter builds the nested CodeReview in place. Equality and hashing delegate to that
 * CodeReview.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of creating a code review.
 */
class CreateCodeReviewResponse private constructor(builder: Builder) {
    /**
     * The code review that was created.
     */
    val codeReview: CodeReview? = builder.codeReview

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCodeReviewResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCodeReviewResponse(")
        append("codeReview=$codeReview")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing codeReview hashes to 0, so two empty responses hash alike and compare equal.
        var result = codeReview?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCodeReviewResponse

        if (codeReview != other.codeReview) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): CreateCodeReviewResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The code review that was created.
         */
        var codeReview: CodeReview? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCodeReviewResponse) : this() {
            this.codeReview = x.codeReview
        }

        @PublishedApi
        internal fun build(): CreateCodeReviewResponse = CreateCodeReviewResponse(this)

        /**
         * Sets [codeReview] from a builder block.
         */
        inline fun codeReview(block: CodeReview.Builder.() -> kotlin.Unit) {
            // Builds a new CodeReview from a fresh builder each time, so fields set in an earlier
            // block are not merged in and the last block wins.
            this.codeReview = CodeReview(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
