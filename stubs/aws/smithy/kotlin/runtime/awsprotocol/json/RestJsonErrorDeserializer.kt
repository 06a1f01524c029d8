// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Reads a JSON error response: the code from its X-Amzn-ErrorType header, less any namespace before
 * a '#' and any detail after a ':', the message from the body's "message". A body that isn't JSON
 * throws.
 */
object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * This stub takes the error code only from the header. The restJson1 protocol also allows it
     * in the body's "code" or "__type" member.
     */
    fun deserialize(headers: Map<String, String>, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { mapper.readTree(it) }
        val code = headers.entries.firstOrNull { it.key.equals("X-Amzn-ErrorType", ignoreCase = true) }?.value
            ?.substringBefore(':')?.substringAfter('#')
        return ErrorDetails(code, body?.get("message")?.textValue())
    }
}
