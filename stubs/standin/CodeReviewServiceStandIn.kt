// A plain stand-in of the code-review service, so that the library can run: it keeps code reviews
// in memory and serves the feedback records of a JSON file. It analyses no code.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Path
import java.util.UUID

/**
 * Serves POST /codereviews, GET /codereviews/{arn} and GET /feedback/{arn} on this machine's
 * [port] (0: any free port). The feedback records are the arrays of [feedbackFile], keyed by the
 * review's name. Requests are handled one at a time, on the server's own thread.
 */
class CodeReviewServiceStandIn(port: Int, feedbackFile: Path) {
    private val mapper = ObjectMapper()
    private val feedback: JsonNode = mapper.readTree(feedbackFile.toFile())
    private val reviews = mutableMapOf<String, ObjectNode>()
    private val arnsByToken = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        val segments = exchange.requestURI.rawPath.split('/')
        val route = exchange.requestMethod + " " + segments.getOrNull(1)
        val label = segments.getOrNull(2)?.let { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = exchange.requestURI.rawQuery?.split('&')?.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8)
        } ?: emptyMap()
        val (status, body) = try {
            200 to when {
                route == "POST codereviews" && label == null -> create(mapper.readTree(exchange.requestBody))
                route == "GET codereviews" && label != null -> wrap("CodeReview", review(label))
                route == "GET feedback" && label != null -> wrap("RecommendationFeedback", feedback(label, query["RecommendationId"], query["UserId"]))
                else -> throw ServiceError(404, "ResourceNotFoundException", "No such resource: ${exchange.requestURI.rawPath}")
            }
        } catch (error: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", error.code)
            error.status to mapper.createObjectNode().put("message", error.message)
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun wrap(name: String, value: JsonNode): JsonNode = mapper.createObjectNode().set(name, value)

    private fun create(request: JsonNode): JsonNode {
        val name = request.path("Name").textValue()
        val associationArn = request.path("RepositoryAssociationArn").textValue()
        if (name == null || associationArn == null || !request.path("Type").isObject) {
            throw ServiceError(400, "ValidationException", "Name, RepositoryAssociationArn and Type are required")
        }
        val token = request.path("ClientRequestToken").textValue()
        val arn = token?.let { arnsByToken[it] } ?: run {
            if (reviews.values.any { it["Name"].textValue() == name && it["RepositoryAssociationArn"].textValue() == associationArn }) {
                throw ServiceError(409, "ConflictException", "A code review named $name exists for $associationArn")
            }
            val arn = "arn:stand-in:code-review:local:code-review/${UUID.randomUUID()}"
            // The stored review holds only its ARN, name and association ARN, while a code review
            // from the real service also carries members such as its state and type.
            reviews[arn] = mapper.createObjectNode().put("CodeReviewArn", arn).put("Name", name).put("RepositoryAssociationArn", associationArn)
            token?.let { arnsByToken[it] = arn }
            arn
        }
        return wrap("CodeReview", reviews.getValue(arn))
    }

    private fun review(arn: String): ObjectNode =
        reviews[arn] ?: throw ServiceError(404, "ResourceNotFoundException", "No code review $arn")

    private fun feedback(arn: String, recommendationId: String?, userId: String?): JsonNode {
        val record = feedback.path(review(arn)["Name"].textValue()).firstOrNull {
            // When UserId is missing, this takes the first record for the recommendation from any
            // user, whereas the real service then describes the feedback of the user who makes the
            // request.
            it.path("RecommendationId").textValue() == recommendationId && (userId == null || it.path("UserId").textValue() == userId)
        } ?: throw ServiceError(404, "ResourceNotFoundException", "No feedback on $recommendationId in $arn")
        return record.deepCopy<ObjectNode>().put("CodeReviewArn", arn)
    }
}

/**
 * Arguments: the port (0: any free port) and the feedback file.
 */
fun main(args: Array<String>) {
    val standIn = CodeReviewServiceStandIn(args[0].toInt(), Path.of(args[1]))
    println("Code-review service stand-in listening on http://localhost:${standIn.port}")
}
