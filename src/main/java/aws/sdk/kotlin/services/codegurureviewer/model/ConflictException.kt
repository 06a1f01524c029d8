/*
 * Defines a client-side service error that carries only a message. It is built through a DSL
 * Builder, which both the companion invoke and copy finish with build. Equality, hashing and the
 * string form all rest on the message alone.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Thrown when a request conflicts with the current state of a resource.
 */
class ConflictException private constructor(builder: Builder) : CodeGuruReviewerException(builder.message) {

    /**
     * Every instance is marked as a client-caused error in the inherited error metadata when it is
     * constructed.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codegurureviewer.model.ConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which agrees with equals treating two null messages as equal.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    /**
     * The builder starts from this instance's message, so an empty block yields an equal
     * exception.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codegurureviewer.model.ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
