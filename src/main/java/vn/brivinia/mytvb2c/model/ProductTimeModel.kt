/*
 * Gson maps the price list into mutable Data rows; both fields have defaults, so a missing list
 * gives an empty but still mutable list.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The package times a product can be bought for (register flows' time step), with the note shown
 * under the list.
 */
data class ProductTimeModel(
    @SerializedName("list_price") val listPrice: MutableList<Data> = mutableListOf(),
    @SerializedName("note_message") val noteMessage: String = ""
) {
    /**
     * One time option: the months it covers, its package id and its label.
     */
    data class Data(
        @SerializedName("num_month") val numMonth: Int = 0,
        @SerializedName("selfcare_package_id") val selfcarePackageId: String = "",
        @SerializedName("text") val text: String = ""
    )
}
