/*
 * Defines the error for input that breaks an operation's constraints. Instances come only from the
 * nested Builder, whose build is reached from the companion invoke or from copy, never from a
 * public constructor. The message is the only state, and toString, hashCode and equals are all
 * computed from it, with a null message hashing to 0.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Thrown when the input fails to satisfy the constraints of the operation.
 */
class ValidationException private constructor(builder: Builder) : CodeGuruReviewerException(builder.message) {

    /**
     * Every instance, whether built fresh or copied, records ErrorType Client in its metadata
     * attributes.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false

        return true
    }

    /**
     * The default empty block gives an equal copy, but any error code or response recorded on this
     * instance's metadata is left behind.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
