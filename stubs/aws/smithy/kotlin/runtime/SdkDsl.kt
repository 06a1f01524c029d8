// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders, so a nested builder block can't reach the outer builder's members.
 */
@DslMarker
annotation class SdkDsl
