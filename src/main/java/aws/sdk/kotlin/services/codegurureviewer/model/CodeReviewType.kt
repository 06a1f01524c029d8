/*
 * Wraps the one optional RepositoryAnalysis that says what a code review analyses. It is built
 * through a Builder that takes either a ready RepositoryAnalysis or a block that builds one in
 * place. Instances are fixed once built, and copy starts a builder from an existing instance.
 * Equality and hashing rest on the repositoryAnalysis value alone, so they depend on that class's
 * own equals and hashCode.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The type of a code review.
 */
class CodeReviewType private constructor(builder: Builder) {
    /**
     * The repository analysis to run.
     */
    val repositoryAnalysis: RepositoryAnalysis? = builder.repositoryAnalysis

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CodeReviewType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodeReviewType(")
        append("repositoryAnalysis=$repositoryAnalysis")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset repositoryAnalysis hashes to 0, so all empty instances hash alike and compare
        // equal.
        var result = repositoryAnalysis?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodeReviewType

        if (repositoryAnalysis != other.repositoryAnalysis) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): CodeReviewType = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The repository analysis to run.
         */
        var repositoryAnalysis: RepositoryAnalysis? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CodeReviewType) : this() {
            this.repositoryAnalysis = x.repositoryAnalysis
        }

        @PublishedApi
        internal fun build(): CodeReviewType = CodeReviewType(this)

        /**
         * Sets [repositoryAnalysis] from a builder block.
         */
        fun repositoryAnalysis(block: RepositoryAnalysis.Builder.() -> kotlin.Unit) {
            // Each call builds a new RepositoryAnalysis from a fresh builder. A second call
            // therefore replaces the first result rather than merging into it.
            this.repositoryAnalysis = RepositoryAnalysis(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
