/*
 * Describes the source code a review covers, through one optional commit diff. The Builder sets it
 * directly or through a block that builds the CommitDiffSourceCodeType in place. Instances are
 * fixed once built. Equality and hashing defer to that nested diff, so they depend on its own
 * equals and hashCode.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The source code to review.
 */
class SourceCodeType private constructor(builder: Builder) {
    /**
     * The commit diff to review.
     */
    val commitDiff: CommitDiffSourceCodeType? = builder.commitDiff

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SourceCodeType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceCodeType(")
        append("commitDiff=$commitDiff")
        append(")")
    }

    override fun hashCode(): Int {
        // An absent commit diff hashes to 0; otherwise the hash is the nested diff's own hash.
        var result = commitDiff?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceCodeType

        if (commitDiff != other.commitDiff) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): SourceCodeType = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The commit diff to review.
         */
        var commitDiff: CommitDiffSourceCodeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SourceCodeType) : this() {
            this.commitDiff = x.commitDiff
        }

        @PublishedApi
        internal fun build(): SourceCodeType = SourceCodeType(this)

        /**
         * Sets [commitDiff] from a builder block.
         */
        inline fun commitDiff(block: CommitDiffSourceCodeType.Builder.() -> kotlin.Unit) {
            // Each call builds a new CommitDiffSourceCodeType from a fresh builder, so a second
            // call replaces the earlier diff instead of adding to it.
            this.commitDiff = CommitDiffSourceCodeType(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
