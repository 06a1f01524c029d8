/*
 * Reads a recommendation feedback summary JSON object into a RecommendationFeedbackSummary,
 * handling only Reactions, RecommendationId and UserId and skipping any other key. It follows the
 * same descriptor-then-loop pattern as the full feedback reader, but without the code review and
 * timestamp fields.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.Reaction
import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationFeedbackSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationFeedbackSummaryDocument(deserializer: Deserializer): RecommendationFeedbackSummary {
    val builder = RecommendationFeedbackSummary.Builder()
    val REACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Reactions"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(REACTIONS_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reactions is built as a fresh list in JSON order, with each string passed
                // through Reaction.fromValue. A null element throws DeserializationException
                // instead of being skipped.
                REACTIONS_DESCRIPTOR.index -> builder.reactions = deserializer.deserializeList(REACTIONS_DESCRIPTOR) {
                    val reactions = mutableListOf<Reaction>()
                    while (hasNextElement()) {
                        val reaction = if (nextHasValue()) {
                            Reaction.fromValue(deserializeString())
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Reactions'.")
                        }
                        reactions.add(reaction)
                    }
                    reactions
                }
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // The loop ends only when findNextFieldIndex returns null at the end of the
                // object. For unmatched keys, skipValue skips the whole value, including any
                // nested content.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
