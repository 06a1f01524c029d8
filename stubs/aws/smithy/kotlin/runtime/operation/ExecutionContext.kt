// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call; each call takes a fresh one.
 */
class ExecutionContext
