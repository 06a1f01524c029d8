// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime

/**
 * The base of the errors that a service answers with.
 */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    constructor(message: String?) : this(message, null)

    /**
     * Whose fault the error is: the caller's or the service's.
     */
    enum class ErrorType { Client, Server }

    /**
     * What is known of the error besides its type and message.
     */
    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * The error's attributes, keyed by the names in the companion.
 */
class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val ProtocolResponse = "ProtocolResponse"
    }
}
