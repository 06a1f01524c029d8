package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * Information about a repository in an S3 bucket.
 */
public class S3BucketRepository private constructor(builder: Builder) {
    /**
     * Details about the S3 bucket used when associating the repository.
     */
    public val details: aws.sdk.kotlin.services.codegurureviewer.model.S3RepositoryDetails? = builder.details

    /**
     * The name of the S3 bucket used for associating a new S3 repository.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codegurureviewer.model.S3BucketRepository = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3BucketRepository(")
        append("details=$details,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        // name is non-null, so it is hashed directly. details counts as 0 when absent.
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.codegurureviewer.model.S3BucketRepository

        if (details != other.details) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Copy the builder state of this into a new Builder instance
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.S3BucketRepository = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Details about the S3 bucket used when associating the repository.
         */
        public var details: aws.sdk.kotlin.services.codegurureviewer.model.S3RepositoryDetails? = null

        /**
         * The name of the S3 bucket used for associating a new S3 repository.
         */
        public var name: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor() {
        }

        @kotlin.PublishedApi
        internal constructor(x: S3BucketRepository) : this() {
            this.details = x.details
            this.name = x.name
        }

        // Throws IllegalArgumentException when name is still null, because the constructor runs
        // requireNotNull on it.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.S3BucketRepository = aws.sdk.kotlin.services.codegurureviewer.model.S3BucketRepository(this)

        // Replaces any existing details with a new S3RepositoryDetails built only from block.
        // Fields set earlier on details are not merged in.
        public fun details(block: aws.sdk.kotlin.services.codegurureviewer.model.S3RepositoryDetails.Builder.() -> kotlin.Unit) {
            this.details = aws.sdk.kotlin.services.codegurureviewer.model.S3RepositoryDetails.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Fills a missing name with an empty string so build() passes the requireNotNull
            // check. A name that is already set is left as is.
            if (name == null) name = ""
            return this
        }
    }
}
