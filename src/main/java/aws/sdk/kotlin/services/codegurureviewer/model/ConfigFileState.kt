package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * The state of the repository's configuration file.
 */
sealed class ConfigFileState {
    /**
     * Holds the exact string used on the wire. For the three known variants, fromValue(x.value)
     * returns x itself.
     */
    abstract val value: kotlin.String

    /**
     * .aws/codeguru-reviewer.yml encountered errors, such as YAML syntax errors or insufficient access.
     */
    object PresentWithErrors : aws.sdk.kotlin.services.codegurureviewer.model.ConfigFileState() {
        override val value: kotlin.String
            get() = "PresentWithErrors"

        override fun toString(): kotlin.String = value
    }

    /**
     * .aws/codeguru-reviewer.yml not available in the location specified.
     */
    object Absent : aws.sdk.kotlin.services.codegurureviewer.model.ConfigFileState() {
        override val value: kotlin.String
            get() = "Absent"

        override fun toString(): kotlin.String = value
    }

    /**
     * .aws/codeguru-reviewer.yml available without any errors
     */
    object Present : aws.sdk.kotlin.services.codegurureviewer.model.ConfigFileState() {
        override val value: kotlin.String
            get() = "Present"

        override fun toString(): kotlin.String = value
    }

    /**
     * An open enum value seen in service responses that is not modeled by this SDK
     */
    data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.codegurureviewer.model.ConfigFileState() {
        /**
         * As a data class, two SdkUnknown values holding the same string are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. A string that matches no known variant becomes
         * SdkUnknown instead of failing, so a newer service value still parses.
         */
        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.codegurureviewer.model.ConfigFileState = when (value) {
            "PresentWithErrors" -> PresentWithErrors
            "Absent" -> Absent
            "Present" -> Present
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of all known variants of [ConfigFileState].
         *
         * **NOTE:** Do not rely on the ordinal for these values, it is not guaranteed to be stable.
         */
        fun values(): List<aws.sdk.kotlin.services.codegurureviewer.model.ConfigFileState> = values

        /**
         * Built once, on first use. It lists only the known objects and never includes SdkUnknown.
         */
        private val values: List<aws.sdk.kotlin.services.codegurureviewer.model.ConfigFileState> by lazy {
            listOf(
                Absent,
                Present,
                PresentWithErrors,
            )
        }
    }
}
