/*
 * Input for the describe operation, holding only the ARN of the review to look up; the client
 * passes it to its serializer unchanged. It is immutable once built, and copy with an empty block
 * gives an instance equal to the original. Equality, hashing and toString all use that single
 * field.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for describing a code review.
 */
class DescribeCodeReviewRequest private constructor(builder: Builder) {
    /**
     * The ARN of the code review to describe.
     */
    val codeReviewArn: String? = builder.codeReviewArn

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCodeReviewRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCodeReviewRequest(")
        append("codeReviewArn=$codeReviewArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0. The builder does not reject null, so a request with no ARN still
        // builds and is sent as is.
        var result = codeReviewArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCodeReviewRequest

        if (codeReviewArn != other.codeReviewArn) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeCodeReviewRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN of the code review to describe.
         */
        var codeReviewArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCodeReviewRequest) : this() {
            // Copying the field here is what lets copy start from the current ARN and change it
            // only when the block sets a new one.
            this.codeReviewArn = x.codeReviewArn
        }

        @PublishedApi
        internal fun build(): DescribeCodeReviewRequest = DescribeCodeReviewRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
