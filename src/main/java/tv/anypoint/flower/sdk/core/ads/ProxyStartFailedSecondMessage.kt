/*
 * Lazily supplies the same proxy-start failure text as ProxyStartFailedMessage, as a distinct
 * object.
 */
package tv.anypoint.flower.sdk.core.ads

internal object ProxyStartFailedSecondMessage : () -> String {
    override fun invoke() = "failed to start proxy server"
}
