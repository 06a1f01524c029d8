// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/**
 * Makes the tokens that let a service tell a retried request from a new one.
 */
fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

/**
 * Gives a fresh random token each call.
 */
val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
