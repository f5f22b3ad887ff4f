package tv.anypoint.flower.sdk.core.ads

import unnamed.a03

/**
 * Reports the response status alongside the URL when a tag call is unsuccessful.
 */
internal class ExecuteTagUnsuccessfulLog(
    private val response: a03,
    private val executedUrl: String,
) : () -> Any {
    override fun invoke(): Any = "executeTag unsuccessful - responseCode: ${response.status}, url: $executedUrl"
}
