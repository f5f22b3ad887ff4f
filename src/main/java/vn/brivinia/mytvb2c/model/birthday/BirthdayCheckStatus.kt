/*
 * Gson-mapped answer whose fields are all nullable vars: a screen type and a message at the top,
 * plus a Data block whose fields cover the different prize kinds (phone card pin and serial, VNPT
 * Money phone, Galaxy content ids). Readers must null-check whichever fields their screen needs.
 */
package vn.brivinia.mytvb2c.model.birthday

import com.google.gson.annotations.SerializedName

/**
 * Answer of the status check of a claimed prize: typeScreen picks how YourPrizeFragment shows it.
 */
class BirthdayCheckStatus {
    @SerializedName("type_screen")
    var typeScreen: Int? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Null when the answer has no data object.
     */
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("prize_value_text")
        var prizeValueText: String? = null

        @SerializedName("expire_date")
        var expireDate: String? = null

        @SerializedName("pay_vnpt_phone")
        var payVnptPhone: String? = null

        @SerializedName("tdt_telco")
        var tdtTelco: String? = null

        @SerializedName("tdt_pin_code")
        var tdtPinCode: String? = null

        @SerializedName("tdt_serial")
        var tdtSerial: String? = null

        @SerializedName("content_id")
        var contentId: Int? = null

        @SerializedName("type_id")
        var typeId: Int? = null

        @SerializedName("type_content_process")
        var typeContentProcess: Int? = null
    }
}
