package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * Metadata that describes a rule.
 */
public class RuleMetadata private constructor(builder: Builder) {
    /**
     * The description of the rule.
     */
    public val longDescription: kotlin.String? = builder.longDescription

    /**
     * A unique ID for the rule.
     */
    public val ruleId: kotlin.String? = builder.ruleId

    /**
     * The name for the rule.
     */
    public val ruleName: kotlin.String? = builder.ruleName

    /**
     * A list of tags that are associated with the rule.
     */
    public val ruleTags: List<kotlin.String>? = builder.ruleTags

    /**
     * A short description of the rule.
     */
    public val shortDescription: kotlin.String? = builder.shortDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codegurureviewer.model.RuleMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleMetadata(")
        append("longDescription=$longDescription,")
        append("ruleId=$ruleId,")
        append("ruleName=$ruleName,")
        append("ruleTags=$ruleTags,")
        append("shortDescription=$shortDescription")
        append(")")
    }

    /**
     * This combines all five fields with a multiplier of 31, in declaration order, and a null
     * field counts as 0. For example, if only ruleId is set and it hashes to 5, the result is 31^3
     * * 5 = 148955. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = longDescription?.hashCode() ?: 0
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        result = 31 * result + (ruleName?.hashCode() ?: 0)
        result = 31 * result + (ruleTags?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, then every field is compared. Keep this field list
        // in step with hashCode so that equal values hash alike.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.codegurureviewer.model.RuleMetadata

        if (longDescription != other.longDescription) return false
        if (ruleId != other.ruleId) return false
        if (ruleName != other.ruleName) return false
        if (ruleTags != other.ruleTags) return false
        if (shortDescription != other.shortDescription) return false

        return true
    }

    /**
     * Copy the builder state of this into a new Builder instance
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codegurureviewer.model.RuleMetadata = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The description of the rule.
         */
        public var longDescription: kotlin.String? = null

        /**
         * A unique ID for the rule.
         */
        public var ruleId: kotlin.String? = null

        /**
         * The name for the rule.
         */
        public var ruleName: kotlin.String? = null

        /**
         * A list of tags that are associated with the rule.
         */
        public var ruleTags: List<kotlin.String>? = null

        /**
         * A short description of the rule.
         */
        public var shortDescription: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor() {
        }

        @kotlin.PublishedApi
        internal constructor(x: RuleMetadata) : this() {
            this.longDescription = x.longDescription
            this.ruleId = x.ruleId
            this.ruleName = x.ruleName
            // Only the list reference is assigned here, so the new builder and the original point
            // to the same ruleTags instance.
            this.ruleTags = x.ruleTags
            this.shortDescription = x.shortDescription
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codegurureviewer.model.RuleMetadata = aws.sdk.kotlin.services.codegurureviewer.model.RuleMetadata(this)

        // Every field is optional, so there are no nulls to replace.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
