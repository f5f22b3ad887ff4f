package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ResponseModel
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.AAAControllerModel
import vn.brivinia.mytvb2c.model.AuthenModel
import vn.brivinia.mytvb2c.model.AuthenResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams
import vn.brivinia.mytvb2c.utils.StorageUtils

internal object RxApiCaller {

    private object SaveAaaConfig : Function1<JsonObject, Unit> {
        override fun invoke(it: JsonObject) {
            // A missing "result" reads as -1, which is then passed to the success check.
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (ArgumentUtils.isResponseCodeSuccess(result)) {
                // A successful result without a "data" object returns quietly, and no config is
                // saved.
                val dataJson = ArgumentUtils.getJsonObj(it, "data") ?: return
                val aaaController = gson.fromJson(dataJson, AAAControllerModel::class.java)
                ConfigSaver.saveConfig(aaaController)
            }
        }

    }

    private class ResultFromJsonB(private val json: JsonObject?) : Function1<ResponseModel<Any>, Unit> {
        override fun invoke(it: ResponseModel<Any>) {
            // When json is null or a key is missing, the result falls back to -1 and the message
            // to an empty string, so earlier values are always overwritten.
            it.result = ArgumentUtils.getInt(json, "result", -1)
            it.message = ArgumentUtils.getString(json, "message", "")
        }
    }

    private class SuccessWithDataB(private val data: Any?) : Function1<ResponseModel<Any>, Unit> {
        override fun invoke(it: ResponseModel<Any>) {
            // Result is forced to 0 and message cleared, so any earlier error state on the model
            // is replaced along with the data.
            it.result = 0
            it.message = ""
            it.data = data
        }

    }

    private object SaveAuthen : Function1<JsonObject, ObservableSource<*>> {
        /**
         * The input JSON is always emitted, even when authentication failed. Only a successful
         * result updates AppConfig.response and the stored response and session.
         */
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (ArgumentUtils.isResponseCodeSuccess(result)) {
                val authenModel: AuthenModel = gson.fromJson(it, AuthenModel::class.java)
                // The "response" payload is parsed a second time into its own model, and that
                // parsed model is what gets stored.
                val authenResponseModel: AuthenResponseModel = gson.fromJson(authenModel.getResponse(), AuthenResponseModel::class.java)
                AppConfig.response = authenResponseModel
                val authenticateResponse = gson.toJson(authenResponseModel)
                StorageUtils.saveResponse(authenticateResponse)
                // A null session is stored as an empty string rather than being skipped, so an
                // older session does not stay in storage.
                StorageUtils.saveSession(authenResponseModel.session ?: "")
            }
            return Observable.just(it)
        }
    }


    private class ResultFromJsonA(private val json: JsonObject?) : Function1<ResponseModel<Any>, Unit> {
        override fun invoke(it: ResponseModel<Any>) {
            it.result = ArgumentUtils.getInt(json, "result", -1)
            it.message = ArgumentUtils.getString(json, "message", "")
        }
    }

    private class SuccessWithDataA(private val data: Any?) : Function1<ResponseModel<Any>, Unit> {
        override fun invoke(it: ResponseModel<Any>) {
            // This has the same overwrite as SuccessWithDataB: result becomes 0, the message is
            // cleared, and data is replaced, even with null.
            it.result = 0
            it.message = ""
            it.data = data
        }

    }

    private class TimeLogReAuth(
        private val host: String,
        private val path: String,
        private val options: PlaybackOptions?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        /**
         * The time log is sent before the result is checked, so timings are reported for failed
         * and session-invalid responses as well as successful ones.
         */
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = ArgumentUtils.getJsonObj(it, "time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, "POST", timeLog.toString())
            }
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (ArgumentUtils.isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (ArgumentUtils.isResponseCodeSessionInvalid(result)) {
                // Re-authentication replaces the response stream only when options exist and allow
                // it, and the count is bumped before the call. Any other failure still emits the
                // original JSON, so the subscriber must check "result" itself.
                if (options != null && options.isEnableReAuthenticate) {
                    options.updateReAuthenticateCount()
                    return RxApiCaller.authenticateWith(authenticate)
                }
            }
            return Observable.just(it)
        }
    }

    // Repeats the request once a re-authentication has succeeded
    private class PostRxV2AfterReAuth(
        private val apiService: ApiService,
        private val host: String,
        private val path: String,
        private val params: SimpleRequestParams,
        private val options: PlaybackOptions,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        /**
         * The request is repeated only when the response carries the
         * "response_from_re_authenticate" marker and a success code. A failed re-authentication,
         * or an ordinary response, passes through unchanged, so this step does not loop.
         */
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val fromReAuth = ArgumentUtils.getBoolean(it, "response_from_re_authenticate")
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (fromReAuth && ArgumentUtils.isResponseCodeSuccess(result)) {
                return RxApiCaller.postRxV2(apiService, host, path, params, options, authenticate)
            }
            return Observable.just(it)
        }
    }

    private class RetryGetRxV2(
        private val options: PlaybackOptions,
        private val host: String,
        private val path: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val apiService: ApiService,
        private val authenticate: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        /**
         * The retry count is bumped before logging, so the log and the "retry_count" parameter
         * both show the number of this attempt. For example, the first retry sends "1".
         */
        override fun invoke(p1: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, "GET", null, options.retryCount, error, params)
            // The params object is changed in place. Each retry overwrites the same "retry_count"
            // key on the shared params rather than adding a new entry.
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.getRxV2Retry(apiService, host, path, params, options, authenticate)
        }
    }


    private class ResultFromJsonC(private val json: JsonObject?) : Function1<ResponseModel<out Any>, Unit> {
        override fun invoke(it: ResponseModel<out Any>) {
            // This accepts ResponseModel of any projected type, so only result and message are set
            // here, never data.
            it.result = ArgumentUtils.getInt(json, "result", -1)
            it.message = ArgumentUtils.getString(json, "message", "")
        }
    }

    private class ResultMessageFromJson(private val json: JsonObject?) : Function1<ResponseModel<Any>, Unit> {
        override fun invoke(it: ResponseModel<Any>) {
            it.result = ArgumentUtils.getInt(json, "result", -1)
            it.message = ArgumentUtils.getString(json, "message", "")
        }

    }

    private class TimeLogReAuthMethodA(
        private val host: String,
        private val path: String,
        private val method: String,
        private val options: PlaybackOptions?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        /**
         * This has the same flow as the POST variant, but the logged method comes from the caller,
         * so time logs name the real verb.
         */
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = ArgumentUtils.getJsonObj(it, "time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, method, timeLog.toString())
            }
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (ArgumentUtils.isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (ArgumentUtils.isResponseCodeSessionInvalid(result)) {
                if (options != null && options.isEnableReAuthenticate) {
                    options.updateReAuthenticateCount()
                    return RxApiCaller.authenticateWith(authenticate)
                }
            }
            return Observable.just(it)
        }
    }

    private class ResultFromJsonE(private val json: JsonObject?) : Function1<ResponseModel<Any>, Unit> {
        override fun invoke(it: ResponseModel<Any>) {
            it.result = ArgumentUtils.getInt(json, "result", -1)
            it.message = ArgumentUtils.getString(json, "message", "")
        }
    }

    private class ResultFromJsonD(private val json: JsonObject?) : Function1<ResponseModel<out Any>, Unit> {
        override fun invoke(it: ResponseModel<out Any>) {
            it.result = ArgumentUtils.getInt(json, "result", -1)
            it.message = ArgumentUtils.getString(json, "message", "")
        }
    }

    private class ExecRxAfterReAuth(
        private val source: Observable<*>,
        private val host: String,
        private val params: SimpleRequestParams,
        private val path: String,
        private val method: String,
        private val options: PlaybackOptions,
        private val authenticate: Boolean,
        private val retry: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        /**
         * The replay reuses the same source and params, and options stay shared, so retry and
         * re-authentication counts carry over into the repeated call.
         */
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val fromReAuth = ArgumentUtils.getBoolean(it, "response_from_re_authenticate")
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (fromReAuth && ArgumentUtils.isResponseCodeSuccess(result)) {
                return RxApiCaller.execRx(source, host, params, path, method, options, authenticate, retry)
            }
            return Observable.just(it)
        }
    }

    private class RetryPostRxV2(
        private val options: PlaybackOptions,
        private val host: String,
        private val path: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val apiService: ApiService,
        private val authenticate: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        /**
         * This retries through postRxV2 itself, which sets up its own handling again for the
         * repeated call.
         */
        override fun invoke(it: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, "POST", null, options.retryCount, error, params)
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.postRxV2(apiService, host, path, params, options, authenticate)
        }
    }

    private class TimeLogReAuthPost(
        private val host: String,
        private val path: String,
        private val options: PlaybackOptions?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = ArgumentUtils.getJsonObj(it, "time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, "POST", timeLog.toString())
            }
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (ArgumentUtils.isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (ArgumentUtils.isResponseCodeSessionInvalid(result)) {
                if (options != null && options.isEnableReAuthenticate) {
                    options.updateReAuthenticateCount()
                    return RxApiCaller.authenticateWith(authenticate)
                }
            }
            return Observable.just(it)
        }
    }

    private class RetryExecRx(
        private val options: PlaybackOptions,
        private val host: String,
        private val path: String,
        private val method: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val source: Observable<*>,
        private val authenticate: Boolean,
        private val retry: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        /**
         * The retry count is bumped and logged before "retry_count" is written, so the log and the
         * request carry the same attempt number.
         */
        override fun invoke(p1: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, method, null, options.retryCount, error, params)
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.execRx(source, path, params, host, method, options, authenticate, retry)
        }

    }

    private class RetryPostRxV2Retry(
        private val options: PlaybackOptions,
        private val host: String,
        private val path: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val apiService: ApiService,
        private val authenticate: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        /**
         * This uses the same counting and logging as the other retries, but the repeat goes
         * through postRxV2Retry instead of postRxV2.
         */
        override fun invoke(p1: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, "POST", null, options.retryCount, error, params)
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.postRxV2Retry(apiService, host, path, params, options, authenticate)
        }

    }

    private class TimeLogReAuthMethodB(
        private val host: String,
        private val path: String,
        private val method: String,
        private val options: PlaybackOptions?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {

        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = ArgumentUtils.getJsonObj(it, "time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, method, timeLog.toString())
            }
            val result = ArgumentUtils.getInt(it, "result", -1)
            if (ArgumentUtils.isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (ArgumentUtils.isResponseCodeSessionInvalid(result)) {
                if (options != null && options.isEnableReAuthenticate) {
                    options.updateReAuthenticateCount()
                    return RxApiCaller.authenticateWith(authenticate)
                }
            }
            return Observable.just(it)
        }
    }

    // Retries the CTL call and gives up with an error from the third attempt on
    private class CallCtlRetry(
        private val attempt: Int,
        private val error: Throwable
    ) : Function1<Long, ObservableSource<*>> {
        /**
         * Attempts run 0, 1, 2, 3. The URL is refreshed before the call made with attempt 3, and a
         * later call fails with the last error wrapped together with the CTL endpoint it was aimed
         * at.
         */
        override fun invoke(it: Long): ObservableSource<*> {
            if (attempt >= 3)
                return Observable.error<JsonObject>(ExceptionWrapper(error, EnvironmentHelper.CTL_URL + "authen-ctl-v3"))
            else {
                // Only the attempt numbered 2 re-reads the CTL URL, so the endpoint changes at
                // most once per chain and the final try uses the refreshed value.
                if (attempt == 2) {
                    EnvironmentHelper.CTL_URL = EnvironmentHelper.getCtlUrl()
                }
            }
            return RxApiCaller.callCTLRx2(attempt + 1)
        }
    }
}
