/*
 * Lazy log-message supplier for a failed append of the ads that wrapper ads returned.
 */
package tv.anypoint.flower.sdk.core.ads

internal class WaitAndCheckWrapperAdResponseAppendFailedLog : () -> String {
    override fun invoke(): String = "waitAndCheckWrapperAdResponse failed to append the response ads of wrapper ads"
}
