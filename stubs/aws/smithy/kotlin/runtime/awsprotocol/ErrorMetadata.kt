// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The error code and message that an error response carries.
 */
class ErrorDetails(val code: String?, val message: String?)

/**
 * This response with [payload], the body already read, as its body.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload)

/**
 * Records the error's code, message and response on [exception]'s metadata.
 */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
}
