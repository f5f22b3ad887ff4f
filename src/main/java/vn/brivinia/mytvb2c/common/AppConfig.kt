/*
 * Keeps one in-memory, process-wide copy of the session. It holds the fields filled from the login
 * and get-config answers, the lists and maps feature screens fill and read, and the flags one
 * screen raises for another. updateConfig is the path from the config answer into these fields and
 * ends by passing the same data to ConfigManager, and reset wipes most of them. Server time is
 * kept as an offset from the device clock so currentTime follows the server. activityTracker,
 * registered by App, remembers the resumed activity so isDialogShowing can search its fragments.
 */
package vn.brivinia.mytvb2c.common

import vn.brivinia.mytvb2c.utils.StorageUtils
import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.google.gson.JsonObject
import unnamed.getInt
import unnamed.getJsonObj
import unnamed.getString
import vn.brivinia.mytvb2c.data.models.RequireReloadComingSoonPage
import vn.brivinia.mytvb2c.model.ABTestingConfigModel
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.model.AuthenResponseModel
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.model.PromotionInfoModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The session's state in memory: the login answer, the values of the get-config answer
 * (updateConfig) and flags the screens share. AppNavigator.restart* clears it (reset).
 *
 * Keys read by updateConfig from the get-config "data" (the sources do not show them; the API
 * stand-in answers with these): member_id, username, device_id, manufacturer_id, device_ifa,
 * user_type ("2" = debug user), is_user_hst (0/1), content_filter, enable_write_log_duration,
 * last_watch_kid, server_time ("yyyy-MM-dd HH:mm:ss", the server clock), config_socket (object),
 * menu_support (the settings screen's tabs, MenuSupportModel).
 * Feature configs (surveys, notifications, themes, ...) are added with their features.
 */
object AppConfig {

    /**
     * Parsed with Locale.US so the digits do not depend on the device language, and read in the
     * device's default time zone.
     */
    private const val SERVER_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** The login answer; set by the authentication calls. */
    var response: AuthenResponseModel? = null
        /**
         * The getter is renamed on the JVM because getResponse below has the same signature.
         * memberId, manufactureId, remoteUrl, isUserHST and enableWriteLogDuration pair the same
         * way.
         */
        @JvmName("responseValue") get

    fun getResponse(): AuthenResponseModel? = response

    val promotionModels: MutableList<PromotionInfoModel> = mutableListOf()

    /** Adverts from admedia/get-advertise, shown on the splash before login. */
    var advertises: MutableList<AdvertiseModel> = mutableListOf()

    /** Surveys per profile id (interactive config): the regular ones, the DHSX ones, the one on exit. */
    val surveys: MutableMap<String, List<InteractiveModel.ConfigModel>> = mutableMapOf()
    val surveysDHSX: MutableMap<String, List<InteractiveModel.ConfigModel>> = mutableMapOf()
    val surveyExit: MutableMap<String, InteractiveModel.ConfigModel> = mutableMapOf()

    /** The system notifications of the last notification group check, per profile id (saveNotifications). */
    val notifications: MutableMap<String, List<vn.brivinia.mytvb2c.model.NotificationModel>> = mutableMapOf()

    /** The answer of the last notification group check. */
    var timeUpdateNotificationGroup: vn.brivinia.mytvb2c.model.NotificationGroupModel? = null

    /** Keeps the notifications of a group check as the current profile's. */
    fun saveNotifications(list: List<vn.brivinia.mytvb2c.model.NotificationModel>) {
        // Keyed by the profile current at the moment of the call, so after a profile switch
        // readers find a different entry.
        notifications[unnamed.AccountProfileManager.currentProfileId] = list
    }

    /** The A/B testing campaign of the app config; none until the config names one. */
    var abTestingConfigModel: ABTestingConfigModel? = null

    /** The theme settings of the app config (animations by code); none until the config names them. */
    var themeConfig: vn.brivinia.mytvb2c.model.ThemeConfigModel? = null

    /** The idle screen settings of the app config; none until the config names them. */
    var idleScreenConfigModel: vn.brivinia.mytvb2c.model.IdleScreenConfigModel? = null

    /** The multicam settings of the app config; none until the config names them. */
    var multicamConfig: vn.brivinia.mytvb2c.model.MultiCamHomeModel.Config? = null

    /** The phone-remote settings of the app config ("remote_controller_config"; key chosen here), read by ServiceNavigator. */
    var remoteControllerConfig: vn.brivinia.mytvb2c.model.RemoteControllerConfigModel? = null

    /** The tabs of the support/settings menu (SettingAppFragment, ContentListFragment); empty until the config names them. */
    val menuSupportList: MutableList<vn.brivinia.mytvb2c.data.models.MenuSupportModel> = mutableListOf()

    var memberId: String = ""
        @JvmName("memberIdValue") get

    fun getMemberId(): String = memberId

    /** The user name of the session: from get-config, else from the login answer. */
    var username: String = ""
        get() = field.ifEmpty { response?.username ?: "" }

    var deviceId: String = ""

    var manufactureId: String = ""
        @JvmName("manufactureIdValue") get

    fun getManufactureId(): String = manufactureId

    var deviceIfa: String = ""

    /** IMA ad timeouts for the player's ads loader; null keeps the IMA defaults. */
    var imaConfig: vn.brivinia.mytvb2c.model.ImaConfigModel? = null

    var userType: String = ""

    var lastWatchKid: String = ""

    /** Address of the remote-control / realtime socket server, from the CTL answer. */
    var remoteUrl: String = ""
        @JvmName("remoteUrlValue") get

    fun getRemoteUrl(): String = remoteUrl

    var isUserHST: Boolean = false
        @JvmName("isUserHSTValue") get

    fun isUserHST(): Boolean = isUserHST

    /** The HST account of an HST user ("hst_info" of the config answer; key chosen here). */
    var hstInfoModel: vn.brivinia.mytvb2c.model.HstInfoModel? = null

    /** The app's logo settings ("logo_app_config" of the config answer; key chosen here); null shows the bundled logo. */
    var logoAppConfig: vn.brivinia.mytvb2c.model.LogoAppConfigModel? = null

    /** Whether this device model may play 4K ("support_4k_info" of the config answer; key chosen here). */
    var support4KInfoModel: vn.brivinia.mytvb2c.model.Support4KInfoModel? = null

    var contentFilter: Int = 0

    /**
     * The setter would be named setOldest on the JVM, like the function below, so both accessors
     * get other JVM names.
     */
    var isOldest: Int = 0
        @JvmName("isOldestValue") get
        @JvmName("isOldestSet") set

    fun setOldest(oldest: Int) {
        isOldest = oldest
    }

    var positionPartition: Int = 0

    var enableWriteLogDuration: Int = 1
        @JvmName("enableWriteLogDurationValue") get

    fun getEnableWriteLogDuration(): Int = enableWriteLogDuration

    var requireReloadChannelHomePage: Boolean = false
    var requireReloadMyListChannel: Boolean = false
    var requireReloadMyListContent: Boolean = false
        /**
         * Renamed setter, because the default one would clash with setRequireReloadMyListContent
         * below.
         */
        @JvmName("requireReloadMyListContentSet") set

    fun setRequireReloadMyListContent(require: Boolean) {
        requireReloadMyListContent = require
    }

    /** Coming-soon toggles made on one screen, applied by the others when they show again. */
    var requireReloadComingSoonPage: ArrayList<RequireReloadComingSoonPage> = arrayListOf()
    var requireReloadComingSoonPage2: ArrayList<RequireReloadComingSoonPage> = arrayListOf()

    /** Key presses are ignored while false (left-menu animations). */
    val allowKeyPress = AtomicBoolean(true)

    /** Set while a screen handles the system back itself. */
    val skipSystemBack = AtomicBoolean(false)

    val notificationCjmIdShowed: MutableSet<String> = mutableSetOf()

    /** CleverTap in-app notifications received for CJM, in arrival order (CjmManager). */
    val ctInAppNotificationCjmList: MutableList<CTInAppNotification> = mutableListOf()

    /** Notifications built from those in-apps (CjmManager.buildNotificationModel). */
    val notificationModelCjmList: MutableList<vn.brivinia.mytvb2c.model.NotificationModel> = mutableListOf()

    /**
     * Channel zero's programme on air: its data names channel_id, mf_code and title (ChannelZeroFragment).
     * Nothing in the tree sets it (no call or config key names it): README, "Live TV".
     */
    var channelZero: vn.brivinia.mytvb2c.model.ResponseModel<JsonObject?>? = null

    /**
     * Replaced as a whole by config_socket in updateConfig, read through getSocketConfig and
     * cleared by reset.
     */
    private var socketConfig: JsonObject? = null

    fun getSocketConfig(): JsonObject? = socketConfig

    /** Server time when last received, as "yyyy-MM-dd HH:mm:ss". */
    var mServerTime: String = ""

    /** Server clock minus the device clock, in ms. */
    private var serverTimeOffset = 0L

    /** Current time in ms on the server's clock. */
    val currentTime: Long
        /**
         * Example: if the parsed server time was 90000 ms ahead of the device clock, the offset is
         * 90000 and this returns device time plus 90000. Before any server time, or after reset,
         * it is the device clock.
         */
        @JvmName("currentTimeValue") get() = System.currentTimeMillis() + serverTimeOffset

    fun getCurrentTime(): Long = currentTime

    /** The activity in front; App registers [activityTracker] so isDialogShowing can look into it. */
    private var resumedActivity: java.lang.ref.WeakReference<androidx.fragment.app.FragmentActivity>? = null

    /**
     * Only FragmentActivity instances are remembered, because isDialogShowing needs their
     * supportFragmentManager. They are held weakly, so a finished activity can still be collected.
     */
    val activityTracker = object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: android.app.Activity) {
            if (activity is androidx.fragment.app.FragmentActivity) resumedActivity = java.lang.ref.WeakReference(activity)
        }

        override fun onActivityPaused(activity: android.app.Activity) {
            // Cleared only when the pausing activity is the one remembered, so a late pause of an
            // older activity does not drop a newer one that has already resumed.
            if (resumedActivity?.get() === activity) resumedActivity = null
        }

        override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {}
        override fun onActivityStarted(activity: android.app.Activity) {}
        override fun onActivityStopped(activity: android.app.Activity) {}
        override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
        override fun onActivityDestroyed(activity: android.app.Activity) {}
    }

    /** Whether a dialog (a DialogFragment, at any depth) is on screen in the activity in front. */
    fun isDialogShowing(): Boolean {
        // No activity in front, or one already collected, counts as no dialog.
        val fragmentManager = resumedActivity?.get()?.supportFragmentManager ?: return false
        return hasShowingDialog(fragmentManager)
    }

    /**
     * Searches depth-first: a DialogFragment counts only while its Dialog is showing, and only
     * added fragments have their child managers searched.
     */
    private fun hasShowingDialog(fragmentManager: androidx.fragment.app.FragmentManager): Boolean =
        fragmentManager.fragments.any {
            (it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true) ||
                (it.isAdded && hasShowingDialog(it.childFragmentManager))
        }

    fun updateServerTime(serverTime: String) {
        // A string that fails to parse returns here and leaves both mServerTime and the offset
        // unchanged.
        val date: Date = try {
            SimpleDateFormat(SERVER_TIME_FORMAT, Locale.US).parse(serverTime)
        } catch (e: Exception) {
            null
        } ?: return
        mServerTime = serverTime
        // The offset is measured once against the device clock of this moment, so a later change
        // to the device clock shifts currentTime by the same amount.
        serverTimeOffset = date.time - System.currentTimeMillis()
    }

    /** Applies the "data" of the get-config answer. */
    fun updateConfig(data: JsonObject) {
        // Each read passes the field's present value as its default.
        memberId = data.getString("member_id", memberId)
        username = data.getString("username", username)
        deviceId = data.getString("device_id", deviceId)
        manufactureId = data.getString("manufacturer_id", manufactureId)
        deviceIfa = data.getString("device_ifa", deviceIfa)
        userType = data.getString("user_type", userType)
        // The debug flag comes from the build constant, not from user_type.
        unnamed.AppConfig2.INSTANCE.setDebugInfo(vn.brivinia.mytvb2c.BuildConfig.isUserDebug)
        lastWatchKid = data.getString("last_watch_kid", lastWatchKid)
        // The current flag is passed back as 1 or 0 as the default, and only a value of 1 sets it:
        // 1 gives true, while 0 or 2 gives false.
        isUserHST = data.getInt("is_user_hst", if (isUserHST) 1 else 0) == 1
        // Each of these models is parsed only when its key holds an object; otherwise it keeps the
        // value it had before.
        data.getJsonObj("hst_info")?.let { hstInfoModel = com.google.gson.Gson().fromJson(it, vn.brivinia.mytvb2c.model.HstInfoModel::class.java) }
        data.getJsonObj("logo_app_config")?.let { logoAppConfig = com.google.gson.Gson().fromJson(it, vn.brivinia.mytvb2c.model.LogoAppConfigModel::class.java) }
        data.getJsonObj("remote_controller_config")?.let { remoteControllerConfig = com.google.gson.Gson().fromJson(it, vn.brivinia.mytvb2c.model.RemoteControllerConfigModel::class.java) }
        data.getJsonObj("support_4k_info")?.let { support4KInfoModel = com.google.gson.Gson().fromJson(it, vn.brivinia.mytvb2c.model.Support4KInfoModel::class.java) }
        contentFilter = data.getInt("content_filter", contentFilter)
        enableWriteLogDuration = data.getInt("enable_write_log_duration", enableWriteLogDuration)
        // An empty or missing server_time is skipped and leaves the offset alone; a non-empty one
        // still goes through updateServerTime's own parse check.
        data.getString("server_time", "").takeIf { it.isNotEmpty() }?.let { updateServerTime(it) }
        data.getJsonObj("config_socket")?.let { socketConfig = it }
        data.getJsonObj("idle_screen")?.let { idleScreenConfigModel = com.google.gson.Gson().fromJson(it, vn.brivinia.mytvb2c.model.IdleScreenConfigModel::class.java) }
        // The menu tabs are replaced as a whole, and only when menu_support is an array; any other
        // value, or no key, keeps the old tabs.
        data.get("menu_support")?.takeIf { it.isJsonArray }?.let {
            menuSupportList.clear()
            it.asJsonArray.forEach { m -> menuSupportList.add(com.google.gson.Gson().fromJson(m, vn.brivinia.mytvb2c.data.models.MenuSupportModel::class.java)) }
        }
        // ConfigManager receives the same data only after every field above is set.
        unnamed.ConfigManager.update(data)
    }

    /** Forgets the session's state (the stored data stays in StorageUtils). */
    fun reset() {
        // Fields not named below keep their values across reset, among them imaConfig,
        // themeConfig, abTestingConfigModel, idleScreenConfigModel, multicamConfig,
        // menuSupportList, remoteUrl, channelZero and the two CJM in-app lists.
        response = null
        promotionModels.clear()
        // advertises and the two coming-soon lists get new instances instead of being cleared, so
        // a list a screen still holds keeps its items.
        advertises = mutableListOf()
        surveys.clear()
        surveysDHSX.clear()
        surveyExit.clear()
        notifications.clear()
        timeUpdateNotificationGroup = null
        memberId = ""
        username = ""
        deviceId = ""
        manufactureId = ""
        deviceIfa = ""
        userType = ""
        lastWatchKid = ""
        isUserHST = false
        hstInfoModel = null
        logoAppConfig = null
        support4KInfoModel = null
        remoteControllerConfig = null
        contentFilter = 0
        isOldest = 0
        positionPartition = 0
        enableWriteLogDuration = 1
        requireReloadChannelHomePage = false
        requireReloadMyListChannel = false
        requireReloadMyListContent = false
        requireReloadComingSoonPage = arrayListOf()
        requireReloadComingSoonPage2 = arrayListOf()
        allowKeyPress.set(true)
        skipSystemBack.set(false)
        notificationCjmIdShowed.clear()
        socketConfig = null
        mServerTime = ""
        serverTimeOffset = 0L
    }

    /**
     * Drops the stored data of surveys whose ids are stored but are not among the current ones.
     */
    fun deleteSurveyNotExist(currentIds: List<String>, storageIds: List<String>) {
        // Example: with current ids a and b and stored ids a, c and an empty one, only c has its
        // stored survey data removed; empty ids are never deleted.
        storageIds.filter { it.isNotEmpty() && it !in currentIds }.forEach {
            StorageUtils.deleteSurveySupportExistId(it)
            StorageUtils.deleteSurveyData(it)
        }
    }
}
