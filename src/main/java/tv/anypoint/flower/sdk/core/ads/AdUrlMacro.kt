/*
 * Expands bracketed macros in an ad URL. Each AdUrlMacroType found in the URL gets a value from
 * the device service or from the per-ad AdUrlMacroValue. The macro's own replace then puts that
 * value in, URL-encoded. The device service is fetched once at construction, but its values are
 * read on every call.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.device.DeviceService
import tv.anypoint.flower.sdk.core.util.FLogging
import tv.anypoint.flower.sdk.core.util.StringUtils

class AdUrlMacro {
    /**
     * SdkContainer.instance must be ready before any AdUrlMacro is created.
     */
    private val deviceService: DeviceService = SdkContainer.instance.deviceService

    fun setMacroValueFor(srcUrl: String, adUrlMacroValue: AdUrlMacroValue): String {
        logger.debug { "original url - $srcUrl" }
        var convertedUrl = srcUrl

        // Macros are applied in enum declaration order, each one on the result of the previous.
        AdUrlMacroType.entries.forEach {
            // Absent macros are skipped, so device getters such as the IP lookup run only when a
            // URL asks for them.
            if (!convertedUrl.contains(it.macro)) {
                return@forEach
            }
            // As an expression over the enum, this when must cover every entry, so a new macro
            // type will not compile until it has a branch here.
            convertedUrl = when (it) {
                AdUrlMacroType.IP -> it.replace(convertedUrl, deviceService.getIPAddress())
                AdUrlMacroType.DEVICE_ID -> it.replace(convertedUrl, deviceService.deviceId)
                // A fresh 8-digit random string is made on each call, so the same URL expands
                // differently each time.
                AdUrlMacroType.CACHE_BUSTING -> it.replace(convertedUrl, StringUtils.randomNumeric(8))
                AdUrlMacroType.ADID -> it.replace(convertedUrl, deviceService.platformAdId)
                AdUrlMacroType.DEVICE_MODEL -> it.replace(convertedUrl, deviceService.model)
                AdUrlMacroType.FW_VERSION -> it.replace(convertedUrl, deviceService.fwVer)
                AdUrlMacroType.CONTENT_ID -> it.replace(convertedUrl, adUrlMacroValue.contentId)
                AdUrlMacroType.PLACEMENT_ID -> it.replace(convertedUrl, adUrlMacroValue.placementId)
                AdUrlMacroType.AD_DURATION -> it.replace(convertedUrl, adUrlMacroValue.adDuration)
                // Divides the duration by 1000, e.g. 15000 gives 15; a null duration stays null
                // and becomes an empty value.
                AdUrlMacroType.AD_DURATION_SEC -> it.replace(convertedUrl, adUrlMacroValue.adDuration?.div(1000))
                // DURATION and ASSET_DURATION take the same unconverted value as AD_DURATION.
                AdUrlMacroType.DURATION -> it.replace(convertedUrl, adUrlMacroValue.adDuration)
                AdUrlMacroType.ASSET_DURATION -> it.replace(convertedUrl, adUrlMacroValue.adDuration)
                AdUrlMacroType.ASSET_ID -> it.replace(convertedUrl, adUrlMacroValue.creativeId)
                AdUrlMacroType.ERROR_CODE -> it.replace(convertedUrl, adUrlMacroValue.errorCode)
                AdUrlMacroType.ASSET_URI -> it.replace(convertedUrl, adUrlMacroValue.assetUri)
                AdUrlMacroType.CONTENT_TAXONOMY -> it.replace(convertedUrl, adUrlMacroValue.contentTaxonomies)
                AdUrlMacroType.CONTENT_DURATION -> it.replace(convertedUrl, adUrlMacroValue.contentDuration)
                AdUrlMacroType.LOCALE -> it.replace(convertedUrl, deviceService.locale)
                AdUrlMacroType.TIME_OUT -> it.replace(convertedUrl, adUrlMacroValue.timeout)
                AdUrlMacroType.CLICK_THROUGH -> it.replace(convertedUrl, adUrlMacroValue.clickThrough)
            }
        }

        logger.debug { "applied macro - $convertedUrl" }
        return convertedUrl
    }

    companion object: FLogging()
}
