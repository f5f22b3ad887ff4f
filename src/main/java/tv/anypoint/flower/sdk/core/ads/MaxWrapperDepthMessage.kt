/*
 * Supplies fixed warning text saying that wrapper nesting went past the stated maximum.
 */
package tv.anypoint.flower.sdk.core.ads

object MaxWrapperDepthMessage : () -> Any {
    override fun invoke() = "over max wrapper depth - max: 10"
}
