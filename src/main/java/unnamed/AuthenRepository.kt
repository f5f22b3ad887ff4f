/*
 * Runs the startup and login network sequence as RxJava chains that pass JsonObject responses from
 * step to step. callCTL posts to the controller through fetchCtl, which retries on its own, and
 * records in sessionValid whether the stored session still matches the returned config. It then
 * branches on "is_mode_emc", the isp value and isLogin. A login either reuses the session to load
 * profiles or calls authenticate, which stores the new session and then loads profiles through
 * checkFirstProfiles or getProfiles; other calls attach advertise data instead. On login, a last
 * step merges startup ads into a successful result.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.AAAControllerModel
import vn.brivinia.mytvb2c.model.AuthenModel
import vn.brivinia.mytvb2c.model.AuthenResponseModel
import vn.brivinia.mytvb2c.model.CheckFirstModel
import vn.brivinia.mytvb2c.utils.StorageUtils

class AuthenRepository : BaseApi(), AuthenContract {

    /**
     * Written by callCTL's doOnNext for each successful controller response and read by the next
     * flatMap for that same item, so the write always comes before the read; a failed response
     * leaves the previous value in place.
     */
    private var sessionValid = false
    /**
     * Counts fetchCtl retries across every call on this instance, so the limit of 3 covers all
     * fetches made by one repository, not a single request.
     */
    private var retryCount = 0


    /**
     * Logs in, stores the returned session and then loads the profiles.
     */
    private fun authenticate(parameters: RequestParam): Observable<JsonObject> {
        return ApiClientFactory.create(ApiService::class.java).post(ApiPaths.authenPath, parameters)
            .subscribeOn(Schedulers.io())
            .flatMap { responseAuthenJson ->
                if (isResponseCodeSuccess(responseAuthenJson.getInt("result", -1))) {
                    StartupTimeTracker.INSTANCE.checkTimeStartApp("t2")
                    val authenResponse = Gson().fromJson(responseAuthenJson, AuthenModel::class.java)
                    val response = Gson().fromJson(authenResponse.response, AuthenResponseModel::class.java)
                    // AppConfig.response is set here, before profiles or ads are requested,
                    // because fetchStartupAds later reads the area code from it.
                    AppConfig.response = response!!
                    StorageUtils.saveResponse(Gson().toJson(response))
                    // A missing session is stored as an empty string, which callCTL's
                    // TextUtils.isEmpty check then treats as no session, forcing authentication on
                    // the next login.
                    StorageUtils.saveSession(response.session ?: "")
                    // Old promotions are cleared on every successful login, so a response without
                    // promotions leaves the list empty rather than stale.
                    AppConfig.promotionModels.clear()
                    // A missing or non-string username becomes "", which is reported with the
                    // PASSWORD login type because it lacks the "ecoapp" prefix.
                    val username = parameters["username"] as? String ?: ""
                    CjmManager.setIdentity()
                    CjmManager.push(
                        "dangnhap",
                        mutableMapOf(
                            "account_login" to username,
                            "login_type" to if (username.startsWith("ecoapp")) "OTP" else "PASSWORD",
                            "status" to "SUCCESS"
                        )
                    )
                    if (authenResponse.promotionModels != null && authenResponse.promotionModels!!.isNotEmpty()) {
                        AppConfig.promotionModels.addAll(authenResponse.promotionModels!!)
                    }
                    // checkFirstProfiles clears firstTime once its check succeeds, so later logins
                    // go straight to getProfiles.
                    if (StorageUtils.firstTime) {
                        return@flatMap checkFirstProfiles()
                    } else {
                        return@flatMap getProfiles()
                    }
                }
                // A non-success result is passed downstream unchanged and pushes no event; only a
                // thrown error records a FAILED login.
                return@flatMap Observable.just(responseAuthenJson)
            }.onErrorResumeNext { error:Throwable ->
                // Push a failed login event
                CjmManager.push("dangnhap", mutableMapOf<String?, Any?>().apply {
                    put("account_login", ((parameters as HashMap<*,*>)["username"] as? String ?: ""))
                    put("login_type", ((parameters as HashMap<*,*>)["username"] as? String)?.let { username ->
                        if (username.startsWith("ecoapp")) "OTP" else "PASSWORD"
                    } ?: "PASSWORD")
                    put("status", "FAILED")
                })
                // The error is wrapped together with the authen path so subscribers can tell which
                // call failed.
                Observable.error(ExceptionWrapper(error, ApiPaths.authenPath))
            }
    }

    override fun callCTL(isLogin: Boolean): Observable<JsonObject> {
        return fetchCtl()
            .doOnNext { cd ->
                val result = cd.getInt("result",-1)
                if (isResponseCodeSuccess(result)) {
                    StartupTimeTracker.INSTANCE.checkTimeStartApp("t1")
                    val model = Gson().fromJson<AAAControllerModel>(
                        cd.get("data"),
                        AAAControllerModel::class.java
                    )
                    // The stored session stays usable while the authen config is unchanged
                    val localResponse = AppConfig.response != null && !TextUtils.isEmpty(StorageUtils.session)
                    // Example: with a stored session, a non-null AppConfig.response and a matching
                    // domain, api version and authen path, this is true and login skips
                    // authenticate; if any one of the three differs, it is false.
                    sessionValid = localResponse &&
                        model.domainAuthen.domainAuthenMytv == StorageUtils.authenDomain &&
                        model.apiVersion == StorageUtils.apiVersion &&
                        model.authenPath.authenPathMytv == StorageUtils.authenPath
                    // Saving comes after the comparison, so the comparison reads the values stored
                    // before this response arrived.
                    ConfigSaver.saveConfig(model)
                }
            }
            .subscribeOn(Schedulers.io())
            .flatMap{ cd ->
                val result = cd.getInt("result", -1)
                if (!isResponseCodeSuccess(result)) {
                    Observable.just(cd)
                } else {
                    // A missing data object yields null rather than 1 and falls through to the isp
                    // branch. When the flag is 1, no authentication runs: a non-login call gets
                    // {result:0, data:{data_ctl:...}}, the same shape fetchAdvertise produces, and
                    // a login call gets the raw response.
                    if (cd.getJsonObj("data")?.let { data -> data.getInt("is_mode_emc") } == 1) {
                        if (!isLogin) {
                            val jsonObj = JsonObject()
                            jsonObj.add("data_ctl", cd.getJsonObj("data"))
                            val response = JsonObject()
                            response.addProperty("result", 0)
                            response.add("data", jsonObj)
                            Observable.just(response)
                        } else {
                            Observable.just(cd)
                        }
                    } else {
                        // A missing data object or isp value defaults to "other", which passes the
                        // response on untouched.
                        var isp: String = cd.getJsonObj("data")?.let { data -> data.getString("isp") } ?: "other"
                        val username = StorageUtils.userInfo?.get("username") ?: ""
                        // These three configured usernames are forced to "vnpt", and the override
                        // is written back into data so later steps see it.
                        if (username == App.instance.resources.getString(R.string.username_1) ||
                            username == App.instance.resources.getString(R.string.username_3) ||
                            username == App.instance.resources.getString(R.string.username_2)
                        ) {
                            isp = "vnpt"
                        }
                        cd.getJsonObj("data")?.addProperty("isp", isp)
                        if (isp == "vnpt") {
                            if (isLogin) {
                                if (sessionValid) {
                                    if (StorageUtils.firstTime) {
                                        return@flatMap checkFirstProfiles()
                                    } else {
                                        return@flatMap getProfiles()
                                    }
                                } else {
                                    // A login without a reusable session authenticates with the
                                    // params built for "2"; authenticate then loads the profiles
                                    // itself.
                                    val params =
                                        RequestParam.createParamsAuthenticate("2")
                                    return@flatMap authenticate(params)
                                }
                            } else {
                                // A non-login call on vnpt attaches advertise data instead of
                                // touching the session.
                                return@flatMap fetchAdvertise(
                                    cd.getJsonObj(
                                        "data"
                                    ) ?: JsonObject()
                                )
                            }
                        } else {
                            return@flatMap Observable.just(cd)
                        }
                    }
                }
            }.subscribeOn(Schedulers.io())
            .flatMap { cd ->
                val result = cd.getInt("result", -1)
                // cd is whatever the previous flatMap emitted (a profile response, an authenticate
                // result or the raw controller response), so the startup ads are merged into that
                // object's data.
                if (isResponseCodeSuccess(result) && isLogin) {
                    fetchStartupAds(cd.getJsonObj("data") ?: JsonObject())
                } else {
                    Observable.just(cd)
                }
            }
    }

    private fun fetchCtl(): Observable<JsonObject> {
        val params = RequestParam().apply {
            addDefaultParamAuthen()
            // Stored userInfo entries are added after the defaults, so an entry with the same key
            // replaces the default value.
            StorageUtils.userInfo?.forEach { put(it.key, it.value) }
            put("abtesting_flag", StorageUtils.isEnableABTesting.toString())
        }
        return ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.CTL_URL)
            .post("authen-ctl-v3", params)
            .onErrorResumeNext { error: Throwable ->
                error.printStackTrace()
                // Retry after 10s, at most 3 times; the CTL url is reset before the last try
                return@onErrorResumeNext Observable.timer(
                    10000,
                    TimeUnit.MILLISECONDS
                ).flatMap {
                    // Trace: the first failure waits 10s and moves retryCount from 0 to 1, and the
                    // second moves it to 2. The third resets CTL_URL, moves it to 3 and tries once
                    // more. The fourth emits the wrapped error, giving at most four attempts in
                    // total.
                    if (retryCount < 3) {
                        if (retryCount == 2) {
                            EnvironmentHelper.CTL_URL = EnvironmentHelper.getCtlUrl()
                        }
                        retryCount++
                        fetchCtl()
                    } else {
                        Observable.error<JsonObject>(ExceptionWrapper(error, "authen-ctl-v3"))
                    }
                }
            }
    }

    /**
     * The profile list is requested whether or not check-first succeeds; only a successful check
     * updates the first flag and clears firstTime.
     */
    override fun checkFirstProfiles(): Observable<JsonObject> {
        return RxApiCaller.callRx(
            service = ApiClientFactory.create(ApiService::class.java),
            apiPath = "profile/check-first",
            params = RequestParam.build(),
            playbackOptions = ApiCallConfig.getDefault()
        ).subscribeOn(Schedulers.io())
            .flatMap { cd ->
                val result = cd.getInt("result",-1)
                if (isResponseCodeSuccess(result)) {
                    // isFirst from the response is handed to AccountProfileManager before the
                    // profile list is loaded.
                    val model = Gson().fromJson(cd.get("data"), CheckFirstModel::class.java)
                    AccountProfileManager.setIsFirst(model.isFirst)
                    StorageUtils.saveFirstTime(false)
                }
                getProfiles()
            }
    }

    /**
     * Posts the default built params and returns the raw response with no handling.
     */
    override fun convertAccountLink(): Observable<JsonObject> {
        return ApiClientFactory.create(ApiService::class.java)
            .post("hst/convert-link-account", RequestParam.build())
    }



    /**
     * Successful responses are stored in AccountProfileManager by ProfileCallback while being passed on.
     */
    override fun getProfiles(): Observable<JsonObject> {
         return RxApiCaller.callRx(
            service = ApiClientFactory.create(ApiService::class.java),
            apiPath = "profile/list",
            params = RequestParam.build(),
            playbackOptions = ApiCallConfig.getDefault()
        ).doOnNext(ProfileCallback.instance)
    }

    override fun logoutOldDevice(
        memberIdLogout: String,
        areaCodeLogout: String
    ): Observable<JsonObject> {
        // Adds the old device's member id and area code to the default built params.
        val parameters = RequestParam.build().apply {
            put("member_id_logout", memberIdLogout)
            put("area_code_logout", areaCodeLogout)
        }
        return ApiClientFactory.create(ApiService::class.java)
            .post("hst/logout-account-old", parameters)
    }


    /**
     * Only the base-url check can stop this before the request; both the success and error paths
     * emit result 0 with cd as data, so a failure to fetch ads never fails the login chain.
     */
    private fun fetchStartupAds(cd: JsonObject): Observable<JsonObject> {
        val checkBaseUrl = RxApiCaller.validateBaseUrlJson(ApiConfig.apiGatewayServer, false)
        // When the gateway URL fails validation, the second value of the check is emitted in place
        // of the cd wrapper.
        if (!checkBaseUrl.first) return Observable.just(checkBaseUrl.second)
        val service = ApiClientFactory.create(
            ApiService::class.java,
            ApiConfig.apiGatewayServer,
            1,
            true
        )
        val parameters = RequestParam.createParamsForMicroservice().apply {
            put("platform", "android_tv")
            // The area code comes from the session stored by authenticate; without one it is sent
            // as "".
            put("area_code", AppConfig.response?.areaCode ?: "")
        }
        return service.get("api/v1/ads/startup", parameters)
            .subscribeOn(Schedulers.io())
            .map { resp ->
                val code = resp.getInt("result", -1)
                // A non-success result leaves ads_startup absent, and the wrapper still reports
                // result 0.
                if (isResponseCodeSuccess(code)) {
                    cd.add("ads_startup", resp.get("data"))
                }
                JsonObject().apply {
                    addProperty("result", 0)
                    add("data", cd)
                }
            }
            .onErrorResumeNext { e: Throwable ->
                val adsInfo = JsonObject().apply {
                    // A timeout and any other error are told apart only by error_desc inside
                    // ads_startup.
                    if (e is SocketTimeoutException) {
                        addProperty(
                            "error_desc",
                            AdLogType.API_TIMEOUT.value
                        )
                    } else {
                        addProperty("error_desc", AdLogType.API_ERROR.value)
                    }
                }
                cd.add("ads_startup", adsInfo)
                Observable.just(JsonObject().apply {
                    addProperty("result", 0)
                    add("data", cd)
                })
            }
    }

    /**
     * Always emits result 0 with the controller data under data_ctl; data_advertise is added only
     * when the advertise call succeeds, and an error drops it instead of failing.
     */
    private fun fetchAdvertise(cd: JsonObject): Observable<JsonObject> {
        return ApiClientFactory.create(ApiService::class.java)
            .post("admedia/get-advertise", RequestParam.build())
            .subscribeOn(Schedulers.io())
            .flatMap {
                val result = it.getInt("result", -1)
                val requestJson = JsonObject().apply {
                    addProperty("result", 0)
                    val dataJson = JsonObject().apply {
                        add("data_ctl", cd)
                        if (isResponseCodeSuccess(result)) {
                            val jsonElementData =
                                it.getJsonElement("data")
                            add("data_advertise", JsonObject().apply {
                                add("data", jsonElementData)
                            })
                        }
                    }
                    add("data", dataJson)
                }
                return@flatMap Observable.just(requestJson)
            }
            .onErrorResumeNext { e: Throwable ->
                Observable.just(JsonObject().apply {
                    addProperty("result", 0)
                    add("data", JsonObject().apply {
                        add("data_ctl", cd)
                    })
                })
            }
    }
}
