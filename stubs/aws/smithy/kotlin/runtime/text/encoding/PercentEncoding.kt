// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, but for the unreserved characters and those in [kept].
 */
class PercentEncoding private constructor(private val kept: String) {
    fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val code = byte.toInt() and 0xff
            val char = code.toChar()
            if (char in UNRESERVED || char in kept) append(char) else append("%%%02X".format(code))
        }
    }

    companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /**
         * A path segment: keeps the characters that a segment may hold, but '/'.
         */
        val Path = PercentEncoding("!$&'()*+,;=:@")

        /**
         * A bound value: encodes all but the unreserved characters, '/' and ':' among them, so a
         * resource name stays one path segment.
         */
        val SmithyLabel = PercentEncoding("")
    }
}
