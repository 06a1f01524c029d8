// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.http.response

/**
 * A response as received: its status code, its headers (one value a name) and its body.
 */
data class HttpResponse(val status: Int, val headers: Map<String, String>, val body: ByteArray?)
