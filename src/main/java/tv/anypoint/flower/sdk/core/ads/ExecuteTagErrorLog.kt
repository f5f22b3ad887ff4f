package tv.anypoint.flower.sdk.core.ads

/**
 * Builds an error message embedding the executed tag URL.
 */
internal class ExecuteTagErrorLog(private val executedUrl: String) : () -> Any {
    override fun invoke(): Any = "executeTag error - url: $executedUrl"
}
