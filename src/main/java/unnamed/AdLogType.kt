/*
 * Fixed strings for ad logs: the failure or skip an ad log reports, and the player state of the ad
 * media. Each value is the exact string written into the log.
 */
package unnamed

/** What an ad log entry reports about the start-up / content ad (its error_desc or event name). */
enum class AdLogType(val value: String) {
    API_ERROR("api_error"),
    API_TIMEOUT("api_timeout"),
    TIMEOUT_IMA_AD_START("timeout_ima_ad_start"),
    TIMEOUT_IMA_AD_COMPLETE("timeout_ima_ad_complete"),
    AD_SKIP_MANUAL("ad_skip_manual")
}

/** State of the ad's media as the ad player reports it. */
enum class AdStatus(val value: String) {
    READY("ready"),
    BUFFER("buffer"),
    ERROR("error")
}
