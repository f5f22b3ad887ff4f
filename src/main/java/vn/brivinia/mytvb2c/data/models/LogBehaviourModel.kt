package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * One behaviour-log event (LogBehaviourManager): where it happened (screen), what (action), the
 * item's properties and the session's identity (filled by updateDefaultProperties).
 */
data class LogBehaviourModel(
    @SerializedName("screen") var screen: String = "",
    @SerializedName("action") var action: String = "",
    @SerializedName("start_time") var startTime: String = "",
    @SerializedName("time") var time: Long = 0L,
    @SerializedName("to_screen") var toScreen: String = "",
    @SerializedName("keyword") var keyword: String = "",
    @SerializedName("referrer") var referrer: String = "",
    @SerializedName("row") var row: Int = -1,
    @SerializedName("column") var column: Int = -1,
    @SerializedName("refer_path") var referPath: String = "",
    @SerializedName("result") var result: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("content_id") var contentId: String = "",
    @SerializedName("cate_id") var cateId: String = "",
    @SerializedName("type_id") var typeId: String = "",
    @SerializedName("notification_id") var notificationId: String = "",
    @SerializedName("notification_style") var notificationStyle: Int = 0,
    @SerializedName("bill_number") var billNumber: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("advertise_id") var advertiseId: String = "",
    @SerializedName("partition") var partition: String = "",
    @SerializedName("module_id") var moduleId: String = "",
    @SerializedName("service_code") var serviceCode: String = "",
    @SerializedName("module_service_id") var moduleServiceId: String = "",
    @SerializedName("banner_mytv_id") var bannerMytvId: String = "",
    @SerializedName("album_id") var albumId: String = "",
    @SerializedName("coming_soon_id") var comingSoonId: String = "",
    @SerializedName("package_code") var packageCode: String = "",
    @SerializedName("payment_channel") var paymentChannel: String = "",
    @SerializedName("request_id") var requestId: String = "",
    @SerializedName("prize_value") var prizeValue: String = "",
    @SerializedName("item_id") var itemId: String = "",
    @SerializedName("version_name") var versionName: String = "",
    @SerializedName("version_number") var versionNumber: Int = 0,
    @SerializedName("os_version") var osVersion: String = "",
    @SerializedName("abtesting") var abtesting: String = "",
    @SerializedName("member_id") var memberId: String = "",
    @SerializedName("profile_id") var profileId: String = "",
    @SerializedName("profile_type") var profileType: String = "",
    @SerializedName("uuid") var uuid: String = "",
    @SerializedName("username") var username: String = "",
    @SerializedName("event_connection") var eventConnection: Int = 0,
    @SerializedName("move_count") var moveCount: Int = 0
)
