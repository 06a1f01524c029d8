/*
 * Holds a code review's ARN, name and repository-association ARN as read-only values fixed at
 * construction from a Builder. Instances come from invoke, which applies a block to a fresh
 * builder, or from copy, which starts a builder from this instance so unchanged fields carry over.
 * equals, hashCode and toString cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a code review.
 */
class CodeReview private constructor(builder: Builder) {
    /**
     * The ARN of the code review.
     */
    val codeReviewArn: String? = builder.codeReviewArn

    /**
     * The name of the code review.
     */
    val name: String? = builder.name

    /**
     * The ARN of the repository association.
     */
    val repositoryAssociationArn: String? = builder.repositoryAssociationArn

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CodeReview = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodeReview(")
        append("codeReviewArn=$codeReviewArn,")
        append("name=$name,")
        append("repositoryAssociationArn=$repositoryAssociationArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded with multiplier 31, and a null field counts as 0. With only name set,
        // hashing to h, the steps give 0, then h, then 31·h.
        var result = codeReviewArn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (repositoryAssociationArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance can only equal another CodeReview, never an
        // object of some other type with the same fields.
        if (other == null || this::class != other::class) return false

        other as CodeReview

        if (codeReviewArn != other.codeReviewArn) return false
        if (name != other.name) return false
        if (repositoryAssociationArn != other.repositoryAssociationArn) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): CodeReview = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN of the code review.
         */
        var codeReviewArn: String? = null

        /**
         * The name of the code review.
         */
        var name: String? = null

        /**
         * The ARN of the repository association.
         */
        var repositoryAssociationArn: String? = null

        // @PublishedApi lets the public inline invoke call this internal constructor from code
        // outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CodeReview) : this() {
            this.codeReviewArn = x.codeReviewArn
            this.name = x.name
            this.repositoryAssociationArn = x.repositoryAssociationArn
        }

        @PublishedApi
        internal fun build(): CodeReview = CodeReview(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
