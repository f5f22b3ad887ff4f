package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * One notification: from the server's notification lists and group checks, a CleverTap in-app
 * (CjmManager) or an inbox message (NotificationHomeFragment). Carries what NotificationHelper
 * needs to decide and show it (type, display type, category, timeout, popup windows and limit,
 * reminder settings, product filter) and the target it links to (linkable type, content, module,
 * product, survey). Written from its callers.
 */
data class NotificationModel(
    @SerializedName("notification_id") val notificationId: Int? = null,
    @SerializedName("notification_type") val notificationType: String? = null,
    @SerializedName("display_type") val displayType: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("cate_id") val cateId: String? = null,
    @SerializedName("notification_title") val notificationTitle: String? = null,
    @SerializedName("notification_desc") val notificationDesc: String? = null,
    @SerializedName("notification_short_desc") val notificationShortDesc: String? = null,
    @SerializedName("notification_full_desc") val notificationFullDesc: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("brief") val brief: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("content_title") val contentTitle: String? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("thumb_url") val thumbUrl: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("start_date_render") val startDateRender: String? = null,
    @SerializedName("start_date_number") val startDateNumber: Long = 0,
    @SerializedName("time_out") val timeOut: Int? = null,
    @SerializedName("text_background") val textBackground: String? = null,
    @SerializedName("text_speed") val textSpeed: String? = null,
    @SerializedName("popup_date_range") val popupDateRange: String? = null,
    @SerializedName("popup_time_range") val popupTimeRange: String? = null,
    @SerializedName("popup_limit") var popupLimit: Int? = null,
    @SerializedName("is_reminder") val isReminder: Int? = null,
    @SerializedName("da_reshow") val daReshow: Int = 0,
    @SerializedName("product_list") val productList: String? = null,
    @SerializedName("is_play_content") val isPlayContent: Int? = null,
    @SerializedName("is_linkable") val isLinkable: Int? = null,
    @SerializedName("linkable_type") val linkableType: Int? = null,
    @SerializedName("link_type") val linkType: Int? = null,
    @SerializedName("module_id_linkable") val moduleIdLinkable: String? = null,
    @SerializedName("module_id") val moduleId: String? = null,
    @SerializedName("module_service_id") val moduleServiceId: String? = null,
    @SerializedName("screen_name") val screenName: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("survey_id") val surveyId: Int? = null,
    @SerializedName("type_id") val typeId: String? = null,
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("portal") val portal: String? = null,
    @SerializedName("is_series") val isSeries: Int? = null,
    @SerializedName("type_group") val typeGroup: Int = 0,
    @SerializedName("content") val content: ContentModel? = null,
    @SerializedName("content_info") val contentInfo: ContentModel? = null,
    @SerializedName("message_id_cjm") val messageIdCjm: String? = null,
    @SerializedName("read") var read: Boolean = false
)
