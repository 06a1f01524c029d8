/*
 * Reads a JSON object into a RepositoryAssociation by filling a builder one field at a time.
 * Twelve field descriptors are registered on an object descriptor. The deserializer reports which
 * field comes next by its descriptor index, and the loop maps each index to a builder property
 * until no fields remain. Nested objects are read by their own deserializer functions. The builder
 * is corrected and built only after the loop ends.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.ProviderType
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAssociation
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAssociationState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeRepositoryAssociationDocument(deserializer: Deserializer): RepositoryAssociation {
    val builder = RepositoryAssociation.Builder()
    val ASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationArn"))
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionArn"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimeStamp"))
    val KMSKEYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KMSKeyDetails"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimeStamp"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProviderType"))
    val S3REPOSITORYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3RepositoryDetails"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(ASSOCIATIONARN_DESCRIPTOR)
        field(ASSOCIATIONID_DESCRIPTOR)
        field(CONNECTIONARN_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(KMSKEYDETAILS_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
        field(S3REPOSITORYDETAILS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more fields, and that is the
            // only way out of the loop. Any other index that matches no descriptor, as for a field
            // not registered above, goes to skipValue. skipValue consumes that value so the next
            // call starts at the following field.
            when (findNextFieldIndex()) {
                ASSOCIATIONARN_DESCRIPTOR.index -> builder.associationArn = deserializeString()
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // Timestamps arrive as epoch seconds, so a value of 1.5 is read as one and a half
                // seconds past the epoch. LastUpdatedTimeStamp below uses the same format.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimeStamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The same deserializer is handed to the nested reader, which consumes the whole
                // nested object before control returns to this loop.
                KMSKEYDETAILS_DESCRIPTOR.index -> builder.kmsKeyDetails = deserializeKmsKeyDetailsDocument(deserializer)
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimeStamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // Enums are read as plain strings and converted by fromValue. The State field
                // below follows the same path.
                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = ProviderType.fromValue(deserializeString())
                S3REPOSITORYDETAILS_DESCRIPTOR.index -> builder.s3RepositoryDetails = deserializeS3RepositoryDetailsDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = RepositoryAssociationState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the JSON were never assigned, so they keep whatever the builder held.
    // correctErrors runs on that state before build creates the result.
    builder.correctErrors()
    return builder.build()
}
