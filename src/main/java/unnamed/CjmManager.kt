/*
 * Bridges an analytics SDK to the app's in-app notification state. `init` must run first: it sets
 * up `AnalyticsManager`, keeps the instance that `push` uses and registers a callback for incoming
 * in-app notifications. Each new notification is recorded by campaign id in `AppConfig`. Its JSON
 * is rewritten, parsed with Gson into `InappNotifs` and turned into a `NotificationModel`, which
 * is appended to `AppConfig.notificationModelCjmList`. The remaining methods forward identity,
 * profile and viewed/clicked events to the SDK.
 */
package unnamed

import android.content.Context
import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.google.gson.Gson
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.InappNotifs
import vn.brivinia.mytvb2c.model.MytvContent
import vn.brivinia.mytvb2c.model.NotificationModel
import vn.brivinia.mytvb2c.model.TypeCjm
import vn.brivinia.mytvb2c.utils.StorageUtils

object CjmManager {
    /**
     * Assigned only in `init`; calling `push` before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var cjmAPI: AnalyticsManager

    fun init(context: Context) {
        AnalyticsManager.initial(context);
        // From here on, every in-app notification the SDK hands to this callback goes through the
        // dedupe and parsing path below.
        this.cjmAPI = AnalyticsManager().apply {
            setCjmInAppCallback {
                handleInAppNotification(it)
            }
        }
    }

    fun push(eventName: String, data: Map<String?, Any?>) {
        cjmAPI.upload(eventName, data)
    }

    fun pushInAppNotificationClicked(notification: CTInAppNotification?, buttonText: String) {
        notification?.let {
            AnalyticsManager.pushInAppNotificationClicked(it, buttonText)
        }
    }

    fun setIdentity() {
        StorageUtils.getUserInfo()?.let {
            // Runs only when stored user info exists; a missing username is sent as an empty
            // string alongside the device id.
            AnalyticsManager.setIdentity(it["username"] ?: "", App.androidId)
        }
    }

    fun updateProfile() {
        val profile = mapOf(
            "user_name" to AppConfig.username,
            "product_id" to (AppConfig.response?.productId ?: ""),
            "product_plugin" to (AppConfig.response?.productPlugin ?: ""),
            "profile_id" to AccountProfileManager.currentProfileId
        )
        // The map is cast unchecked, so its values reach `pushProfile` exactly as built above.
        CleverTapManager.INSTANCE.getCleverTap().pushProfile(profile as Map<String, Any>?)
    }

    fun pushInAppNotificationViewed(notification: CTInAppNotification?) {
        notification?.let {
            AnalyticsManager.pushInAppNotificationViewed(it)
        }
    }

    private fun handleInAppNotification(notification: CTInAppNotification) {
        val id = notification.campaignId
        // Dedupes by campaign id. A repeat id is neither stored nor parsed. The id is added before
        // parsing, so it stays marked even if parsing below throws.
        if (!AppConfig.notificationCjmIdShowed.contains(id)) {
            AppConfig.notificationCjmIdShowed.add(id)
            AppConfig.ctInAppNotificationCjmList.add(notification)
            val dataJson = notification.jsonDescription.toString()

            buildNotificationModel(dataJson)
        }
    }

    private fun buildNotificationModel(dataJson: String) {
        var dataJsonNew = dataJson

        val listKey = listOf(
            "TYPE_CJM_HOME",
            "TYPE_CJM_ACCOUNT_PROFILE",
            "TYPE_CJM_BUY_PACKAGE",
            "TYPE_CJM_SEARCH",
            "TYPE_CJM_OTHER",
            "TYPE_CJM_NOTIFICATION",
            "TYPE_CJM_CHANNEL",
            "TYPE_CJM_MOVIE",
            "TYPE_CJM_HBO_GO",
            "TYPE_CJM_GALAXY",
            "TYPE_CJM_DANET",
            "TYPE_CJM_EVENT",
            "TYPE_CJM_KID",
            "TYPE_CJM_NEWS",
            "TYPE_CJM_LIFE_STYLE",
            "TYPE_CJM_SPORT",
            "TYPE_CJM_HEALTH",
            "TYPE_CJM_KARAOKE",
            "TYPE_CJM_COMEDY",
            "TYPE_CJM_TVOD",
            "TYPE_CJM_MUSIC",
        )

        // Screen-specific keys all map onto the single TYPE_CJM field of InappNotifs
        for (item in listKey) {
            // The replacement is literal and case-sensitive and applies anywhere in the text,
            // values included. For example, `"TYPE_CJM_SPORT":"{...}"` becomes
            // `"TYPE_CJM":"{...}"`, so Gson fills the one `TYPE_CJM` field whatever the screen.
            dataJsonNew = dataJsonNew
                .replace(item, "TYPE_CJM", ignoreCase = false)
        }
        Logger.d("dataJsonNew: $dataJsonNew")
        val inapp = Gson().fromJson(dataJsonNew, InappNotifs::class.java)
        val contentTemp: MytvContent?
        var typeCjm : TypeCjm? = null

        // Only the first button's key/value actions are read; any further buttons are ignored.
        val notificationItem = if (inapp.buttons.size > 0) {
            val buttons = inapp.buttons[0]
            val kvCjm = buttons.actions?.kv

            Logger.d("typeCjm: ${kvCjm?.typeCjm}")
            // Embedded content wins over `typeCjm`. When `mytvContent` is present, `typeCjm` stays
            // null, so `screenName` and `moduleId` become empty and `productId` becomes "0".
            if (kvCjm?.mytvContent != null) {
                // Strips every backslash so an escaped embedded JSON string parses. For example,
                // `{\"contentId\":\"5\"}` becomes `{"contentId":"5"}`. A backslash that belongs
                // inside a value is lost too.
                val myTvContentStr = kvCjm.mytvContent
                    ?.replace("\\", "", ignoreCase = false).toString()
                contentTemp = Gson().fromJson(myTvContentStr, MytvContent::class.java)
            } else if (kvCjm?.typeCjm != null) {
                val typeCjmStr = kvCjm.typeCjm
                    ?.replace("\\", "", ignoreCase = false).toString()
                typeCjm = Gson().fromJson(typeCjmStr, TypeCjm::class.java)
                contentTemp = null
            } else {
                contentTemp = null
            }

            val screenName = typeCjm?.screenName ?: ""
            val moduleId = typeCjm?.moduleId ?: ""
            // The link type comes from the screen name and module id, both possibly empty strings
            // here.
            val linkableType = ErrorCodeHelper.linkableTypeByScreenName(screenName, moduleId)
            // With a button present, fields come from `typeCjm` or `contentTemp`, whichever was
            // parsed. The other one contributes empty strings, 0 or null.
            NotificationModel(
                cateId = typeCjm?.cateId,
                notificationType = typeCjm?.notificationType.toString(),
                moduleId = moduleId,
                linkType = linkableType,
                previewUrl = inapp.media?.url ?: "",
                screenName = typeCjm?.screenName ?: "",
                productId = (typeCjm?.productId ?: 0).toString(),
                portal = contentTemp?.partition ?: "",
                contentId = contentTemp?.contentId ?: "",
                contentType = contentTemp?.contentType ?: "",
                isSeries = if (contentTemp != null) 1 else null,
                typeGroup = contentTemp?.typeGroup ?: 0,
                contentTitle = inapp.title?.text ?: "",
                description = inapp.message?.text ?: "",
                thumbUrl = inapp.media?.url ?: "",
                content = ContentModel(
                    contentId = contentTemp?.contentId ?: "",
                    title = inapp.title?.text ?: "",
                    partition = contentTemp?.partition ?: "",
                    contentType = contentTemp?.contentType ?: "",
                    typeGroup = contentTemp?.typeGroup ?: 0
                ),
                image = inapp.media?.url ?: "",
                moduleServiceId = inapp.showScreen?.let {
                    // Falls back to an empty string both when `showScreen` is null and when it
                    // lacks the key.
                    it.getString(
                        "module_service_id",
                        ""
                    )
                } ?: ""
            )
        } else {
            // Without buttons, only media, title, message and module service id are filled; the
            // remaining fields keep `NotificationModel`'s defaults.
            NotificationModel(
                previewUrl = inapp.media?.url ?: "",
                moduleServiceId = inapp.showScreen?.let {
                    it.getString(
                        "module_service_id",
                        ""
                    )
                } ?: "",
                content = ContentModel(
                    title = inapp.title?.text ?: ""
                ),
                contentTitle = inapp.title?.text ?: "",
                thumbUrl = inapp.media?.url ?: "",
                description = inapp.message?.text ?: "",
                image = inapp.media?.url ?: ""
            )
        }
        // Models accumulate in arrival order, one for each campaign id that is new and parses
        // successfully.
        AppConfig.notificationModelCjmList.add(notificationItem)
    }
}
