/*
 * Sends three service operations over the JDK's HTTP client. Each public method picks that
 * operation's serializer and deserializer and passes them to the private generic call. call turns
 * the serialized request into a java.net.http request, sends it, wraps the reply and hands it back
 * for deserializing. The only state shared between calls is the endpoint string and one
 * HttpClient. Each call builds its own ExecutionContext and gives it to both the serializer and
 * the deserializer, so both see the same per-call context.
 */
package aws.sdk.kotlin.services.codegurureviewer

import aws.sdk.kotlin.services.codegurureviewer.model.CreateCodeReviewRequest
import aws.sdk.kotlin.services.codegurureviewer.model.CreateCodeReviewResponse
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeCodeReviewRequest
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeCodeReviewResponse
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeRecommendationFeedbackRequest
import aws.sdk.kotlin.services.codegurureviewer.model.DescribeRecommendationFeedbackResponse
import aws.sdk.kotlin.services.codegurureviewer.serde.CreateCodeReviewOperationDeserializer
import aws.sdk.kotlin.services.codegurureviewer.serde.CreateCodeReviewOperationSerializer
import aws.sdk.kotlin.services.codegurureviewer.serde.DescribeCodeReviewOperationDeserializer
import aws.sdk.kotlin.services.codegurureviewer.serde.DescribeCodeReviewOperationSerializer
import aws.sdk.kotlin.services.codegurureviewer.serde.DescribeRecommendationFeedbackOperationDeserializer
import aws.sdk.kotlin.services.codegurureviewer.serde.DescribeRecommendationFeedbackOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Runs the service's operations against [endpoint], the service's URL. Each call blocks until the
 * response is read, and throws the service's error as a CodeGuruReviewerException.
 */
class CodeGuruReviewerClient(private val endpoint: String) {
    /**
     * Created once per client instance and shared by every operation call, so all three operations
     * send through the same JDK client.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * A new serializer and deserializer are built on every call; nothing operation-specific is
     * kept between calls.
     */
    fun createCodeReview(input: CreateCodeReviewRequest): CreateCodeReviewResponse =
        call(input, CreateCodeReviewOperationSerializer(), CreateCodeReviewOperationDeserializer())

    fun describeCodeReview(input: DescribeCodeReviewRequest): DescribeCodeReviewResponse =
        call(input, DescribeCodeReviewOperationSerializer(), DescribeCodeReviewOperationDeserializer())

    fun describeRecommendationFeedback(input: DescribeRecommendationFeedbackRequest): DescribeRecommendationFeedbackResponse =
        call(input, DescribeRecommendationFeedbackOperationSerializer(), DescribeRecommendationFeedbackOperationDeserializer())

    private fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // When the serialized request carries no body, noBody() is used instead of publishing an
        // empty byte array.
        val body = request.body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        // Trailing slashes are trimmed from the endpoint before the encoded path and query are
        // appended. An endpoint ending in one slash plus a path starting with one therefore gives
        // a single slash, not two.
        val sent = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.encodedPathAndQuery))
            .method(request.method.name, body)
            .apply { request.headers.forEach { (name, value) -> header(name, value) } }
            .build()
        val received = httpClient.send(sent, java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        // Only the first value of each response header is kept, so a header the server sends twice
        // reaches the deserializer with just its first value.
        val response = HttpResponse(received.statusCode(), received.headers().map().mapValues { it.value.first() }, received.body())
        // The deserializer gets the same context the serializer saw, the original request paired
        // with the wrapped response, and the raw body bytes read above.
        return deserializer.deserialize(context, HttpCall(request, response), received.body())
    }
}
