/*
 * Defines the bracketed tokens that ad URLs may contain. Each token can swap itself into a URL
 * with a URL-encoded value.
 */
package tv.anypoint.flower.sdk.core.ads

import net.thauvin.erik.urlencoder.UrlEncoderUtil

enum class AdUrlMacroType(val macro: String) {
    IP("[IP]"),
    ADID("[ADID]"),
    DEVICE_ID("[DEVICE_ID]"),
    DEVICE_MODEL("[DEVICE_MODEL]"),
    CONTENT_ID("[CONTENT_ID]"),
    PLACEMENT_ID("[PLACEMENT_ID]"),
    AD_DURATION("[AD_DURATION]"),
    AD_DURATION_SEC("[AD_DURATION_SEC]"),
    DURATION("[DURATION]"),
    ASSET_DURATION("[ASSET_DURATION]"),
    ASSET_ID("[ASSET_ID]"),
    ERROR_CODE("[ERRORCODE]"),
    CACHE_BUSTING("[CACHEBUSTING]"),
    CONTENT_TAXONOMY("[CONTENT_TAXONOMY]"),
    CONTENT_DURATION("[CONTENT_DURATION]"),
    FW_VERSION("[FW_VERSION]"),
    LOCALE("[LOCALE]"),
    ASSET_URI("[ASSETURI]"),
    TIME_OUT("[TIME_OUT]"),
    CLICK_THROUGH("[CLICK_THROUGH]");

    fun replace(url: String, macroValue: Any?): String {
        // A null value becomes empty, so the token is removed rather than left in. Example:
        // ERROR_CODE with 303 turns every "[ERRORCODE]" into "303".
        val value = macroValue ?: ""
        return url.replace(macro, UrlEncoderUtil.encode(value.toString(), "UTF-8"))
    }
}
