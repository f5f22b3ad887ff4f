/*
 * Starts every ApiCallConfig zero-filled, so the caller's block sets only what it needs.
 */
package unnamed

/** Builds a REST call's retry settings: counts start at zero, [configure] sets delay and limits. */
object ApiCallConfigs {
    @JvmStatic
    fun createRestApiConfig(configure: ApiCallConfig.() -> Unit): ApiCallConfig =
        ApiCallConfig(0L, 0, 0, 0, 0).apply(configure)
}
