package tv.anypoint.flower.sdk.core.api

/** An error reported to the app's ads-manager listener. */
class FlowerError(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Exception(message ?: cause?.message, cause)
