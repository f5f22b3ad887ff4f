/*
 * Builds the parameter sets for API calls. build adds the shared defaults and the stored session;
 * createParamsAuthenticate adds the device and app fields, the stored account and the reason code;
 * createParamsForMicroservice sends only the defaults, as the session travels in a header there.
 */
package vn.brivinia.mytvb2c.data.models

import android.text.TextUtils
import unnamed.ErrorCodeHelper
import unnamed.PageBuilderParams
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Parameters of a request to the app's API servers. The default sets are built from the same
 * values as PageBuilderParams (device, app version, user, profile).
 */
class RequestParam : SimpleRequestParams() {

    /**
     * Device and app fields sent to the configuration (CTL) server and with a login; no session,
     * no profile.
     */
    fun addDefaultParamAuthen() {
        // Falls back to App.androidId when AppConfig.manufactureId is null or empty.
        val manufacturerId = if (TextUtils.isEmpty(AppConfig.manufactureId)) App.androidId else AppConfig.manufactureId
        put("device_type", "9")
        put("manufacturer_id", manufacturerId)
        put("device_model", ErrorCodeHelper.getDeviceModel())
        put("version_name", "4.33.0_494_2407240030")
        put("version_code", "494")
        put("platform", "ANDROID_TV")
        put("drm_level", App.drmLevel)
    }

    companion object {
        /**
         * The default parameters of an API call, with the stored session.
         */
        @JvmStatic
        fun build(): RequestParam = RequestParam().apply {
            putAll(PageBuilderParams.buildDefaultParams())
            put("session", StorageUtils.session)
        }

        /**
         * Login parameters: the device fields plus the stored account. [type] tells the server
         * why the app logs in: "1" a silent re-login after an invalid session, "2" the login at
         * start (splash).
         */
        @JvmStatic
        fun createParamsAuthenticate(type: String): RequestParam = RequestParam().apply {
            addDefaultParamAuthen()
            // An empty or null device id is sent as "0" rather than left out or blank.
            put("device_id", if (TextUtils.isEmpty(AppConfig.deviceId)) "0" else AppConfig.deviceId)
            val userInfo = StorageUtils.userInfo
            put("username", userInfo?.get("username") ?: "")
            put("password", userInfo?.get("password") ?: "")
            // mobile is sent only when the stored account has a non-empty one; with no stored
            // account, username and password go as empty strings.
            userInfo?.get("mobile")?.let { if (it.isNotEmpty()) put("mobile", it) }
            val tokenHst = StorageUtils.getTokenHST()
            // token_hst is left out entirely when no token is stored.
            if (tokenHst.isNotEmpty()) put("token_hst", tokenHst)
            put("authen_type", type)
            // The A/B testing flag goes as the text "true" or "false".
            put("abtesting_flag", StorageUtils.isEnableABTesting.toString())
        }

        /**
         * Parameters of a call to the API gateway (microservices); the session goes in the
         * Authorization header there.
         */
        @JvmStatic
        fun createParamsForMicroservice(): RequestParam = RequestParam().apply {
            // No session is added here, unlike build.
            putAll(PageBuilderParams.buildDefaultParams())
        }
    }
}
