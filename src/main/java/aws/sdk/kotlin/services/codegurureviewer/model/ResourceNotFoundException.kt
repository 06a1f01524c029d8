/*
 * Defines a client-side error raised when a requested resource is missing. It is built through a
 * DSL builder, and `copy` reuses that same builder path. Its identity rests only on `message`:
 * `toString`, `hashCode` and `equals` all read just that field.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : CodeGuruReviewerException(builder.message) {
    init {
        // Runs on every construction, including `copy`, so each instance reports a client error
        // type in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codegurureviewer.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so two instances without messages are equal and share hash
        // 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.codegurureviewer.model.ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Copy the builder state of this into a new Builder instance
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.ResourceNotFoundException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Passed to the superclass once at build; later builder changes do not alter a built
        // exception.
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor() {
        }

        @kotlin.PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        /**
         * NOTE: Generated property [message] is already defined in constructor. Updates to setters do not change values in exception constructor.

         */

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.ResourceNotFoundException = aws.sdk.kotlin.services.codegurureviewer.model.ResourceNotFoundException(this)

        // No field needs a default, since `message` may stay null, so the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
