/*
 * Lazy log-message supplier saying that every wrapper ad has finished.
 */
package tv.anypoint.flower.sdk.core.ads

internal class WaitAndCheckWrapperAdResponseAllFinishedLog : () -> String {
    override fun invoke(): String =
        "waitAndCheckWrapperAdResponse all wrapper ads finished"
}
