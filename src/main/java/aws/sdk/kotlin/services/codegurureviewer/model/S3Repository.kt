package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * Information about an S3 bucket where source code is stored.
 */
public class S3Repository private constructor(builder: Builder) {
    /**
     * The name of the S3 bucket that has the source code.
     */
    public val bucketName: kotlin.String = requireNotNull(builder.bucketName) { "A non-null value must be provided for bucketName" }

    /**
     * The name that was used to identify the repository when it was created or disassociated.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codegurureviewer.model.S3Repository = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Repository(")
        append("bucketName=$bucketName,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 31 * bucketName.hashCode() + name.hashCode(), so hashes of 2 and 3 give 65.
        // Both fields are non-null, so no 0 fallback is needed.
        var result = bucketName.hashCode()
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.codegurureviewer.model.S3Repository

        if (bucketName != other.bucketName) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Copy the builder state of this into a new Builder instance
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.S3Repository = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the S3 bucket that has the source code.
         */
        public var bucketName: kotlin.String? = null

        /**
         * The name that was used to identify the repository when it was created or disassociated.
         */
        public var name: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor() {
        }

        @kotlin.PublishedApi
        internal constructor(x: S3Repository) : this() {
            this.bucketName = x.bucketName
            this.name = x.name
        }

        // Throws IllegalArgumentException if bucketName or name is null. bucketName is checked
        // first, so its message is the one reported when both are missing.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.S3Repository = aws.sdk.kotlin.services.codegurureviewer.model.S3Repository(this)

        internal fun correctErrors(): Builder {
            // Replaces each missing required field with an empty string so build() does not throw.
            // Values that are already set are kept.
            if (bucketName == null) bucketName = ""
            if (name == null) name = ""
            return this
        }
    }
}
