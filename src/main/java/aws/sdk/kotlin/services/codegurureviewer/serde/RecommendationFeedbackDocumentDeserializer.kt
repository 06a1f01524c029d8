/*
 * Reads one recommendation feedback JSON object into a RecommendationFeedback by matching each key
 * against field descriptors and setting the matching builder property. Timestamps are read as
 * epoch seconds, and the Reactions array is converted element by element into Reaction values.
 * Keys it does not recognise are skipped. The builder goes through correctErrors before build, so
 * the result is built only from the fields that were present.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.Reaction
import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationFeedback
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRecommendationFeedbackDocument(deserializer: Deserializer): RecommendationFeedback {
    val builder = RecommendationFeedback.Builder()
    val CODEREVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CodeReviewArn"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimeStamp"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimeStamp"))
    val REACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Reactions"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    // The object descriptor registers the six fields, which lets findNextFieldIndex report each
    // known key as one of these descriptors' indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CODEREVIEWARN_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(REACTIONS_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes one key and its value. A key seen twice overwrites the earlier
            // builder value, and a key that is absent leaves its property unset.
            when (findNextFieldIndex()) {
                CODEREVIEWARN_DESCRIPTOR.index -> builder.codeReviewArn = deserializeString()
                // EPOCH_SECONDS means a JSON number such as 1.5 is read as one and a half seconds
                // after the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimeStamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimeStamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REACTIONS_DESCRIPTOR.index -> builder.reactions = deserializer.deserializeList(REACTIONS_DESCRIPTOR) {
                    val reactions = mutableListOf<Reaction>()
                    while (hasNextElement()) {
                        // A JSON null inside Reactions aborts the whole read with a
                        // DeserializationException instead of being dropped, while an empty array
                        // yields an empty list.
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
                // null marks the end of the object. Unknown keys fall through to skipValue, so
                // extra fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
