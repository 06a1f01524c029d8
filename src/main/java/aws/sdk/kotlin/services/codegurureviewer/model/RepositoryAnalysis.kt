/*
 * Immutable value with two optional nested parts: a repository-head value and a source-code-type
 * value. The constructor is private, so instances come from Builder.build, which the companion
 * invoke and copy both call after running a DSL block on a Builder. The companion invoke starts
 * from an empty Builder, while copy starts from one seeded with an existing instance's fields. The
 * Builder's nested DSL functions build each part through companion references declared in
 * RepositoryAnalysisKt. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about whether the source code for the association is in full or in delta form.
 */
public class RepositoryAnalysis private constructor(builder: Builder) {
    /**
     * <p>
     * The head of the repository.
     * </p>
     */
    public val repositoryHead: aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType? = builder.repositoryHead
    /**
     * <p>
     * The commit types of SourceCodeType.
     * </p>
     */
    public val sourceCodeType: aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType? = builder.sourceCodeType

    /**
     * Any field the block leaves unset stays null in the result, so RepositoryAnalysis {} yields
     * an instance with both fields null.
     */
    public companion object { public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis = Builder().apply(block).build() }

    override fun toString(): kotlin.String = buildString {
        append("RepositoryAnalysis(")
        append("repositoryHead=$repositoryHead,")
        append("sourceCodeType=$sourceCodeType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so two null fields hash to 0; the formula 31 *
        // h(repositoryHead) + h(sourceCodeType) makes field order matter.
        var result = repositoryHead?.hashCode() ?: 0
        result = 31 * result + (sourceCodeType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejecting null and other classes here keeps the cast below from throwing.
        if (other == null || javaClass != other.javaClass) return false

        other as RepositoryAnalysis

        if (repositoryHead != other.repositoryHead) return false
        if (sourceCodeType != other.sourceCodeType) return false

        return true
    }

    /**
     * Builder(this) starts from this instance's values and the block overrides some of them, so
     * this instance is never changed; with the default empty block the result equals this one but
     * is a separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>
         * The head of the repository.
         * </p>
         */
        public var repositoryHead: aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType? = null
        /**
         * <p>
         * The commit types of SourceCodeType.
         * </p>
         */
        public var sourceCodeType: aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis) : this() {
            repositoryHead = x.repositoryHead
            sourceCodeType = x.sourceCodeType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis = aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis(this)

        /**
         * <p>
         * The head of the repository.
         * </p>
         */
        public fun repositoryHead(block: aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType.Builder.() -> Unit) {
            // Each call builds a fresh value from an empty nested builder and replaces any earlier
            // repositoryHead instead of merging with it.
            this.repositoryHead = awsSdkKotlinServicesCodegurureviewerModelRepositoryHeadSourceCodeTypeDslBuilderRef.invoke(block)
        }
        /**
         * <p>
         * The commit types of SourceCodeType.
         * </p>
         */
        public fun sourceCodeType(block: aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType.Builder.() -> Unit) {
            this.sourceCodeType = awsSdkKotlinServicesCodegurureviewerModelSourceCodeTypeDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
