package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * The user's reaction to a recommendation.
 */
sealed class Reaction {
    /**
     * The exact string used on the wire.
     */
    abstract val value: kotlin.String

    /**
     * The user reacted with a thumbs down.
     */
    object ThumbsDown : Reaction() {
        override val value: kotlin.String
            get() = "ThumbsDown"

        /**
         * Prints the raw wire string, so "ThumbsDown" and an unknown "ThumbsDown" print
         * differently.
         */
        override fun toString(): kotlin.String = value
    }

    /**
     * The user reacted with a thumbs up.
     */
    object ThumbsUp : Reaction() {
        override val value: kotlin.String
            get() = "ThumbsUp"

        override fun toString(): kotlin.String = value
    }

    /**
     * An open enum value seen in service responses that is not modeled by this SDK
     */
    data class SdkUnknown(override val value: kotlin.String) : Reaction() {
        /**
         * Being a data class, two unknowns with the same string are equal. The wrapper in toString
         * keeps them apart from known variants in logs.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches exactly and is case-sensitive, so "thumbsup" becomes
     * SdkUnknown("thumbsup").
     */
    companion object {
        /**
         * Returns the variant matching [value], or [SdkUnknown] if none matches.
         */
        fun fromValue(value: kotlin.String): Reaction = when (value) {
            "ThumbsDown" -> ThumbsDown
            "ThumbsUp" -> ThumbsUp
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of all known variants of [Reaction].
         *
         * **NOTE:** Do not rely on the ordinal for these values, it is not guaranteed to be stable.
         */
        fun values(): List<Reaction> = values

        /**
         * Built on first use and never includes SdkUnknown; a new variant must be added to both
         * this list and fromValue.
         */
        private val values: List<Reaction> by lazy {
            listOf(
                ThumbsDown,
                ThumbsUp,
            )
        }
    }
}
