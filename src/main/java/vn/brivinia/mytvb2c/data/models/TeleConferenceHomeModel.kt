/*
 * Plain Gson model whose fields keep their initial values when a key is absent, so the strings
 * read "" and isLive and relatedList read null. Each related entry is parsed as this same class,
 * so related lists can nest.
 */
package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * A tele-conference (ConferenceFragment) and each of its related recordings (TeleConferenceAdapter).
 * isRollCall "1" turns roll call on; isLive 1 is live now, 0 a recording.
 */
class TeleConferenceHomeModel {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("content_id")
    var contentId: String = ""

    @SerializedName("mf_code")
    var mfCode: String = ""

    @SerializedName("start_time")
    var startTime: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("desc")
    var desc: String = ""

    @SerializedName("poster")
    var poster: String = ""

    @SerializedName("is_roll_call")
    var isRollCall: String = ""

    /**
     * Nullable, so a missing is_live stays distinct from 0.
     */
    @SerializedName("is_live")
    var isLive: Int? = null

    @SerializedName("related_list")
    var relatedList: List<TeleConferenceHomeModel>? = null
}
