/*
 * Maps the HTTP result of the describe-recommendation-feedback call to a
 * DescribeRecommendationFeedbackResponse or throws a CodeGuruReviewerException. deserialize sends
 * each non-2xx status to throwDescribeRecommendationFeedbackError. Otherwise it fills a builder
 * from the JSON body through deserializeDescribeRecommendationFeedbackOperationBody, calls
 * correctErrors and builds. The error function parses the restJson1 error code, lets a per-code
 * reader build the exception and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.CodeGuruReviewerException
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeRecommendationFeedbackResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the operation's response. A status that isn't a success goes to the error reader below.
 */
internal class DescribeRecommendationFeedbackOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRecommendationFeedbackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRecommendationFeedbackResponse {
        // Anything outside 200..299, say 500, throws inside this call, so no builder is made for
        // it.
        if (call.response.status !in 200..299) throwDescribeRecommendationFeedbackError(context, call, payload)
        val builder = DescribeRecommendationFeedbackResponse.Builder()
        // With no payload the response is built with recommendationFeedback unset.
        payload?.let { deserializeDescribeRecommendationFeedbackOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeRecommendationFeedbackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithPayload = call.response.withPayload(payload)
    // Typed readers get this copy, whose response holds the payload passed in, while the code
    // parse below uses the original headers and payload.
    val copiedHttpCall = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CodeGuruReviewerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, copiedHttpCall.response, null)
        throw err
    }

    // Each of the five listed codes has its own reader; any other code, or none, yields a generic
    // exception with the parsed message.
    val mappedException: CodeGuruReviewerException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, copiedHttpCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, copiedHttpCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, copiedHttpCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, copiedHttpCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, copiedHttpCall, payload)
        else -> CodeGuruReviewerException(errorDetails.message)
    }

    // Metadata is attached after mapping, so typed and generic exceptions alike carry the response
    // and the parsed error details.
    setAseErrorMetadata(mappedException, responseWithPayload, errorDetails)
    throw mappedException
}


internal fun deserializeDescribeRecommendationFeedbackOperationBody(builder: DescribeRecommendationFeedbackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RECOMMENDATIONFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecommendationFeedback"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECOMMENDATIONFEEDBACK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null at the object's end; the
        // RecommendationFeedback field is read as a nested struct and any other key's value is
        // skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RECOMMENDATIONFEEDBACK_DESCRIPTOR.index -> builder.recommendationFeedback = deserializeRecommendationFeedbackDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
