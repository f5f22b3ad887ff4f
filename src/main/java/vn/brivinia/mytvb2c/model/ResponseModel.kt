package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class ResponseModel<T> (

        @SerializedName("result")
        var result: Int,

        @SerializedName("message")
        var message: String,

        @SerializedName("data")
        var data: T,

        @SerializedName("optional")
        var optionalObj : JsonObject?
) {
        /**
         * For building a response in code with no optional block; optionalObj is then null.
         */
        constructor(result: Int, message: String, data: T) : this(result, message, data, null)

        /** Server timing of the call, when the server adds it (sent on as a debug log). */
        @SerializedName("time_log")
        var timeLog: JsonObject? = null
}
