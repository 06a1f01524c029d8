/*
 * Writes a CommitDiffSourceCodeType as a JSON object of up to three commit strings.
 * serializeSourceCodeTypeDocument uses it as the nested writer for its CommitDiff key.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType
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
internal fun serializeCommitDiffSourceCodeTypeDocument(serializer: Serializer, input: CommitDiffSourceCodeType) {
    // JsonSerialName gives the exact, capitalized key written for each member.
    val DESTINATIONCOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationCommit"))
    val MERGEBASECOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MergeBaseCommit"))
    val SOURCECOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceCommit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONCOMMIT_DESCRIPTOR)
        field(MERGEBASECOMMIT_DESCRIPTOR)
        field(SOURCECOMMIT_DESCRIPTOR)
    }

    // Keys are written in call order. With sourceCommit "abc" and destinationCommit "def" set and
    // mergeBaseCommit null, SerdeTest expects {"DestinationCommit":"def","SourceCommit":"abc"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.destinationCommit?.let { field(DESTINATIONCOMMIT_DESCRIPTOR, it) }
        input.mergeBaseCommit?.let { field(MERGEBASECOMMIT_DESCRIPTOR, it) }
        input.sourceCommit?.let { field(SOURCECOMMIT_DESCRIPTOR, it) }
    }
}
