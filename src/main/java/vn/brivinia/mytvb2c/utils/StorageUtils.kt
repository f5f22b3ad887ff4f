/*
 * Wraps one private SharedPreferences file in typed getters and savers, each tied to a fixed key.
 * A missing string reads as empty, and the JSON-backed readers then return null or an empty list.
 * Objects are stored as JSON through one Gson instance. Several id sets are stored as
 * comma-delimited strings that begin and end with a comma, so membership is an exact ",id,"
 * substring test. Every write uses apply(): later reads see the new value at once while the disk
 * write happens in the background. Survey keys take the survey id as a suffix, so each survey has
 * its own entries.
 */
package vn.brivinia.mytvb2c.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import unnamed.getJsonObj
import unnamed.getString
import unnamed.toStringDateWithFormat
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.AnswerSurveyModel
import vn.brivinia.mytvb2c.model.NotificationModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The app's persistent key/value store (SharedPreferences "mytv_storage"): the account and
 * session, the configuration from the CTL server, and small per-user flags.
 */
object StorageUtils {

    /**
     * Changing this name makes every value read as its default, since the old file would no longer
     * be opened.
     */
    private const val PREFS_NAME = "mytv_storage"

    private const val KEY_SESSION = "session"
    private const val KEY_RESPONSE = "authen_response"
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_TOKEN_HST = "token_hst"
    private const val KEY_FIRST_TIME = "first_time"
    private const val KEY_AUTHEN_DOMAIN = "authen_domain"
    private const val KEY_API_VERSION = "api_version"
    private const val KEY_AUTHEN_PATH = "authen_path"
    private const val KEY_PATH_GET_CONFIG = "path_get_config"
    private const val KEY_EMC_MODE = "emc_mode"
    private const val KEY_ENVIRONMENT_ID = "environment_id"
    private const val KEY_CTL_URL_OVERRIDE = "ctl_url_override"
    private const val KEY_AB_TESTING = "ab_testing"
    private const val KEY_LAST_PROFILE_ID = "last_profile_id"
    private const val KEY_VOTING_DONE_ID = "voting_done_id"
    private const val KEY_SURVEY_DONE_ID = "survey_done_id"
    private const val KEY_SHOW_SURVEY_DHSX = "show_survey_dhsx"
    private const val KEY_REQUIRE_END_CCU = "require_end_ccu"
    private const val KEY_AUTO_REMOTE_CONNECT = "auto_remote_connect"
    private const val KEY_LAST_DATE_USE_REMOTE = "last_date_use_remote"
    private const val KEY_ALERT_SHOWED_ID = "alert_showed_id"
    private const val KEY_LAST_CHECK_NOTIFICATION_GROUP = "last_check_notification_group"
    private const val KEY_DURATION_CHECK_NOTIFICATION_GROUP = "duration_check_notification_group"
    private const val KEY_NOTIFICATION_GROUP = "notification_group"
    private const val KEY_MOVIE_BREAK_POINT = "movie_break_point"
    private const val KEY_INFO_DRM_TODAY = "info_drm_today"
    /**
     * These four keys end in "_" because a survey id is appended; for example, survey 42's answers
     * live under "survey_data_42".
     */
    private const val KEY_SURVEY_DATA = "survey_data_"
    private const val KEY_SURVEY_LAST_POSITION = "survey_last_position_"
    private const val KEY_SURVEY_ANSWER = "survey_answer_"
    private const val KEY_SURVEY_SHOW_LIMIT = "survey_show_limit_"
    private const val KEY_SURVEY_EXIST_ID = "survey_exist_id"
    private const val KEY_SURVEY_SUPPORT_EXIST_ID = "survey_support_exist_id"
    private const val KEY_DO_NOT_SHOW_REMINDER = "do_not_show_reminder_notification"
    private const val KEY_REMINDER_SHOWED = "reminder_notification_showed"
    private const val KEY_NOTIFICATION_LOCAL = "notification_local"
    private const val KEY_NOTIFICATION_SHOW_LIMIT = "notification_show_limit"
    private const val KEY_NOTIFICATION_SURVEY_DONE_ID = "notification_survey_done_id"
    private const val KEY_NOTIFICATION_READ = "notification_read"

    /** Kept by deleteAllKeepConfigEnv: the environment and the CTL address setting. */
    private val CONFIG_ENV_KEYS = setOf(KEY_ENVIRONMENT_ID, KEY_CTL_URL_OVERRIDE)

    /**
     * One shared Gson instance, used for every JSON value in this store.
     */
    private val gson = Gson()

    /**
     * Looked up on every access, so App.instance must be set before any call. The platform returns
     * the same instance for the same name, so repeated lookups do not reload the file.
     */
    private val prefs: SharedPreferences
        get() = App.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Both a missing key and a stored null come back as "", so callers test isEmpty() to mean "not
     * stored".
     */
    private fun getString(key: String): String = prefs.getString(key, "") ?: ""

    /**
     * Every string write goes through here; apply() changes the in-memory copy immediately and
     * writes to disk in the background.
     */
    private fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    // ---------------- session and account ----------------

    val session: String
        get() = getString(KEY_SESSION)

    /**
     * Replaces any earlier session.
     */
    fun saveSession(session: String) = putString(KEY_SESSION, session)

    /**
     * Removes the key, so session reads "" afterwards.
     */
    fun clearSession() = prefs.edit().remove(KEY_SESSION).apply()

    /** The last login answer (AuthenResponseModel as JSON). */
    fun saveResponse(json: String) = putString(KEY_RESPONSE, json)

    /**
     * Returns "" when no login answer has been saved.
     */
    fun getResponse(): String = getString(KEY_RESPONSE)

    /**
     * Removes the stored login answer.
     */
    fun removeResponse() = prefs.edit().remove(KEY_RESPONSE).apply()

    /** The stored account: "username", "password" (MD5) and, when given, "mobile"; null if none. */
    val userInfo: Map<String, String>?
        @JvmName("userInfoValue") get() = getUserInfo()

    /**
     * Returns null when nothing is stored; otherwise returns the map written by saveUserInfo.
     */
    fun getUserInfo(): Map<String, String>? {
        val json = getString(KEY_USER_INFO)
        if (json.isEmpty()) return null
        return gson.fromJson<HashMap<String, String>>(json, object : TypeToken<HashMap<String, String>>() {}.type)
    }

    @JvmOverloads
    fun saveUserInfo(username: String, password: String, mobile: String = "") {
        val info = hashMapOf("username" to username, "password" to password)
        // An empty mobile is left out, so readers find no "mobile" key rather than an empty value.
        if (mobile.isNotEmpty()) info["mobile"] = mobile
        // Replaces the whole stored record; earlier fields are not merged in.
        putString(KEY_USER_INFO, gson.toJson(info))
    }

    fun deleteUserInfo() = prefs.edit().remove(KEY_USER_INFO).apply()

    fun getTokenHST(): String = getString(KEY_TOKEN_HST)

    fun saveTokenHST(token: String) = putString(KEY_TOKEN_HST, token)

    fun deleteTokenHST() = prefs.edit().remove(KEY_TOKEN_HST).apply()

    /** True until profile/check-first has answered once. */
    val firstTime: Boolean
        @JvmName("firstTimeValue") get() = getFirstTime()

    /**
     * Reads true when nothing has been saved yet.
     */
    fun getFirstTime(): Boolean = prefs.getBoolean(KEY_FIRST_TIME, true)

    fun saveFirstTime(firstTime: Boolean) = prefs.edit().putBoolean(KEY_FIRST_TIME, firstTime).apply()

    fun getLastProfileId(): String = getString(KEY_LAST_PROFILE_ID)

    /**
     * Replaces the remembered profile id.
     */
    fun saveLastProfileId(profileId: String) = putString(KEY_LAST_PROFILE_ID, profileId)

    /**
     * Removes the key, so getLastProfileId() reads "" afterwards.
     */
    fun deleteLastProfileId() = prefs.edit().remove(KEY_LAST_PROFILE_ID).apply()

    // ---------------- configuration from the CTL server ----------------

    val authenDomain: String
        get() = getString(KEY_AUTHEN_DOMAIN)

    fun saveAuthenDomain(domain: String) = putString(KEY_AUTHEN_DOMAIN, domain)

    /**
     * Removes the key, so authenDomain reads "" afterwards.
     */
    fun deleteAuthenDomain() = prefs.edit().remove(KEY_AUTHEN_DOMAIN).apply()

    val apiVersion: String
        @JvmName("apiVersionValue") get() = getApiVersion()

    fun getApiVersion(): String = getString(KEY_API_VERSION)

    /**
     * Replaces the stored API version.
     */
    fun saveApiVersion(version: String) = putString(KEY_API_VERSION, version)

    val authenPath: String
        get() = getString(KEY_AUTHEN_PATH)

    fun saveAuthenPath(path: String) = putString(KEY_AUTHEN_PATH, path)

    val pathGetConfig: String
        get() = getString(KEY_PATH_GET_CONFIG)

    fun savePathGetConfig(path: String) = putString(KEY_PATH_GET_CONFIG, path)

    fun saveEMCMode(enable: Boolean) = prefs.edit().putBoolean(KEY_EMC_MODE, enable).apply()

    /**
     * Reads false unless true has been saved.
     */
    fun isEnableEMCMode(): Boolean = prefs.getBoolean(KEY_EMC_MODE, false)

    /** 1 production (default), 2 staging, 3 dev, 4 pre, 100 "c". */
    val environmentId: Int
        @JvmName("environmentIdValue") get() = getEnvironmentId()

    /**
     * Reads 1 when no environment has been saved.
     */
    fun getEnvironmentId(): Int = prefs.getInt(KEY_ENVIRONMENT_ID, 1)

    fun saveEnvironmentId(id: Int) = prefs.edit().putInt(KEY_ENVIRONMENT_ID, id).apply()

    /**
     * Address of the configuration (CTL) server to use instead of the environment's own
     * (EnvironmentHelper); empty means none. Tests and the start driver set it to the stand-in.
     */
    fun getCtlUrlOverride(): String = getString(KEY_CTL_URL_OVERRIDE)

    /**
     * Saving "" reads the same as never setting a value.
     */
    fun saveCtlUrlOverride(url: String) = putString(KEY_CTL_URL_OVERRIDE, url)

    val isEnableABTesting: Boolean
        @JvmName("isEnableABTestingValue") get() = isEnableABTesting()

    /**
     * Reads false unless true has been saved.
     */
    fun isEnableABTesting(): Boolean = prefs.getBoolean(KEY_AB_TESTING, false)

    fun saveABTestingStatus(enable: Boolean) = prefs.edit().putBoolean(KEY_AB_TESTING, enable).apply()

    /** Wipes everything stored except the environment settings. */
    fun deleteAllKeepConfigEnv() {
        // Builds every removal in one editor and applies it once. The filter runs over all stored
        // keys, including survey keys with id suffixes. Example: with session, environment_id and
        // survey_data_7 stored, only environment_id remains.
        val editor = prefs.edit()
        prefs.all.keys.filter { it !in CONFIG_ENV_KEYS }.forEach { editor.remove(it) }
        editor.apply()
    }

    // ---------------- small flags ----------------

    /** Ids of the finished votes, as ",id1,id2,". */
    fun getVotingDoneId(): String = getString(KEY_VOTING_DONE_ID).ifEmpty { "," }

    /**
     * Appends the id and a comma to the current list. An empty store reads as ",", so saving "12"
     * gives ",12,", and then "7" gives ",12,7,".
     */
    fun saveVotingDoneId(id: String) = putString(KEY_VOTING_DONE_ID, getVotingDoneId() + "$id,")

    /** Ids of the finished surveys, as ",id1,id2,". */
    val surveyDoneId: String
        get() = getString(KEY_SURVEY_DONE_ID).ifEmpty { "," }

    /**
     * Same format and appending as saveVotingDoneId.
     */
    fun saveSurveyDoneId(id: String) = putString(KEY_SURVEY_DONE_ID, surveyDoneId + "$id,")

    val showSurveyDHSX: Boolean
        get() = prefs.getBoolean(KEY_SHOW_SURVEY_DHSX, false)

    /**
     * Replaces the stored flag, which otherwise reads false.
     */
    fun saveShowSurveyDHSX(show: Boolean) = prefs.edit().putBoolean(KEY_SHOW_SURVEY_DHSX, show).apply()

    /**
     * Reads false unless true has been saved.
     */
    fun isRequireEndCCU(): Boolean = prefs.getBoolean(KEY_REQUIRE_END_CCU, false)

    fun setRequireEndCCU(require: Boolean) = prefs.edit().putBoolean(KEY_REQUIRE_END_CCU, require).apply()

    fun saveAutoRemoteConnect(auto: Boolean) = prefs.edit().putBoolean(KEY_AUTO_REMOTE_CONNECT, auto).apply()

    /**
     * Reads false unless true has been saved.
     */
    fun isAutoRemoteConnect(): Boolean = prefs.getBoolean(KEY_AUTO_REMOTE_CONNECT, false)

    /**
     * Stored exactly as given; no date format is checked here.
     */
    fun saveLastDateUseRemote(dateTime: String) = putString(KEY_LAST_DATE_USE_REMOTE, dateTime)

    fun getLastDateUseRemote(): String = getString(KEY_LAST_DATE_USE_REMOTE)

    /**
     * Same ",id," list as getAlertShowedId: an empty store starts from "," before the id and a
     * comma are appended.
     */
    fun saveAlertShowedId(id: String) = putString(KEY_ALERT_SHOWED_ID, getString(KEY_ALERT_SHOWED_ID).ifEmpty { "," } + "$id,")

    fun getAlertShowedId(): String = getString(KEY_ALERT_SHOWED_ID).ifEmpty { "," }

    /**
     * Reads 0 when never set.
     */
    var lastCheckNotificationGroup: Long
        get() = prefs.getLong(KEY_LAST_CHECK_NOTIFICATION_GROUP, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_CHECK_NOTIFICATION_GROUP, value).apply()

    /**
     * Reads 0 when never set.
     */
    var durationCheckNotificationGroup: Long
        get() = prefs.getLong(KEY_DURATION_CHECK_NOTIFICATION_GROUP, 0L)
        set(value) = prefs.edit().putLong(KEY_DURATION_CHECK_NOTIFICATION_GROUP, value).apply()

    /** The notifications of the last group check kept in storage (a JSON list), reused until the next check is due. */
    fun getNotificationGroup(): List<vn.brivinia.mytvb2c.model.NotificationModel> {
        // An empty store gives an empty list rather than null.
        val json = getString(KEY_NOTIFICATION_GROUP)
        if (json.isEmpty()) return emptyList()
        return gson.fromJson(json, object : TypeToken<List<vn.brivinia.mytvb2c.model.NotificationModel>>() {}.type)
    }

    /**
     * The last play position of a content (seconds), kept until ContentSyncManager sends it to
     * content/break-point; every value is a String, as that request's fields.
     */
    fun saveContentBreakPoint(contentId: String, partition: String, typeId: String, breakPoint: Long) =
        putString(KEY_MOVIE_BREAK_POINT, gson.toJson(hashMapOf(
            "content_id" to contentId,
            "partition" to partition,
            "type_id" to typeId,
            "break_point" to breakPoint.toString()
        )))

    /** The point saveContentBreakPoint kept ("content_id", "partition", "type_id", "break_point"); null if none. */
    fun getContentBreakPoint(): HashMap<String, Any?>? {
        // The values come back as strings, because saveContentBreakPoint stored break_point as
        // text; for example, "break_point" is "125", not a number.
        val json = getString(KEY_MOVIE_BREAK_POINT)
        if (json.isEmpty()) return null
        return gson.fromJson<HashMap<String, Any?>>(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
    }

    /**
     * Removes the stored break point, so getContentBreakPoint() returns null afterwards.
     */
    fun deleteMovieBreakPoint() = prefs.edit().remove(KEY_MOVIE_BREAK_POINT).apply()

    /**
     * The parameters of the last DRM second ping (with its "time" and "server"), kept so that
     * ContentSyncManager can close that DRM session later with csl/end; null if none.
     */
    fun saveInfoDrmToday(params: SimpleRequestParams) = putString(KEY_INFO_DRM_TODAY, gson.toJson(params))

    /**
     * Returns null when nothing is stored; otherwise returns the params exactly as
     * saveInfoDrmToday serialized them.
     */
    fun getInfoDrmToday(): SimpleRequestParams? {
        val json = getString(KEY_INFO_DRM_TODAY)
        if (json.isEmpty()) return null
        return gson.fromJson(json, SimpleRequestParams::class.java)
    }

    // ---------------- surveys in progress (SurveyDialog) ----------------

    /** Saved answers of a survey, keyed "QUESTION_" + question id; null when none are saved. */
    fun getSurveyData(surveyId: String): MutableMap<String, String>? {
        // Each survey has its own key, so surveys in progress do not overwrite each other.
        val json = getString(KEY_SURVEY_DATA + surveyId)
        if (json.isEmpty()) return null
        return gson.fromJson(json, object : TypeToken<MutableMap<String, String>>() {}.type)
    }

    /**
     * Replaces the whole answer map for that survey.
     */
    fun saveSurveyData(answers: Map<String, String>, surveyId: String) = putString(KEY_SURVEY_DATA + surveyId, gson.toJson(answers))

    fun deleteSurveyData(surveyId: String) = prefs.edit().remove(KEY_SURVEY_DATA + surveyId).apply()

    /**
     * Reads 0 when no position has been saved.
     */
    fun getLastPositionSurveyData(surveyId: String): Int = prefs.getInt(KEY_SURVEY_LAST_POSITION + surveyId, 0)

    fun saveLastPositionSurveyData(position: Int, surveyId: String) = prefs.edit().putInt(KEY_SURVEY_LAST_POSITION + surveyId, position).apply()

    fun deleteLastPositionSurveyData(surveyId: String) = prefs.edit().remove(KEY_SURVEY_LAST_POSITION + surveyId).apply()

    fun getAnswerSurveyData(surveyId: String): AnswerSurveyModel? {
        val json = getString(KEY_SURVEY_ANSWER + surveyId)
        if (json.isEmpty()) return null
        // Returns the stored answer model for this survey id.
        return gson.fromJson(json, AnswerSurveyModel::class.java)
    }

    fun saveAnswerSurvey(answer: AnswerSurveyModel, surveyId: String) = putString(KEY_SURVEY_ANSWER + surveyId, gson.toJson(answer))

    fun deleteAnswerSurveyData(surveyId: String) = prefs.edit().remove(KEY_SURVEY_ANSWER + surveyId).apply()

    /** How many times each module has shown the survey; null when it has not been shown. */
    fun getSurveyShowLimit(surveyId: String): Map<String, Int>? {
        // Returns null when this survey has never been counted.
        val json = getString(KEY_SURVEY_SHOW_LIMIT + surveyId)
        if (json.isEmpty()) return null
        return gson.fromJson(json, object : TypeToken<Map<String, Int>>() {}.type)
    }

    /** Counts one more showing of the survey by the module. */
    fun saveSurveyShowLimit(surveyId: String, moduleId: String) {
        // Reads, increments and writes back the whole map. Example: with {"home":2} stored,
        // counting "home" gives {"home":3}, and counting "vod" then adds "vod":1.
        val limits = getSurveyShowLimit(surveyId)?.toMutableMap() ?: mutableMapOf()
        limits[moduleId] = (limits[moduleId] ?: 0) + 1
        putString(KEY_SURVEY_SHOW_LIMIT + surveyId, gson.toJson(limits))
    }

    fun deleteSurveyShowLimit(surveyId: String) = prefs.edit().remove(KEY_SURVEY_SHOW_LIMIT + surveyId).apply()

    /** Ids of the module surveys with saved progress, as ",id1,id2,". */
    fun getSurveyExistId(): String = getString(KEY_SURVEY_EXIST_ID).ifEmpty { "," }

    fun saveSurveyExistId(id: String) {
        // Wrapping the id in commas makes the match exact. With ",12," stored, id "1" is not found
        // because ",1," is not a substring, so it is appended.
        if (",$id," !in getSurveyExistId()) putString(KEY_SURVEY_EXIST_ID, getSurveyExistId() + "$id,")
    }

    /**
     * Replacing ",id," with "," removes exactly one entry: ",3,5," without 3 becomes ",5,".
     * Removing the last id leaves ",", which reads the same as an empty store.
     */
    fun deleteSurveyExistId(id: String) = putString(KEY_SURVEY_EXIST_ID, getSurveyExistId().replace(",$id,", ","))

    /** Ids of the surveys opened from the support list with saved progress, as ",id1,id2,". */
    fun getSurveySupportExistId(): String = getString(KEY_SURVEY_SUPPORT_EXIST_ID).ifEmpty { "," }

    fun saveSurveySupportExistId(id: String) {
        // Same exact ",id," test as saveSurveyExistId, applied to the support list.
        if (",$id," !in getSurveySupportExistId()) putString(KEY_SURVEY_SUPPORT_EXIST_ID, getSurveySupportExistId() + "$id,")
    }

    /**
     * Same removal as deleteSurveyExistId, applied to the support list.
     */
    fun deleteSurveySupportExistId(id: String) = putString(KEY_SURVEY_SUPPORT_EXIST_ID, getSurveySupportExistId().replace(",$id,", ","))

    // ---------------- pay reminder notification (ReminderDialog) ----------------

    fun getStatusDoNotShowReminderNotification(): Boolean = prefs.getBoolean(KEY_DO_NOT_SHOW_REMINDER, false)

    /**
     * Replaces the stored flag, which otherwise reads false.
     */
    fun saveStatusDoNotShowReminderNotification(doNotShow: Boolean) = prefs.edit().putBoolean(KEY_DO_NOT_SHOW_REMINDER, doNotShow).apply()

    /** Marks the shown reminder record (a JSON object) as followed to payment: "click_pay" = true. */
    fun updateStatusClickPayReminderNotification() {
        // Does nothing when no reminder record has been saved.
        val json = getString(KEY_REMINDER_SHOWED)
        if (json.isEmpty()) return
        val record = org.json.JSONObject(json)
        // put replaces the false value that saveReminderNotificationShowed wrote.
        record.put("click_pay", true)
        putString(KEY_REMINDER_SHOWED, record.toString())
    }

    /** The shown reminder record: the model as JSON ("data"), when and in which windows it was shown; null when none. */
    fun getReminderNotificationShowed(): JsonObject? {
        val json = getString(KEY_REMINDER_SHOWED)
        if (json.isEmpty()) return null
        // Returns a fresh parsed object, so changes to it are kept only when written back, as
        // updateReasonDismissReminderNotification does.
        return JsonParser.parseString(json).asJsonObject
    }

    fun saveReminderNotificationShowed(model: NotificationModel, rangeDate: String?, rangeTime: String?) {
        val record = JsonObject()
        // The model is stored as a JSON string nested inside the record, not as an object, so
        // readers must parse "data" a second time.
        record.addProperty("data", gson.toJson(model))
        record.addProperty("date_showed", toStringDateWithFormat(AppConfig.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"))
        // A null range is stored as JSON null; the key is still present.
        record.addProperty("range_date_showed", rangeDate)
        record.addProperty("range_time_showed", rangeTime)
        // Starts as false; updateStatusClickPayReminderNotification sets it to true.
        record.addProperty("click_pay", false)
        putString(KEY_REMINDER_SHOWED, record.toString())
    }

    /**
     * Removes the record, so getReminderNotificationShowed() returns null afterwards.
     */
    fun removeReminderNotificationShowed() = prefs.edit().remove(KEY_REMINDER_SHOWED).apply()

    /** Keeps why the shown reminder was dismissed (ReminderDialog's reason) in its record. */
    fun updateReasonDismissReminderNotification(reason: Int) {
        // Does nothing when no record exists; otherwise the other fields are kept and
        // reason_dismiss is added or replaced.
        val record = getReminderNotificationShowed() ?: return
        record.addProperty("reason_dismiss", reason)
        putString(KEY_REMINDER_SHOWED, record.toString())
    }

    // ---------------- notifications kept for later (NotificationHelper, BaseScreenFragment) ----------------

    fun getNotificationLocals(): MutableList<NotificationModel> {
        // Gives an empty mutable list both when nothing is stored and when the JSON parses to
        // null.
        val json = getString(KEY_NOTIFICATION_LOCAL)
        if (json.isEmpty()) return mutableListOf()
        return gson.fromJson(json, object : TypeToken<MutableList<NotificationModel>>() {}.type) ?: mutableListOf()
    }

    /** Stores the notification, replacing a stored one with the same id. */
    fun saveNotificationLocal(model: NotificationModel) {
        val list = getNotificationLocals()
        // Matching by notificationId keeps a replaced entry in its old position. Example: with ids
        // [3, 8] stored, saving a new 8 replaces the second entry, while saving 5 gives [3, 8, 5].
        val index = list.indexOfFirst { it.notificationId == model.notificationId }
        if (index >= 0) list[index] = model else list.add(model)
        putString(KEY_NOTIFICATION_LOCAL, gson.toJson(list))
    }

    fun removeNotificationLocal(model: NotificationModel) {
        val list = getNotificationLocals()
        // Removes every stored entry with that id, not just the first.
        list.removeAll { it.notificationId == model.notificationId }
        putString(KEY_NOTIFICATION_LOCAL, gson.toJson(list))
    }

    /** How many times each notification id was shown as a popup; null when nothing was counted. */
    fun getNotificationShowLimit(): MutableMap<Int, Int>? {
        val json = getString(KEY_NOTIFICATION_SHOW_LIMIT)
        if (json.isEmpty()) return null
        // Gson writes map keys as JSON strings, such as {"5":2}; the TypeToken turns them back
        // into Int keys.
        return gson.fromJson(json, object : TypeToken<MutableMap<Int, Int>>() {}.type)
    }

    /** Counts one more showing of the notification. */
    fun saveNotificationShowLimit(notificationId: Int) {
        // Same read, increment and write as saveSurveyShowLimit. Counting 5 twice from an empty
        // store gives {"5":2}.
        val limits = getNotificationShowLimit() ?: mutableMapOf()
        limits[notificationId] = (limits[notificationId] ?: 0) + 1
        putString(KEY_NOTIFICATION_SHOW_LIMIT, gson.toJson(limits))
    }

    /** Ids of the notifications whose survey is done, as ",id1,id2,". */
    fun getNotificationSurveyDoneId(): String = getString(KEY_NOTIFICATION_SURVEY_DONE_ID).ifEmpty { "," }

    // ---------------- inbox read status (NotificationHomeFragment) ----------------

    /** Per category id: {"is_read_all", "time_read_all", "list_id" (comma-separated ids)}; null when nothing is stored. */
    fun getNotificationRead(): JsonObject? {
        val json = getString(KEY_NOTIFICATION_READ)
        if (json.isEmpty()) return null
        // Returns a fresh parsed object; changes are kept only when saveNotificationRead writes it
        // back.
        return JsonParser.parseString(json).asJsonObject
    }

    /**
     * "Read all" marks everything started up to startDateNumber as read and clears the id list;
     * otherwise the id is added to the category's list.
     */
    fun saveNotificationRead(notificationId: String, cateId: String, isReadAll: Boolean, startDateNumber: Long) {
        // A category seen for the first time starts as is_read_all false, time_read_all "0" and an
        // empty list_id.
        val all = getNotificationRead() ?: JsonObject()
        val record = all.getJsonObj(cateId) ?: JsonObject().apply {
            addProperty("is_read_all", false)
            addProperty("time_read_all", "0")
            addProperty("list_id", "")
        }
        // Read-all empties list_id, because the time stamp now covers those notifications.
        if (isReadAll) {
            record.addProperty("is_read_all", true)
            record.addProperty("time_read_all", startDateNumber.toString())
            record.addProperty("list_id", "")
        } else {
            // The stored list is split on commas, empty pieces are dropped, and the id is added
            // only once. Example: "4,9" plus id "9" stays "4,9"; plus id "11" it becomes "4,9,11".
            val ids = record.getString("list_id").split(",").filter { it.isNotEmpty() }.toMutableList()
            if (!ids.contains(notificationId)) ids.add(notificationId)
            record.addProperty("list_id", ids.joinToString(","))
        }
        // add replaces the category's earlier record, and the whole object is written back.
        all.add(cateId, record)
        putString(KEY_NOTIFICATION_READ, all.toString())
    }
}
