// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * A request being built: the method, the path and query below the endpoint, headers and a body.
 */
class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: MutableMap<String, String> = mutableMapOf()
    var body: ByteArray? = null
}

inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: QueryBuilder = QueryBuilder()

    /**
     * The encoded path and query, as they follow the endpoint.
     */
    val encodedPathAndQuery: String
        get() = path.segments.joinToString("/", prefix = "/") +
            if (parameters.encoded.isEmpty()) "" else parameters.encoded.joinToString("&", prefix = "?")
}

class PathBuilder {
    val segments: MutableList<String> = mutableListOf()

    /**
     * The block adds segments that are encoded already.
     */
    fun encodedSegments(block: MutableList<String>.() -> Unit) = segments.block()
}

class QueryBuilder {
    val encoded: MutableList<String> = mutableListOf()

    /**
     * The block adds plain names and values, which [encoding] encodes.
     */
    fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) = Decoded(encoding).block()

    inner class Decoded(private val encoding: PercentEncoding) {
        fun add(name: String, value: String) {
            encoded += "${encoding.encode(name)}=${encoding.encode(value)}"
        }
    }
}
