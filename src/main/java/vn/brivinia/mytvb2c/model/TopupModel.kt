/*
 * Gson-mapped response for a paged list of top-up records: start, end and paging values with a
 * result code, month and year strings, description and message text, and one Data entry per
 * record.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

class TopupModel {

    @SerializedName("end")
    var end: Int = 0
    @SerializedName("paging")
    var page: Int = 0
    @SerializedName("result")
    var result: Int = 0
    @SerializedName("start")
    var start: Int = 0

    @SerializedName("month")
    var month: String = ""
    @SerializedName("year")
    var year: String = ""

    @SerializedName("desc")
    var desc: String = ""
    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: List<Data> = ArrayList()

    /**
     * One record row; every field, the summed fee included, is kept as the raw string from the
     * JSON.
     */
    class Data {
        @SerializedName("USERNAME")
        var username: String = ""
        @SerializedName("CLICKTIME")
        var clickTime: String = ""
        @SerializedName("SRVNAME")
        var srvname: String = ""
        @SerializedName("CONTENTNAME")
        var contentName: String = ""
        @SerializedName("SUMFEE")
        var sumFee: String = ""
    }
}
