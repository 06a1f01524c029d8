/*
 * Writes a CodeReviewType as a JSON object whose only possible key is RepositoryAnalysis. The
 * nested object is written by serializeRepositoryAnalysisDocument, which is passed to field as a
 * function reference.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.CodeReviewType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A null member is left out of the output object rather than written as JSON null.
 */
internal fun serializeCodeReviewTypeDocument(serializer: Serializer, input: CodeReviewType) {
    val REPOSITORYANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RepositoryAnalysis"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORYANALYSIS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When repositoryAnalysis is null nothing is written inside the struct, which leaves an
        // empty object {}.
        input.repositoryAnalysis?.let { field(REPOSITORYANALYSIS_DESCRIPTOR, it, ::serializeRepositoryAnalysisDocument) }
    }
}
