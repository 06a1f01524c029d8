// Stands in for the client runtime that the library imports; only what the library calls.
package aws.smithy.kotlin.runtime.time

/**
 * In this stub, Instant is an alias of java.time.Instant. The runtime defines its own Instant
 * class.
 */
typealias Instant = java.time.Instant

enum class TimestampFormat {
    /**
     * Seconds since the epoch, with an optional fraction.
     */
    EPOCH_SECONDS,
}
