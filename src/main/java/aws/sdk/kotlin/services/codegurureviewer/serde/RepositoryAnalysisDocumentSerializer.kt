/*
 * Writes a RepositoryAnalysis as a JSON object with up to two nested objects, RepositoryHead and
 * SourceCodeType. The descriptors are rebuilt on each call. Each nested value is written by its
 * own serializer function, passed in as a function reference.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeRepositoryAnalysisDocument(serializer: Serializer, input: RepositoryAnalysis) {
    val REPOSITORYHEAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RepositoryHead"))
    val SOURCECODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceCodeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(REPOSITORYHEAD_DESCRIPTOR)
        field(SOURCECODETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the output rather than written as null, so an input with
        // both properties null gives an object with no fields.
        input.repositoryHead?.let { field(REPOSITORYHEAD_DESCRIPTOR, it, ::serializeRepositoryHeadSourceCodeTypeDocument) }
        input.sourceCodeType?.let { field(SOURCECODETYPE_DESCRIPTOR, it, ::serializeSourceCodeTypeDocument) }
    }
}
