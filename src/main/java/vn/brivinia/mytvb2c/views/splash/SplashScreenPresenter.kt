/*
 * Turns the splash screen's start-up requests into view callbacks. callController logs in and
 * chooses between EMC mode, a wrong-network message, a promotion and the main screen; checkISP
 * reads the configuration and adverts. logoutOldDevice and convertLinkAccount recover from
 * refusals and then run callController again, and getCheckFirst and getProfiles end by going to
 * main. The start-up ad parsed in callController is held in startupAds and handed on later by
 * onProfilesResult, so it reaches gotoMain only after a successful callController. No call shows
 * loading UI, and errors go to splashView.
 */
package vn.brivinia.mytvb2c.views.splash

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import unnamed.ApiErrorCode
import unnamed.AuthenRepository
import unnamed.BasePresenterImpl
import io.reactivex.disposables.CompositeDisposable
import unnamed.ISplashScreenPresenter
import unnamed.ISplashScreenView
import unnamed.LoadingType
import unnamed.getInt
import unnamed.getJsonObj
import unnamed.getString
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.AdsStartupModel
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Runs the start of the app for the splash screen over AuthenRepository and turns each answer
 * into the screen's next step. The codes every presenter handles (re-login, update required,
 * version expired, device deleted, not a VNPT network, ...) go through BasePresenterImpl.callAPI.
 */
class SplashScreenPresenter(
    private val splashView: ISplashScreenView,
    private val authenRepository: AuthenRepository,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(splashView, authenRepository, compositeDisposable), ISplashScreenPresenter {

    /**
     * Shared by both parsers, parseAds and parseAdvertises.
     */
    private val gson = Gson()
    /**
     * Every call asks callAPI for data as a raw JsonObject and reads the fields itself.
     */
    private val jsonType = object : TypeToken<JsonObject>() {}

    /** The start-up ad of the last login, kept while a promotion is shown before the profiles. */
    private var startupAds: AdsStartupModel? = null

    override fun callController() {
        callAPI(
            // A refusal may carry "data": null; it reaches the view as no data.
            observable = authenRepository.callCTL(true).map { if (it.get("data")?.isJsonNull == true) it.remove("data"); it },
            returnType = jsonType,
            onResponse = { result, message, data -> onControllerResult(result, message, data) },
            onError = { splashView.onCallCTLFailure(it.message ?: "") },
            isShowLoading = false,
            loadingType = LoadingType.None,
            isParsedJsonDataOnError = false
        )
    }

    private fun onControllerResult(result: Int, message: String, data: JsonObject?) {
        // Three refusal codes have their own view callbacks, and only ERROR_LOGOUT_OLD_DEVICE also
        // passes data; any other refusal becomes onCallCTLFailure.
        if (!isResponseCodeSuccess(result)) {
            when (result) {
                ApiErrorCode.ERROR_USERNAME_OR_PASSWORD_WRONG.value -> splashView.onUsernameOrPasswordWrong(message)
                ApiErrorCode.ERROR_LOGOUT_OLD_DEVICE.value -> splashView.onLogoutOldDevice(message, data)
                ApiErrorCode.ERROR_ACCOUNT_CHANGE.value -> splashView.onAccountChange(message)
                else -> splashView.onCallCTLFailure(message)
            }
            return
        }
        // A success without data becomes an empty object, which skips EMC and the network check
        // and goes on with no ad.
        val body = data ?: JsonObject()
        // The configuration answer comes back as it is in EMC mode and on a network other than
        // VNPT's; after a login the data is the profile list with the start-up ad added.
        if (body.getInt("is_mode_emc", 0) == 1) {
            // The mode is saved before the view switches to EMC.
            StorageUtils.saveEMCMode(true)
            splashView.startEMC()
            return
        }
        // Only an answer that carries "isp" is checked, so a login answer without it passes; an
        // "isp" that differs from the literal compared here stops the flow.
        if (body.has("isp") && body.getString("isp", "") != "vnpt") {
            // The configuration's message does not come through AuthenRepository's start-up ad step.
            splashView.onNotVNPTFromAuthen(message.ifEmpty { App.instance.getString(R.string.msg_not_vnpt_network) })
            return
        }
        // Stored rather than passed straight on, because when a promotion is shown
        // onProfilesResult hands it to gotoMain later; every successful callController overwrites
        // it.
        startupAds = parseAds(body)
        // Only the first of AppConfig.promotionModels is ever shown.
        val promotion = AppConfig.promotionModels.firstOrNull()
        if (promotion != null) {
            splashView.onPromotion(promotion)
        } else {
            splashView.gotoMain(startupAds)
        }
    }

    private fun parseAds(data: JsonObject): AdsStartupModel? {
        // Null when there is no "ads_startup" object or it lacks "ads_data"; a parse error is
        // printed and also gives null, so a bad ad never stops the start.
        val ads = data.getJsonObj("ads_startup") ?: return null
        if (!ads.has("ads_data")) return null
        return try {
            gson.fromJson(ads, AdsStartupModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun checkISP() {
        // Calls callCTL with false, with the same removal of a JsonNull "data" as callController.
        callAPI(
            observable = authenRepository.callCTL(false).map { if (it.get("data")?.isJsonNull == true) it.remove("data"); it },
            returnType = jsonType,
            onResponse = { result, message, data ->
                if (!isResponseCodeSuccess(result)) {
                    splashView.onCallCTLFailure(message)
                    return@callAPI
                }
                val body = data ?: JsonObject()
                // On a VNPT network the configuration is under data_ctl, next to the adverts.
                val ctl = body.getJsonObj("data_ctl") ?: body
                when {
                    // Flags are read from data_ctl when present, else from data itself; EMC is
                    // checked before the network.
                    ctl.getInt("is_mode_emc", 0) == 1 -> {
                        StorageUtils.saveEMCMode(true)
                        splashView.startEMC()
                    }
                    // A missing "isp" reads as empty and so counts as another network here, unlike
                    // in onControllerResult, where a missing key passes.
                    ctl.getString("isp", "") != "vnpt" -> splashView.onISP(false, message)
                    else -> {
                        // The list is stored in AppConfig.advertises as well as passed to the
                        // view.
                        val advertises = parseAdvertises(body)
                        AppConfig.advertises = advertises
                        splashView.onAdvertise(advertises)
                    }
                }
            },
            onError = { splashView.onCallCTLFailure(it.message ?: "") },
            isShowLoading = false,
            loadingType = LoadingType.None,
            isParsedJsonDataOnError = false
        )
    }

    private fun parseAdvertises(data: JsonObject): MutableList<AdvertiseModel> {
        // Expects data_advertise.data to be an array; a missing key, another JSON type or a parse
        // error gives an empty list, never null.
        val list = data.getJsonObj("data_advertise")?.get("data") ?: return mutableListOf()
        if (!list.isJsonArray) return mutableListOf()
        return try {
            gson.fromJson(list, object : TypeToken<MutableList<AdvertiseModel>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    override fun logoutOldDevice(memberId: String, areaCode: String) {
        // On success the login simply runs again through callController; on a refusal or error,
        // memberId and areaCode go back to the view with the message.
        callAPI(
            observable = authenRepository.logoutOldDevice(memberId, areaCode),
            returnType = jsonType,
            onResponse = { result, message, _ ->
                if (isResponseCodeSuccess(result)) callController()
                else splashView.onDeleteOldDeviceError(message, memberId, areaCode)
            },
            onError = { splashView.onDeleteOldDeviceError(it.message ?: "", memberId, areaCode) },
            isShowLoading = false,
            loadingType = LoadingType.None
        )
    }

    override fun convertLinkAccount() {
        callAPI(
            observable = authenRepository.convertAccountLink(),
            returnType = jsonType,
            onResponse = { result, message, data ->
                if (!isResponseCodeSuccess(result)) {
                    splashView.onConvertLinkAccountError(message)
                    return@callAPI
                }
                // The converted account may come with new credentials, stored before logging in again.
                val username = data?.getString("username", "") ?: ""
                val password = data?.getString("password", "") ?: ""
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    // Only when both credentials are non-empty does the view receive them;
                    // otherwise callController runs at once.
                    splashView.updateUserInfo(username, password)
                } else {
                    callController()
                }
            },
            onError = { splashView.onConvertLinkAccountError(it.message ?: "") },
            isShowLoading = false,
            loadingType = LoadingType.None
        )
    }

    /**
     * Only the result code and message are used; the profile data in the answer is ignored.
     */
    override fun getCheckFirst() {
        callAPI(
            observable = authenRepository.checkFirstProfiles(),
            returnType = jsonType,
            onResponse = { result, message, _ -> onProfilesResult(result, message) },
            onError = { splashView.onCallCTLFailure(it.message ?: "") },
            isShowLoading = false,
            loadingType = LoadingType.None
        )
    }

    override fun getProfiles() {
        callAPI(
            observable = authenRepository.getProfiles(),
            returnType = jsonType,
            onResponse = { result, message, _ -> onProfilesResult(result, message) },
            onError = { splashView.onCallCTLFailure(it.message ?: "") },
            isShowLoading = false,
            loadingType = LoadingType.None
        )
    }

    private fun onProfilesResult(result: Int, message: String) {
        // startupAds is null if callController has not succeeded in this presenter or its answer
        // had no usable ad.
        if (isResponseCodeSuccess(result)) splashView.gotoMain(startupAds)
        else splashView.onCallCTLFailure(message)
    }
}
