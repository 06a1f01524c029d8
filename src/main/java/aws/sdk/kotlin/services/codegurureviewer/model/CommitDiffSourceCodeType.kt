package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the source and destination commits for a diff in a code review.
 */
class CommitDiffSourceCodeType private constructor(builder: Builder) {
    /**
     * The SHA of the destination commit.
     */
    val destinationCommit: String? = builder.destinationCommit

    /**
     * The SHA of the merge base of the source and destination commits.
     */
    val mergeBaseCommit: String? = builder.mergeBaseCommit

    /**
     * The SHA of the source commit.
     */
    val sourceCommit: String? = builder.sourceCommit

    companion object {
        /**
         * Builds through a fresh Builder, so any field the block leaves unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommitDiffSourceCodeType(")
        append("destinationCommit=$destinationCommit,")
        append("mergeBaseCommit=$mergeBaseCommit,")
        append("sourceCommit=$sourceCommit")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, folding with 31 and treating null as
        // 0. Two instances that are equal therefore always share a hash.
        var result = destinationCommit?.hashCode() ?: 0
        result = 31 * result + (mergeBaseCommit?.hashCode() ?: 0)
        result = 31 * result + (sourceCommit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is-check.
        if (other == null || this::class != other::class) return false

        other as CommitDiffSourceCodeType

        if (destinationCommit != other.destinationCommit) return false
        if (mergeBaseCommit != other.mergeBaseCommit) return false
        if (sourceCommit != other.sourceCommit) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only needs to set what changes. This
     * instance is left untouched.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The SHA of the destination commit.
         */
        var destinationCommit: String? = null

        /**
         * The SHA of the merge base of the source and destination commits.
         */
        var mergeBaseCommit: String? = null

        /**
         * The SHA of the source commit.
         */
        var sourceCommit: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType) : this() {
            this.destinationCommit = x.destinationCommit
            this.mergeBaseCommit = x.mergeBaseCommit
            this.sourceCommit = x.sourceCommit
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType = CommitDiffSourceCodeType(this)

        // Applies no defaults, so unset fields reach the built object as null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
