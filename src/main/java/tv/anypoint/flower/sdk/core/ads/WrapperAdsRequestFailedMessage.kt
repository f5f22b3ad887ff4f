/*
 * Lazily supplies the log text for a failed wrapper-ad request.
 */
package tv.anypoint.flower.sdk.core.ads

internal object WrapperAdsRequestFailedMessage : () -> String {
    override fun invoke() = "failed to request wrapper ads"
}
