/*
 * Reads the DescribeCodeReview HTTP response in one of two ways. For an error,
 * throwDescribeCodeReviewError parses the restJson1 error code and hands off to the matching
 * exception deserializer. It attaches metadata, then throws. For a success, the body reader fills
 * a response builder with the CodeReview field and ignores any other keys.
 */
@file:JvmName("DescribeCodeReviewOperationDeserializerKt")

package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.CodeGuruReviewerException
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeCodeReviewResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeCodeReviewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are attached to a copy of the response. The wrappedCall built from it
    // is what the per-code deserializers read.
    val response = call.response.withPayload(payload)

    val wrappedCall: HttpCall = call.copy(response = response)
    val errorDetails = try {
        // If parsing fails, the thrown exception keeps the parse error as its cause and gets null
        // error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err =  CodeGuruReviewerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes must match exactly. Any other code becomes a generic CodeGuruReviewerException that
    // carries the server's message.
    val ex = when (errorDetails.code) {

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CodeGuruReviewerException(errorDetails.message)
    }
    // Metadata is attached to both typed and generic exceptions before they are thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
/**
 * This extension fills the builder it is called on and returns nothing.
 */
internal fun DescribeCodeReviewResponse.Builder.deserializeDescribeCodeReviewOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODEREVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CodeReview"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODEREVIEW_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Given {"CodeReview":{…},"Extra":1},
        // codeReview is set and Extra is skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex() ?: break@loop) {
                CODEREVIEW_DESCRIPTOR.index -> codeReview = deserializeCodeReviewDocument(deserializer)
                else -> skipValue()
            }
        }
    }
}
