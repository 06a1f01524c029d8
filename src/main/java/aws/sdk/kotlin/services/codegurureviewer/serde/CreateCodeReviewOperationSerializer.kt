/*
 * Turns a CreateCodeReviewRequest into an HTTP POST whose body is a JSON object. The serializer
 * class sets the method, path and content type, then asks the body function for the JSON bytes.
 * The body function builds field descriptors, writes each non-null input field and returns the
 * bytes. The client request token is the one field that is always written.
 */
package aws.sdk.kotlin.services.codegurureviewer.serde

import aws.sdk.kotlin.services.codegurureviewer.model.CreateCodeReviewRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * The descriptors are rebuilt on every call. Each JSON key in the output comes from the serial
 * name on its descriptor.
 */
internal fun serializeCreateCodeReviewOperationBody(context: ExecutionContext, input: CreateCodeReviewRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REPOSITORYASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryAssociationArn"))
    // Type is a nested object rather than a string, so it is written through
    // serializeCodeReviewTypeDocument instead of as a plain value.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REPOSITORYASSOCIATIONARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Null fields are left out of the object entirely, not written as JSON null. A request with
    // only a name yields a ClientRequestToken key and a Name key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a client token, one is generated from the context's idempotency token provider
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: run { field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.repositoryAssociationArn?.let { field(REPOSITORYASSOCIATIONARN_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it, ::serializeCodeReviewTypeDocument) }
    }

    // The bytes are read only after serializeStruct returns, because only then is the object
    // closed.
    return serializer.toByteArray()
}

/**
 * Builds the POST of /codereviews, with the JSON body from serializeCreateCodeReviewOperationBody.
 */
internal class CreateCodeReviewOperationSerializer : HttpSerializer.NonStreaming<CreateCodeReviewRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCodeReviewRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encodedSegments {
                // The path has one segment, so the request goes to /codereviews.
                add(PercentEncoding.Path.encode("codereviews"))
            }
        }
        headers["Content-Type"] = "application/json"
        // The body is built here, during serialize. When no token was given, each call to
        // serialize generates a fresh token.
        body = serializeCreateCodeReviewOperationBody(context, input)
    }
}
