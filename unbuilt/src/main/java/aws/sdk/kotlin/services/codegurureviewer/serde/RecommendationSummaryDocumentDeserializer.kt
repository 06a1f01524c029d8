/*
 * Reads one recommendation summary JSON object into a RecommendationSummary, mapping eight keys
 * onto builder properties by descriptor index. Strings and integers are read directly, the two
 * enum fields go through their fromValue conversions, and RuleMetadata is handed to a separate
 * nested-object reader. Unknown keys are skipped, and the builder goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationCategory
import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationSummary
import aws.sdk.kotlin.services.codegurureviewer.model.Severity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationSummaryDocument(deserializer: Deserializer): RecommendationSummary {
    val builder = RecommendationSummary.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    // StartLine and EndLine are plain JSON integers read with deserializeInt. Nothing here checks
    // how the two relate to each other.
    val ENDLINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndLine"))
    val FILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilePath"))
    val RECOMMENDATIONCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RecommendationCategory"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    val RULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuleMetadata"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Severity"))
    val STARTLINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StartLine"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDLINE_DESCRIPTOR)
        field(FILEPATH_DESCRIPTOR)
        field(RECOMMENDATIONCATEGORY_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(RULEMETADATA_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STARTLINE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENDLINE_DESCRIPTOR.index -> builder.endLine = deserializeInt()
                FILEPATH_DESCRIPTOR.index -> builder.filePath = deserializeString()
                // Enum fields arrive as JSON strings, so the text is read first and then converted
                // by the enum's fromValue.
                RECOMMENDATIONCATEGORY_DESCRIPTOR.index -> builder.recommendationCategory = RecommendationCategory.fromValue(deserializeString())
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                // RuleMetadata is a nested object, so the same deserializer is passed to its own
                // reader. That reader must consume the whole nested value before the loop asks for
                // the next key.
                RULEMETADATA_DESCRIPTOR.index -> builder.ruleMetadata = deserializeRuleMetadataDocument(deserializer)
                SEVERITY_DESCRIPTOR.index -> builder.severity = Severity.fromValue(deserializeString())
                STARTLINE_DESCRIPTOR.index -> builder.startLine = deserializeInt()
                // Reaching the end of the object stops the loop. Any key not among the eight is
                // passed over with skipValue, so unexpected fields do not break the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
