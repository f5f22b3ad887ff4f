/*
 * Holds one IMA ad request for the player.
 */
package vn.brivinia.mytvb2c.data.models

/**
 * An IMA ad request for the player: the ad tag URL, the User-Agent to put in the tag (imaUA;
 * null or empty = the player's own) and whether the skip button takes the focus.
 * The splash builds it with its start-up ad's default UA (defaultUA is the same value as imaUA).
 */
data class ImaAdsDataModel(
    val adsTag: String = "",
    val imaUA: String? = null,
    val defaultFocusSkip: Boolean = false
) {
    /**
     * The splash form: defaultUA becomes imaUA and defaultFocusSkip is false, so the skip button
     * does not take the focus.
     */
    constructor(adsTag: String, defaultUA: String) : this(adsTag, defaultUA, false)
}
