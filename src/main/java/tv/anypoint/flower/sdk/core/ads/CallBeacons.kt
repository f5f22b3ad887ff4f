package tv.anypoint.flower.sdk.core.ads

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

// Fires every beacon URL in turn; a failing beacon is logged and does not stop the rest.
internal suspend fun AdHandler.callBeacons(
    urls: List<String>,
    macroValue: AdUrlMacroValue,
) {
    urls.forEach { url ->
        try {
            // Macros are filled per URL, so each beacon gets the same macroValue substituted.
            val beaconUrl = adUrlMacro.setMacroValueFor(url, macroValue)
            AdHandler.logger.info(CallBeaconLog(beaconUrl))
            val req =
                HttpRequestBuilder().apply {
                    url(beaconUrl)
                    method = HttpMethod.Get
                }
            // Response is ignored; only a thrown exception counts as failure here.
            httpClient.request(req)
        } catch (e: Exception) {
            // Catching per URL keeps one bad beacon from skipping the remaining ones.
            AdHandler.logger.error(e, BeaconFailureLog)
        }
    }
}
