package tv.anypoint.flower.sdk.core.ads

import io.ktor.client.statement.HttpResponse

/**
 * Builds a message with the response's HTTP status and the executed URL; ktor prints the status as
 * code and description, such as 404 Not Found.
 */
internal class ExecuteTagUnsuccessfulLog(
    private val response: HttpResponse,
    private val executedUrl: String,
) : () -> Any {
    override fun invoke(): Any = "executeTag unsuccessful - responseCode: ${response.status}, url: $executedUrl"
}
