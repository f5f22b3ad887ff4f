/*
 * Sends app API requests as RxJava observables or as suspend calls, and recovers an invalid
 * session by running a fixed chain. The CTL call saves controller config, authentication stores
 * the new response and session, and the config call updates AppConfig. createObservable and
 * safeApiResult read each response's result code; on an invalid session they run the chain once
 * and replay the request, while connection errors and thrown exceptions lead to delayed retries.
 * The retry counters are fields of the client instance, so every call made through the same client
 * shares them.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.AAAControllerModel
import vn.brivinia.mytvb2c.model.AuthenModel
import vn.brivinia.mytvb2c.model.AuthenResponseModel
import vn.brivinia.mytvb2c.model.Resource
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Base class for API clients. Provides two APIs:
 *
 * - Rx API: [createObservable]
 * - Coroutine API: suspend functions calling [safeApiResult]
 * Both handle session recovery (calling CTL, then authen, then get config) and retrying.
 */
abstract class ApiClient : BaseService {
    /**
     * Counts CTL retries for both the Rx chain, through delayedCtlRetry, and callCtlWithRetry; it
     * is reset to 0 when either gives up, and also by callCtlWithRetry whenever a call returns a
     * result.
     */
    var ctlRetryCount = 0
    /**
     * Counts connection-error retries made by timeoutRetry; it is reset to 0 when that handler
     * gives up or meets any other error type.
     */
    var timeoutRetryCount = 0
    /**
     * Default service, bound to the base API URL as it was when this client was constructed.
     */
    val service = ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.baseApiUrl)
    /**
     * Shared Gson used to parse CTL, authen and Resource data.
     */
    val gson = GsonUtils.getGson()

    /**
     * Rx recovery chain: posts the default authen params plus every stored user info entry to
     * authen-ctl-v3, saves the controller config from its data, then authenticates with the "1"
     * parameter set. A non-success CTL result is emitted as is and ends the chain; a thrown error
     * goes to delayedCtlRetry, which calls this method again after 10 s.
     */
    private fun callCTL(skipCheck: Boolean = false): Observable<JsonObject> {
        val requestParam = RequestParam()
        requestParam.addDefaultParamAuthen()
        val userInfo = StorageUtils.getUserInfo()
        if (userInfo != null) {
            for ((key, value) in userInfo) {
                requestParam.put(key, value)
            }
        }
        // A new service is built on every call, so it reads CTL_URL as it is now, including the
        // address a late retry switched to.
        return ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.CTL_URL).post(
            "authen-ctl-v3",
            requestParam
        )
            .doOnNext { cd ->
                if (isResponseCodeSuccess(cd.getInt("result", -1))) {
                    // A success with no data object skips saving but still goes on to
                    // authentication, because the flatMap below checks only the result code.
                    val data = cd.getJsonObj("data") ?: return@doOnNext
                    val config = gson.fromJson(data, AAAControllerModel::class.java)
                    ConfigSaver.saveConfig(config)
                }
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                // skipCheck is passed through, so with it set authenticate returns the authen
                // response without storing the session or fetching config.
                if (isResponseCodeSuccess(it.getInt("result", -1))) authenticate(RequestParam.createParamsAuthenticate("1"), skipCheck)
                else Observable.just(it)
            }
            .onErrorResumeNext(delayedCtlRetry(this, skipCheck))
    }

    /**
     * Posts [parameters] to [path] on [service].
     * Recovers an invalid session once and retries on connection errors. [sessionRetryCount]
     * counts this request's session recoveries; above 0 an invalid-session result is passed
     * through instead of re-authenticating.
     */
    fun createObservable(
        service: ApiService,
        path: String,
        parameters: RequestParam = RequestParam.build(),
        config: ApiCallConfig? = null,
        skipCheck: Boolean = false,
        sessionRetryCount: Int = 0
    ): Observable<JsonObject> {
        // Unless skipCheck is set, a missing base URL, a missing API version, or a base URL that
        // does not contain the version makes the call emit a built restart result without any
        // network request.
        if (!skipCheck) {
            if (TextUtils.isEmpty(EnvironmentHelper.baseApiUrl) || TextUtils.isEmpty(StorageUtils.getApiVersion()) || !EnvironmentHelper.baseApiUrl.contains(StorageUtils.getApiVersion())
            ) {
                val data = JsonObject()
                data.addProperty("result", ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value)
                data.addProperty(
                    "message",
                    App.instance.resources.getString(R.string.msg_should_restart_to_use_app)
                )
                return Observable.just(data)
            }
        }
        // Marks that the current response came from the CTL/authen chain, so the second flatMap
        // replays the original request instead of returning it; kept per request, not per client.
        var sessionRetrying = false
        // The first flatMap turns an invalid-session result into the CTL chain; the second
        // receives either the original response or the chain's final result and decides whether to
        // replay the request.
        return service.post(path, parameters)
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (isResponseCodeSessionInvalid(it.getInt("result", -1))) {
                    // For example, the first call runs with a count of 0 and recovers; its replay
                    // runs with a count of 1, so a second invalid session there is returned to the
                    // caller.
                    if (sessionRetryCount < 1) {
                        sessionRetrying = true
                        callCTL(skipCheck)
                    } else {
                        Observable.just(it)
                    }
                } else {
                    Observable.just(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (sessionRetrying) {
                    // A success here means the chain renewed the session; a failed CTL, authen or
                    // config result is emitted in place of the original response.
                    if (isResponseCodeSuccess(it.getInt("result", -1))) {
                        sessionRetrying = false
                        // Waits 200 ms, then writes the stored session into the caller's own
                        // parameters object before replaying.
                        return@flatMap Observable.timer(200L, TimeUnit.MILLISECONDS)
                            .flatMap {
                                parameters.put("session", StorageUtils.session)
                                // The replay carries the recovery count, so the one-recovery
                                // limit holds per chain.
                                createObservable(service, path, parameters, config, skipCheck, sessionRetryCount + 1)
                            }
                    } else {
                        sessionRetrying = false
                        Observable.just(it)
                    }
                } else {
                    Observable.just(it)
                }
            }
            .onErrorResumeNext(timeoutRetry(this, path, service, parameters, config, skipCheck))
    }

    /**
     * Rx config step: posts the menu version, DRM level, Google Play availability and the TV and
     * box flags, and applies a success result to AppConfig through invokeConfigUpdate; the
     * response itself is emitted unchanged.
     */
    private fun getConfig(): Observable<JsonObject> {
        return ApiClientFactory.create(ApiService::class.java).post(
            ApiPaths.pathGetConfig,
            RequestParam.build().apply {
                put("ver_menu", "6")
                put("drm_level", App.drmLevel)
                put("has_google_play", ErrorCodeHelper.isGooglePlayAvailable().toString())
                put("is_tv", ErrorCodeHelper.isAndroidTv(App.instance).toString())
                put("is_tv_box", ErrorCodeHelper.isTvOrBox(App.instance).toString())
            }
        )
            .doOnNext {
                invokeConfigUpdate(it)
            }
    }

    /**
     * Builds a client for the given service interface on the API gateway server.
     */
    @Suppress("SameParameterValue")
    fun <T> buildMicroService(clz: Class<T>): T =
        ApiClientFactory.create(clz, ApiConfig.apiGatewayServer, 10L, true)

    /**
     * Posts params to the authen path. On success, and only when skipCheck is false, it parses the
     * nested response, stores it in AppConfig and storage, saves its session (empty if absent) and
     * continues with getConfig, whose response becomes the emitted value; otherwise the authen
     * response is emitted as is.
     */
    fun authenticate(
        params: RequestParam,
        skipCheck: Boolean
    ): Observable<JsonObject> {
        return ApiClientFactory.create(ApiService::class.java)
            .post(ApiPaths.authenPath, params)
            .subscribeOn(Schedulers.io())
            .flatMap { cd ->
                if (isResponseCodeSuccess(cd.getInt("result", -1)) && !skipCheck) {
                    val authen = gson.fromJson(cd, AuthenModel::class.java)
                    val responseModel = gson.fromJson(authen.response, AuthenResponseModel::class.java)
                    AppConfig.response = responseModel
                    StorageUtils.saveResponse(gson.toJson(responseModel))
                    StorageUtils.saveSession(responseModel.session ?: "")
                    getConfig()
                } else {
                    Observable.just(cd)
                }
            }
    }

    /**
     * Suspend counterpart of authenticate with no skipCheck and no config step; the authen
     * response is returned whether or not it succeeded, and any exception reaches the caller.
     */
    suspend fun authenticateAsync(params: RequestParam): JsonObject {
        val cd = ApiClientFactory.create(ApiService::class.java).postAsync(ApiPaths.authenPath, params)
        if (isResponseCodeSuccess(cd.getInt("result", -1))) {
            val authen = gson.fromJson(cd, AuthenModel::class.java)
            val responseModel =
                gson.fromJson(authen.response, AuthenResponseModel::class.java)
            AppConfig.response = responseModel
            StorageUtils.saveResponse(gson.toJson(responseModel))
            StorageUtils.saveSession(responseModel.session ?: "")
        }
        return cd
    }

    /**
     * Suspend CTL call that sends only the username and password from stored user info plus
     * abtesting_flag, where callCTL copies every entry. A thrown exception is retried after 10 s
     * while the counter is below 3, so there are four attempts in all before the exception is
     * rethrown.
     */
    suspend fun callCtlWithRetry(): JsonObject {
        val ctlService = ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.CTL_URL)
        val requestParam = RequestParam()
        requestParam.addDefaultParamAuthen()
        val userInfo = StorageUtils.getUserInfo()
        if (userInfo != null) {
            requestParam.put("username", userInfo["username"])
            requestParam.put("password", userInfo["password"])
        }
        requestParam.put("abtesting_flag", StorageUtils.isEnableABTesting().toString())
        try {
            val params = ctlService.postAsync(
                "authen-ctl-v3",
                requestParam
            )
            if (isResponseCodeSuccess(params.getInt("result", -1))) {
                val config = gson.fromJson(params.getJsonObj("data"), AAAControllerModel::class.java)
                ConfigSaver.saveConfig(config)
            }
            ctlRetryCount = 0
            return params
        } catch (e: Exception) {
            // ctlRetryCount is reset when a call returns or gives up, so later calls on this client
            // start with all retries.
            return if (ctlRetryCount >= 3) {
                ctlRetryCount = 0
                throw e
            } else {
                // the last attempt switches to the fallback CTL address
                if (ctlRetryCount == 2) EnvironmentHelper.CTL_URL = EnvironmentHelper.ctlUrl
                ctlRetryCount++
                delay(10000L)
                callCtlWithRetry()
            }
        }
    }

    /**
     * Runs CTL, authentication and config in that order, returning the first non-success result as
     * is; when all three succeed it returns a new object with result 0 and an empty message.
     * Exceptions from any step propagate to the caller.
     */
    suspend fun authenticateFlow(): JsonObject {
        var params = callCtlWithRetry()
        if (!isResponseCodeSuccess(params.getInt("result", -1))) return params

        params = authenticateAsync(RequestParam.createParamsAuthenticate("1"))
        if (!isResponseCodeSuccess(params.getInt("result", -1))) return params

        params = updateAppConfig()
        if (!isResponseCodeSuccess(params.getInt("result", -1))) return params

        return JsonObject().apply {
            addProperty("result", 0)
            addProperty("message", "")
        }
    }

    /**
     * Suspend counterpart of getConfig: it sends the same request, passes the success data (or an
     * empty object) to AppConfig.updateConfig, and returns the response either way.
     */
    suspend fun updateAppConfig(): JsonObject {
        val params = ApiClientFactory.create(ApiService::class.java).postAsync(
            ApiPaths.pathGetConfig,
            RequestParam.build().apply {
                put("ver_menu", "6")
                put("drm_level", App.drmLevel)
                put("has_google_play", ErrorCodeHelper.isGooglePlayAvailable().toString())
                put("is_tv", ErrorCodeHelper.isAndroidTv(App.instance).toString())
                put("is_tv_box", ErrorCodeHelper.isTvOrBox(App.instance).toString())
            }
        )

        if (isResponseCodeSuccess(params.getInt("result", -1))) {
            AppConfig.updateConfig(params.getJsonObj("data") ?: JsonObject())
        }
        return params
    }

    /**
     * Runs [block] and maps its "result", "message", "data" and "optional" fields into a Resource,
     * recovering an invalid session once; [sessionRetryCount] counts this call's recoveries.
     */
    suspend fun <T : Any> safeApiResult(
        block: suspend () -> JsonObject,
        token: TypeToken<T>,
        retryOnFail: Boolean = false,
        tag: String = "",
        parameter: RequestParam = RequestParam.build(),
        config: ApiCallConfig? = null,
        sessionRetryCount: Int = 0
    ): Resource<T> {
        // Same base URL and version check as createObservable, but applied on every call; a failed
        // check is returned through Resource.success carrying the restart code, not as an error.
        if (TextUtils.isEmpty(EnvironmentHelper.baseApiUrl) || TextUtils.isEmpty(StorageUtils.getApiVersion()) || !EnvironmentHelper.baseApiUrl.contains(StorageUtils.getApiVersion())
        ) {
            return Resource.success(
                ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value,
                App.instance.resources.getString(R.string.msg_should_restart_to_use_app)
            )
        }
        try {
            // block is invoked again on each session or exception retry, so it should perform the
            // request itself each time it runs.
            val data = block.invoke()
            val resultCode = data.getInt("result", -1)
            val message = data.getString("message", "")
            if (isResponseCodeSessionInvalid(resultCode)) {
                if (sessionRetryCount < 1) {
                    // Waits 1 s, then runs the full suspend recovery chain; on success block is
                    // re-run with a count of 1, otherwise the failing step's code and message are
                    // returned.
                    delay(1000L)
                    val result = authenticateFlow()
                    return if (isResponseCodeSuccess(result.getInt("result", -1)))
                        safeApiResult(block, token, retryOnFail, tag, parameter, config, sessionRetryCount + 1)
                    else {
                        Resource.success(result.getInt("result", -1), result.getString("message"))
                    }
                } else {
                    // An invalid session in the replay is returned as a result with no data.
                    return Resource.success(resultCode, message, null)
                }
            } else {
                // A missing or JSON-null data field leaves realData null; any other value is
                // parsed with the token's full generic type, so lists and nested generics keep
                // their element types.
                val element = data.getJsonElement("data")
                var realData: T? = null
                if (element != null && !element.isJsonNull) {
                    realData = gson.fromJson(element, token.type)
                }
                val optional = data.getJsonObj("optional")
                return Resource.success(resultCode, message, realData, optional)
            }
        } catch (e: Exception) {
            // Exceptions from block, parsing or authenticateFlow land here. When config enables
            // retry, the call waits config.delayMs and calls itself with
            // config.updateRetryCount(); otherwise the exception is wrapped with tag into an error
            // Resource.
            e.printStackTrace()
            return if (config?.isEnableRetry == true) {
                delay(config.delayMs)
                safeApiResult(block, token, retryOnFail, tag, parameter, config.updateRetryCount())
            } else Resource.error(ExceptionWrapper(e, tag))
        }
    }

    private companion object {
        /**
         * Error handler for callCTL: after 10 s it calls callCTL again while fewer than three
         * retries have been made, otherwise it resets the counter and re-emits the error. With a
         * count of 0 at the first error, three retries follow before the fourth error is passed
         * on, and giving up also waits for the timer.
         */
        private fun delayedCtlRetry(ct: ApiClient, skipCheck: Boolean) = Function<Throwable, ObservableSource<JsonObject>> { error ->
            Observable.timer(10000L, TimeUnit.MILLISECONDS)
                .flatMap {
                    if (ct.ctlRetryCount < 3) {
                        // the last attempt switches to the fallback CTL address
                        if (ct.ctlRetryCount == 2) EnvironmentHelper.CTL_URL =
                            EnvironmentHelper.ctlUrl
                        ct.ctlRetryCount++
                        ct.callCTL(skipCheck)
                    } else {
                        ct.ctlRetryCount = 0
                        Observable.error<JsonObject>(error)
                    }
                }
        }

        /**
         * Error handler for createObservable: it retries only UnknownHostException and
         * ConnectException, waiting 10 s and then 200 ms before rebuilding the whole request.
         * Other errors, and a connection failure after three retries, reset the counter and are
         * passed on wrapped with the path.
         */
        private fun timeoutRetry(
            ct: ApiClient,
            path: String,
            service: ApiService,
            parameters: RequestParam,
            config: ApiCallConfig?,
            skipCheck: Boolean
        ) = Function<Throwable, ObservableSource<JsonObject>> { error ->
            error.printStackTrace()
            if (error is UnknownHostException || error is ConnectException) {
                Observable.timer(10000L, TimeUnit.MILLISECONDS)
                    .flatMap {
                        if (ct.timeoutRetryCount < 3) {
                            ct.timeoutRetryCount++
                            Observable.timer(200L, TimeUnit.MILLISECONDS)
                                .flatMap {
                                    parameters.put("session", StorageUtils.session)
                                    // The retry keeps the caller's skipCheck, so it runs the
                                    // base-URL and version check only when the call did.
                                    ct.createObservable(service, path, parameters, config, skipCheck)
                                }
                        } else {
                            ct.timeoutRetryCount = 0
                            Observable.error<JsonObject>(ExceptionWrapper(error, path))
                        }
                    }
            } else {
                ct.timeoutRetryCount = 0
                Observable.error<JsonObject>(ExceptionWrapper(error, path))
            }
        }
    }
}
