package tv.anypoint.flower.sdk.core.ads

/**
 * Builds a success message embedding the executed tag URL.
 */
internal class ExecuteTagSuccessLog(private val executedUrl: String) : () -> Any {
    override fun invoke(): Any = "executeTag successful - url: $executedUrl"
}
