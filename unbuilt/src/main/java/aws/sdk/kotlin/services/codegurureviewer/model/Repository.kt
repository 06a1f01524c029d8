package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the repository containing the code to be reviewed.
 */
public class Repository private constructor(builder: Builder) {
    /**
     * Information about a Bitbucket Cloud repository.
     */
    public val bitbucket: aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository? = builder.bitbucket
    /**
     * Information about an CodeCommit repository.
     */
    public val codeCommit: aws.sdk.kotlin.services.codegurureviewer.model.CodeCommitRepository? = builder.codeCommit
    /**
     * Information about the self-managed version of GitHub.
     */
    public val gitHubEnterpriseServer: aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository? = builder.gitHubEnterpriseServer
    /**
     * Information about a repository in an Amazon Simple Storage Service (Amazon S3) bucket.
     */
    public val s3Bucket: aws.sdk.kotlin.services.codegurureviewer.model.S3Repository? = builder.s3Bucket

    /**
     * No validation runs. Any field the block leaves unset stays null, and nothing stops several
     * of the four sources, or none, from being set.
     */
    public companion object { public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.codegurureviewer.model.Repository = Builder().apply(block).build() }

    override fun toString(): kotlin.String = buildString {
        append("Repository(")
        append("bitbucket=$bitbucket,")
        append("codeCommit=$codeCommit,")
        append("gitHubEnterpriseServer=$gitHubEnterpriseServer,")
        append("s3Bucket=$s3Bucket")
        append(")")
    }

    /**
     * Null fields count as 0 and each step multiplies by 31, wrapping on Int overflow. With only
     * bitbucket set to hash h the result is 29791h; with all fields null it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = bitbucket?.hashCode() ?: 0
        result = 31 * result + (codeCommit?.hashCode() ?: 0)
        result = 31 * result + (gitHubEnterpriseServer?.hashCode() ?: 0)
        result = 31 * result + (s3Bucket?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance of Repository.
        if (other == null || javaClass != other.javaClass) return false

        other as Repository

        if (bitbucket != other.bitbucket) return false
        if (codeCommit != other.codeCommit) return false
        if (gitHubEnterpriseServer != other.gitHubEnterpriseServer) return false
        if (s3Bucket != other.s3Bucket) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.Repository = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about a Bitbucket Cloud repository.
         */
        public var bitbucket: aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository? = null
        /**
         * Information about an CodeCommit repository.
         */
        public var codeCommit: aws.sdk.kotlin.services.codegurureviewer.model.CodeCommitRepository? = null
        /**
         * Information about the self-managed version of GitHub.
         */
        public var gitHubEnterpriseServer: aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository? = null
        /**
         * Information about a repository in an Amazon Simple Storage Service (Amazon S3) bucket.
         */
        public var s3Bucket: aws.sdk.kotlin.services.codegurureviewer.model.S3Repository? = null

        @PublishedApi
        internal constructor()

        // Copies the four references as they are, so copy() starts from this instance and the
        // block only overrides what it assigns; nested objects are shared, not rebuilt.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codegurureviewer.model.Repository) : this() {
            bitbucket = x.bitbucket
            codeCommit = x.codeCommit
            gitHubEnterpriseServer = x.gitHubEnterpriseServer
            s3Bucket = x.s3Bucket
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.Repository = aws.sdk.kotlin.services.codegurureviewer.model.Repository(this)

        /**
         * Information about a Bitbucket Cloud repository.
         */
        public fun bitbucket(block: aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository.Builder.() -> Unit) {
            // Replaces any earlier bitbucket value outright; settings from a previous call are not
            // merged.
            this.bitbucket = aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository.invoke(block)
        }
        /**
         * Information about an CodeCommit repository.
         */
        public fun codeCommit(block: aws.sdk.kotlin.services.codegurureviewer.model.CodeCommitRepository.Builder.() -> Unit) {
            this.codeCommit = aws.sdk.kotlin.services.codegurureviewer.model.CodeCommitRepository.invoke(block)
        }
        /**
         * Information about the self-managed version of GitHub.
         */
        public fun gitHubEnterpriseServer(block: aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository.Builder.() -> Unit) {
            this.gitHubEnterpriseServer = aws.sdk.kotlin.services.codegurureviewer.model.ThirdPartySourceRepository.invoke(block)
        }
        /**
         * Information about a repository in an Amazon Simple Storage Service (Amazon S3) bucket.
         */
        public fun s3Bucket(block: aws.sdk.kotlin.services.codegurureviewer.model.S3Repository.Builder.() -> Unit) {
            this.s3Bucket = aws.sdk.kotlin.services.codegurureviewer.model.S3Repository.invoke(block)
        }

        // Returns the builder unchanged; no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
