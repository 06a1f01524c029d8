/*
 * Reads a CodeReview from the JSON object at the deserializer's current position, filling its ARN,
 * name and repository association ARN as strings. Callers such as the CreateCodeReview body reader
 * pass the deserializer they are already using. The nested object is therefore consumed in place,
 * and their own loop resumes after it.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.CodeReview
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one CodeReview JSON object. Absent keys stay unset, and unknown keys are skipped.
 */
internal fun deserializeCodeReviewDocument(deserializer: Deserializer): CodeReview {
    val builder = CodeReview.Builder()
    val CODEREVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CodeReviewArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REPOSITORYASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryAssociationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CODEREVIEWARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REPOSITORYASSOCIATIONARN_DESCRIPTOR)
    }
    // findNextFieldIndex returns the matching descriptor's index for each known key and null once
    // the object ends; any other key is skipped along with its whole value, nested or not.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODEREVIEWARN_DESCRIPTOR.index -> builder.codeReviewArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REPOSITORYASSOCIATIONARN_DESCRIPTOR.index -> builder.repositoryAssociationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The correction hook runs before build, in the same order the operation readers use.
    builder.correctErrors()
    return builder.build()
}
