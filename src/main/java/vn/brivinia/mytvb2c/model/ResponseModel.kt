package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class ResponseModel<T> (

        @SerializedName("result")
        val result: Int,

        @SerializedName("message")
        val message: String,

        @SerializedName("data")
        val data: T,

        @SerializedName("optional")
        val optionalObj : JsonObject?
) {
        /**
         * For building a response in code with no optional block; optionalObj is then null.
         */
        constructor(result: Int, message: String, data: T) : this(result, message, data, null)
}
