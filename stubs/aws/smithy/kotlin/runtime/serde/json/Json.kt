// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.RoundingMode

/**
 * The member's name in JSON.
 */
class JsonSerialName(val name: String)

/**
 * Writes one JSON document; nested structs go through the same serializer.
 */
class JsonSerializer : Serializer, StructSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun beginField(descriptor: SdkFieldDescriptor): Serializer = apply { generator.writeFieldName(descriptor.serialName.name) }

    override fun serializeString(value: String) = generator.writeString(value)

    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document; nested structs and lists are read through the same deserializer.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = (peeked ?: parser.nextToken()).also { peeked = null }

    private fun expect(vararg tokens: JsonToken) {
        val token = next()
        if (token !in tokens) throw DeserializationException("expected ${tokens.joinToString()} but found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { next(); false } else true

    override fun nextHasValue(): Boolean = if (peek() == JsonToken.VALUE_NULL) { next(); false } else true

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    /**
     * The format argument is ignored here, and only a JSON number is read as epoch seconds, with
     * the fraction kept to the nanosecond (-1.5 gives second -2 plus 500000000 ns); the runtime's
     * JSON reader follows the format instead and reads date strings for its other formats.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        return Instant.ofEpochSecond(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toLong())
    }

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) :
        FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (next() == JsonToken.FIELD_NAME) {
                val index = descriptor.fields.firstOrNull { it.serialName.name == parser.currentName() }?.index
                    ?: return FieldIterator.UNKNOWN_FIELD
                if (peek() != JsonToken.VALUE_NULL) return index
                next()
            }
            return null
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }
}
