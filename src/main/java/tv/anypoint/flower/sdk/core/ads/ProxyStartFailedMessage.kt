/*
 * Lazily supplies the log text for a failure to start the proxy server.
 */
package tv.anypoint.flower.sdk.core.ads

internal object ProxyStartFailedMessage : () -> String {
    override fun invoke() = "failed to start proxy server"
}
