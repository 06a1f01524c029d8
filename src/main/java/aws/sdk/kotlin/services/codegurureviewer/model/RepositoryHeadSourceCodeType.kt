/*
 * Names the branch whose head is reviewed, as a single optional branch name fixed once built.
 * Instances come from invoke with a block or from copy, which starts from the current name.
 * Equality, hashing and toString use only that name, so two instances for the same branch are
 * interchangeable.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The branch of a repository to review.
 */
class RepositoryHeadSourceCodeType private constructor(builder: Builder) {
    /**
     * The name of the branch to review.
     */
    val branchName: String? = builder.branchName

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RepositoryHeadSourceCodeType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RepositoryHeadSourceCodeType(")
        append("branchName=$branchName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null branch name hashes to 0. The builder accepts null, so an instance with no branch
        // still builds.
        var result = branchName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RepositoryHeadSourceCodeType

        if (branchName != other.branchName) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): RepositoryHeadSourceCodeType = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the branch to review.
         */
        var branchName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RepositoryHeadSourceCodeType) : this() {
            // Copying the name here lets copy keep the branch unless its block sets another.
            this.branchName = x.branchName
        }

        @PublishedApi
        internal fun build(): RepositoryHeadSourceCodeType = RepositoryHeadSourceCodeType(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
