// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an operation's input into the request that carries it.
 */
interface HttpSerializer {
    interface NonStreaming<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

/**
 * Turns a response, with its body already read, into an operation's output or error.
 */
interface HttpDeserializer {
    interface NonStreaming<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
