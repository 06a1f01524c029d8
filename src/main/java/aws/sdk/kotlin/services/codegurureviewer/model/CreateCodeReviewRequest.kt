package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for creating a code review. build() checks nothing, so any field left unset stays null.
 */
class CreateCodeReviewRequest private constructor(builder: Builder) {
    /**
     * The idempotency token for the request. Amazon CodeGuru Reviewer uses this value to prevent the accidental creation of duplicate code reviews if there are failures and retries.
     */
    val clientRequestToken: String? = builder.clientRequestToken

    /**
     * The name of the code review to create.
     */
    val name: String? = builder.name

    /**
     * The Amazon Resource Name (ARN) that identifies the repository association. You can retrieve this ARN by calling [DescribeRepositoryAssociation].
     */
    val repositoryAssociationArn: String? = builder.repositoryAssociationArn

    /**
     * The type of code review to create. This is case sensitive. For pull request code reviews, you must use the string PullRequest.
     */
    val type: CodeReviewType? = builder.type

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCodeReviewRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCodeReviewRequest(")
        // The clientRequestToken is printed as-is along with the other fields.
        append("clientRequestToken=$clientRequestToken,")
        append("name=$name,")
        append("repositoryAssociationArn=$repositoryAssociationArn,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (repositoryAssociationArn?.hashCode() ?: 0)
        // Depends on CodeReviewType's own hashCode. A null type contributes 0.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCodeReviewRequest

        // The token takes part in equality, so two requests that differ only in clientRequestToken
        // are not equal.
        if (clientRequestToken != other.clientRequestToken) return false
        if (name != other.name) return false
        if (repositoryAssociationArn != other.repositoryAssociationArn) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The copy keeps the same clientRequestToken unless the block resets it. The service uses that
     * token to spot retries, so a request meant as a separate review needs a new token.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): CreateCodeReviewRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The idempotency token for the request. Amazon CodeGuru Reviewer uses this value to prevent the accidental creation of duplicate code reviews if there are failures and retries.
         */
        var clientRequestToken: String? = null

        /**
         * The name of the code review to create.
         */
        var name: String? = null

        /**
         * The Amazon Resource Name (ARN) that identifies the repository association. You can retrieve this ARN by calling [DescribeRepositoryAssociation].
         */
        var repositoryAssociationArn: String? = null

        /**
         * The type of code review to create. This is case sensitive. For pull request code reviews, you must use the string PullRequest.
         */
        var type: CodeReviewType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCodeReviewRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.name = x.name
            this.repositoryAssociationArn = x.repositoryAssociationArn
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CreateCodeReviewRequest = CreateCodeReviewRequest(this)

        // Replaces any existing type with one built only from this block. It does not merge with
        // the earlier value.
        inline fun type(block: aws.sdk.kotlin.services.codegurureviewer.model.CodeReviewType.Builder.() -> kotlin.Unit) {
            this.type = CodeReviewType(block)
        }

        // Applies no defaults, so null fields are passed along unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
