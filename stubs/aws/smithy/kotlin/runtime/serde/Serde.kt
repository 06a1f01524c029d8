// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

enum class SerialKind { String, Struct, List, Timestamp }

/**
 * One member of a struct. Its [index] is its place in the struct's descriptor, given when it is
 * added there.
 */
class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    var index: Int = -1
        internal set
}

/**
 * The members of a struct, in the order that they were added.
 */
class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)

        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

class DeserializationException(message: String?) : RuntimeException(message)

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    fun serializeString(value: String)
}

interface StructSerializer {
    /**
     * Writes the member's name; its value goes next, through the serializer returned.
     */
    fun beginField(descriptor: SdkFieldDescriptor): Serializer

    fun endStruct()
}

inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) =
    beginStruct(descriptor).apply(block).endStruct()

fun StructSerializer.field(descriptor: SdkFieldDescriptor, value: String) = beginField(descriptor).serializeString(value)

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) =
    serializeFn(beginField(descriptor), value)

interface PrimitiveDeserializer {
    fun deserializeString(): String

    fun deserializeInstant(format: TimestampFormat): Instant
}

interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next member's descriptor, [UNKNOWN_FIELD] for a member that the struct
     * doesn't list, or null at the struct's end. A member whose value is null is passed over.
     */
    fun findNextFieldIndex(): Int?

    fun skipValue()

    companion object {
        const val UNKNOWN_FIELD = -2
    }
}

interface ElementIterator : PrimitiveDeserializer {
    /**
     * False at the list's end.
     */
    fun hasNextElement(): Boolean

    /**
     * False, with the null read, when the next element is null.
     */
    fun nextHasValue(): Boolean
}

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()
