package tv.anypoint.flower.sdk.core.ads

/**
 * Stateless singleton whose invoke returns the fixed text destroy.
 */
internal object DestroyLog : () -> Any {
    override fun invoke(): Any = "destroy"
}
