/*
 * Applies the session id to tracking URLs only for ads that are neither filler nor wrapper.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal suspend fun AdHandler.applySessionIdForVastTag(vastAd: Ad) {
    if (!vastAd.isFiller && !vastAd.isWrapper) {
        applySessionIdInTrackingUrl(vastAd)
    }
}
