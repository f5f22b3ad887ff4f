/*
 * Carries one weather record; Gson maps its upper-case JSON keys onto camel-case properties,
 * including paired EN and VN title and description fields.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to an empty string, so readers must handle both null and
 * empty values. Temperatures and dates are kept as strings and need parsing before numeric or date
 * use. userId and userName are typed Any?, so code reading them must check the runtime type rather
 * than assume a String.
 */
data class WeatherInfo(
    @SerializedName("TITLE_EN")
    val titleEn: String? = "",
    @SerializedName("DESC_EN")
    val descEn: String? = "",
    @SerializedName("AREA_NAME")
    val areaName: String? = "",
    @SerializedName("USER_ID")
    val userId: Any? = "",
    @SerializedName("USER_NAME")
    val userName: Any? = "",
    @SerializedName("AREA_CODE")
    val areaCode: String? = "",
    @SerializedName("TEMPERATURE_MAX")
    val temperatureMax: String? = "",
    @SerializedName("WEATHER_ICON")
    val weatherIcon: String? = "",
    @SerializedName("TITLE_VN")
    val titleVN: String? = "",
    @SerializedName("TEMPERATURE_MIN")
    val temperatureMin: String? = "",
    @SerializedName("DESC_VN")
    val descVN: String? = "",
    @SerializedName("WEATHER_DATE")
    val weatherDate: String? = "",
    @SerializedName("STATUS")
    val status: String? = "",
    @SerializedName("CREATE_DATE")
    val createDate: String? = "",
    @SerializedName("MODIFY_DATE")
    val modifyDate: String? = "",
    @SerializedName("ID")
    val id: String? = ""
)
