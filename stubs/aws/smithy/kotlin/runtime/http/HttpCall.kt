// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * One request sent and the response it got.
 */
data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

/**
 * Only GET and POST exist in this stub. The runtime's HttpMethod also has PUT, DELETE and other
 * methods.
 */
enum class HttpMethod { GET, POST }
