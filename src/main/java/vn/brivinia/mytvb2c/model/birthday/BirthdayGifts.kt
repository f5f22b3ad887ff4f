/*
 * Gson-mapped prize whose fields are all nullable vars, left null when absent; exprireDate keeps
 * the wire spelling "exprire_date", and prizeType and status are compared as the numbers given
 * above.
 */
package vn.brivinia.mytvb2c.model.birthday

import com.google.gson.annotations.SerializedName

/**
 * One prize of the birthday event (YourPrizeFragment, PrizeAdapter, the reward dialogs). prizeType
 * 1 is a phone card, 2 VNPT Money, 3 a Galaxy title; status 0 means not yet claimed.
 */
class BirthdayGifts {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("prize_type")
    var prizeType: Int? = null

    @SerializedName("prize_value")
    var prizeValue: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("create_date")
    var createDate: String? = null

    @SerializedName("exprire_date")
    var exprireDate: String? = null
}
