/*
 * Lazily supplies the log text for stopping the proxy server.
 */
package tv.anypoint.flower.sdk.core.ads

internal object StopProxyServerMessage : () -> String {
    override fun invoke() = "stop proxy server"
}
