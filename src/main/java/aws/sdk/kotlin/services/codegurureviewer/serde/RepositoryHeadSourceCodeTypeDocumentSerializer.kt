/*
 * Writes a RepositoryHeadSourceCodeType as a JSON object holding at most the BranchName string. A
 * branch of "main" becomes {"BranchName":"main"}, as the SerdeTest expectation shows inside
 * RepositoryHead.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType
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
internal fun serializeRepositoryHeadSourceCodeTypeDocument(serializer: Serializer, input: RepositoryHeadSourceCodeType) {
    val BRANCHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BranchName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHNAME_DESCRIPTOR)
    }

    // A null branchName writes no key, giving {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.branchName?.let { field(BRANCHNAME_DESCRIPTOR, it) }
    }
}
