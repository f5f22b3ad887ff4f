/*
 * Gson fills a day's guide from the server's snake_case keys, and every field has a default. A
 * missing key therefore leaves an empty list, a zero or an empty string rather than null.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Programme guide of a day: the channels' schedules, the channel categories, how many days the
 * guide covers and the logo shown beside it.
 */
data class EpgModel(
    @SerializedName("schedule") val schedule: List<EpgSchedule> = listOf(),
    @SerializedName("category") val category: List<CateModel> = listOf(),
    @SerializedName("num_day") val numDay: Int = 0,
    @SerializedName("image_cate") val imageCate: String = ""
) {
    /**
     * One tab of the category strip, keyed by cateId; checked lives in the class body, so it is
     * not part of equals or copy.
     */
    data class CateModel(
        @SerializedName("cate_id") val cateId: String = "",
        @SerializedName("cate_name") val cateName: String = ""
    ) {
        /** Selection state of the category strip; not sent by the server. */
        var checked: Boolean = false
    }
}
