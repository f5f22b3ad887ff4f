/*
 * Wraps calls to the app's backend in two styles: suspend functions that return Result, and RxJava
 * pipelines that emit JsonObject. Both apply the same policy. An unusable base URL is rejected
 * before any request, and the stored session is written into the request parameters. Any time_log
 * block is forwarded to DebugLogSender, a session-invalid result code leads to re-authentication,
 * and an exception leads to a wait and a new attempt for as long as the ApiCallConfig allows.
 * Re-authentication goes through reAuthenticateAndRetry (suspend) or authenticateWith (Rx), which
 * can chain the CTL call, authentication and the config fetch, and they write their results into
 * StorageUtils, AppConfig and ConfigSaver so that later requests pick them up. The params object
 * and the ApiCallConfig that a caller passes in are shared by every attempt of one call: attempts
 * overwrite session and retry_count in params and bump counters on the config.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.data.models.create
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.AAAControllerModel
import vn.brivinia.mytvb2c.model.AuthenModel
import vn.brivinia.mytvb2c.model.AuthenResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * API caller with coroutine and RxJava variants, supporting retry and re-authentication.
 */
object RxApiCaller {
    
    /**
     * Shared Gson instance, used both to decode the data field into the caller's TypeToken and to
     * serialize params into the ExceptionWrapper on a final failure.
     */
    private val gson: Gson = GsonUtils.getGson()
    
    /**
     * Call API with coroutines, dispatching to GET or POST
     */
    suspend fun <T> call(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        responseType: TypeToken<T>,
        method: String = "POST",
        baseUrl: String = EnvironmentHelper.getBaseApiUrl(),
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true
    ): Result<Any?> {
        // validateBaseUrl puts the error model in the second slot; when the URL is valid that slot
        // holds an empty model, which is simply ignored here.
        val (isValid, errorResult) = validateBaseUrl<T>(baseUrl, checkBaseUrl)
        if (!isValid) {
            // An unusable URL comes back as Result.success wrapping an error model, not as
            // Result.failure, so callers can tell this case apart only by its result code
            // (ERROR_SHOULD_RESTART_AFTER_CRASH or -1).
            return Result.success(errorResult)
        }
        // The match is exact and case-sensitive: only the string "GET" selects getSuspend, and
        // "get", "PUT", "DELETE" or any other value is sent as a POST.
        if (method != "GET") {
            return postSuspend(service, apiPath, params, responseType, baseUrl, playbackOptions, useCtl)
        }
        return getSuspend(service, apiPath, params, responseType, baseUrl, playbackOptions, useCtl)
    }
    
    /**
     * Validate base URL before making API calls
     * Returns Pair<isValid, errorResult>
     */
    fun <T> validateBaseUrl(baseUrl: String, checkBaseUrl: Boolean): Pair<Boolean, Any?> {
        // With checkBaseUrl true, both an empty URL and the single hard-coded portal URL compared
        // here are rejected with ERROR_SHOULD_RESTART_AFTER_CRASH. TextUtils.isEmpty treats null
        // and "" alike.
        if (checkBaseUrl && (TextUtils.isEmpty(baseUrl) || baseUrl == "https://tv-portal.example/")) {
            return Pair(false, create<Any?> {
                this.result = ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value
                this.message = App.instance.resources.getString(R.string.msg_should_restart_to_use_app)
            })
        }
        // This branch is reached for an empty URL only when checkBaseUrl is false, because the
        // branch above catches it when the flag is on. Turning the check off still rejects an
        // empty URL, now with result -1, but lets the hard-coded portal URL through. Example: ("",
        // false) gives -1; ("", true) gives the restart code.
        if (TextUtils.isEmpty(baseUrl)) {
            return Pair(false, create<Any?> {
                this.result = -1
                this.message = App.instance.resources.getString(R.string.msg_should_restart_to_use_app)
            })
        }
        // The valid case still carries an empty model so that the return type stays a plain Pair;
        // every caller reads only the first value in this case.
        return Pair(true, create<Any?> { })
    }
    
    /**
     * Validate base URL and return JsonObject error response
     * Returns Pair<isValid, errorJson>
     */
    fun validateBaseUrlJson(baseUrl: String, checkBaseUrl: Boolean): Pair<Boolean, JsonObject> {
        // Same two rules and the same message as validateBaseUrl, but the error is built as a raw
        // JsonObject with result and message properties, which is the shape the Rx entry points
        // emit as their single item.
        if (checkBaseUrl && (TextUtils.isEmpty(baseUrl) || baseUrl == "https://tv-portal.example/")) {
            val errorJson = JsonObject().apply {
                addProperty("result", ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value)
                addProperty("message", App.instance.resources.getString(R.string.msg_should_restart_to_use_app))
            }
            return Pair(false, errorJson)
        }
        if (TextUtils.isEmpty(baseUrl)) {
            val errorJson = JsonObject().apply {
                addProperty("result", -1)
                addProperty("message", App.instance.resources.getString(R.string.msg_should_restart_to_use_app))
            }
            return Pair(false, errorJson)
        }
        // The empty JsonObject in the valid case is only a placeholder; the Rx callers emit the
        // second value only when the first one is false.
        return Pair(true, JsonObject())
    }
    
    /**
     * Call API with playback options support and re-authenticate
     */
    suspend fun <T> callV2(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        responseType: TypeToken<T>,
        method: String = "POST",
        baseUrl: String = EnvironmentHelper.getBaseApiUrl(),
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true,
        re: suspend () -> Result<Any?>
    ): Result<Any?> {
        // Dispatches the same way as call, but the V2 helpers hand control back to re after a
        // successful re-authentication instead of repeating the request themselves, so re has to
        // rebuild and resend the request and return its Result.
        val isEnableCheckBaseUrl = checkBaseUrl

        // The return inside let leaves callV2 itself, because let is inline, so an invalid URL
        // short-circuits before the when below and before any request.
        return validateBaseUrl<T>(baseUrl, isEnableCheckBaseUrl).let { (isValid, errorResult) ->
            if (!isValid) {
                return Result.success(errorResult)
            }

            when {
                // Only the exact string "GET" goes to getV2Suspend; every other method string is
                // handled by postV2Suspend.
                method == "GET" -> getV2Suspend(service, apiPath, params, responseType, baseUrl, playbackOptions, useCtl, re = re)
                else -> postV2Suspend(service, apiPath, params, responseType, baseUrl, playbackOptions, useCtl, re = re)
            }
        }
    }
    
    /**
     * GET API call with playback options and re-authenticate
     */
    private suspend fun <T> getSuspend(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        responseType: TypeToken<T>,
        baseUrl: String,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean
    ): Result<Any?> {
        try {
            // Add session to all requests
            params.put("session", StorageUtils.session)
            
            // The session was written into params just above, and every recursive pass repeats
            // that write. This is what lets a request re-sent after re-authentication carry the
            // new value from StorageUtils instead of the stale one.
            val response = service.getV2(apiPath, params)
            // A missing result field reads as -1, which matches neither of the first two branches
            // and yields an error model with result -1.
            val result = response.getInt("result", -1)
            return when {
                isResponseCodeSuccess(result) -> {
                    // gson decodes the data element straight into responseType.type. A decoding
                    // failure throws, lands in the catch block below and, with retry enabled, is
                    // retried like a network error.
                    val data = gson.fromJson<T>(
                        response.get("data"),
                        responseType.type
                    )
                    // In getSuspend the time log is forwarded only for successful responses;
                    // getV2Suspend, postSuspend and postV2Suspend forward it before branching on
                    // the result.
                    response.getJsonObj("time_log")?.let {
                        DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "GET", it.toString())
                    }
                    // The success model carries result 0 and the decoded data whatever success
                    // code the server actually returned, and the server's message is not copied.
                    Result.success(create<Any?> {
                        this.result = 0
                        this.data = data
                    })
                }
                
                // Re-authentication runs only when playbackOptions is non-null and its flag is
                // set. Without options, a session-invalid response falls through to the else
                // branch like any other error code.
                isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                    // The counter is bumped before re-authenticating. This method does not read
                    // it, so the recursion below goes on for as long as isEnableReAuthenticate
                    // stays true on this shared config object.
                    playbackOptions.updateReAuthenticateCount()
                    
                    // With useCtl true this chains CTL, authentication and the config fetch. An
                    // exception thrown inside it, for example by callCtl after its last attempt,
                    // reaches this method's catch block and is handled by the retry logic.
                    val reAuthResponse = reAuthenticateAndRetry(useCtl)
                    
                    when {
                        // On success the same params object, now holding the new session, is sent
                        // again by a fresh getSuspend pass. That pass can re-authenticate once
                        // more if the server still rejects the session.
                        isResponseCodeSuccess(reAuthResponse.getInt("result", -1)) -> {
                            // Re-authentication successful, send the same request again
                            getSuspend(service, apiPath, params, responseType, baseUrl, playbackOptions, useCtl)
                        }
                        else -> {
                            // Re-authentication failed
                            Result.success(create<Any?> {
                                // The failure model takes result and message from whichever
                                // re-authentication step failed (CTL, authentication or config),
                                // not from the original request.
                                this.result = reAuthResponse.getInt("result", -1)
                                // When the message field is absent, get returns null and the model
                                // gets an empty string.
                                this.message = reAuthResponse.get("message")?.asString ?: ""
                            })
                        }
                    }
                }
                
                else -> {
                    // Any other code comes back as Result.success holding the server's result and
                    // message, so callers must check the result field rather than
                    // Result.isSuccess.
                    Result.success(create<Any?> {
                        this.result = response.getInt("result", -1)
                        this.message = response.get("message")?.asString ?: ""
                    })
                }
            }
        } catch (e: Exception) {
            // This catch also covers exceptions from gson decoding and from
            // reAuthenticateAndRetry, not only from the HTTP call itself.
            return when {
                // Retrying continues while isEnableRetry is true on the shared config. Each pass
                // waits delayMs first and then bumps the count, so the retryCount that is logged
                // and sent is the value read just after updateRetryCount.
                playbackOptions?.isEnableRetry == true -> {
                    delay(playbackOptions.delayMs)
                    playbackOptions.updateRetryCount()
                    
                    // Log retry attempt
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "GET", null, 
                        playbackOptions.retryCount, e, params
                    )
                    
                    // retry_count is overwritten on each retry and stays in params for every later
                    // attempt, so the server sees the latest count; the next pass also rewrites
                    // the session before sending.
                    params.put("retry_count", playbackOptions.retryCount.toString())
                    
                    // The retry is a recursive suspend call with the same arguments. The chain
                    // stops when a pass returns without throwing or when isEnableRetry turns
                    // false, and in the latter case that pass produces the failure below.
                    getSuspend(service, apiPath, params, responseType,
                        baseUrl, playbackOptions, useCtl)
                }
                else -> {
                    // Final error - log and return error
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "GET", null, 
                        playbackOptions?.retryCount ?: 0, e, params
                    )
                    // Final failure: the wrapper keeps the exception, the full URL and params
                    // serialized with gson, which at this point include the session and any
                    // retry_count written earlier.
                    Result.failure(
                        ExceptionWrapper(
                            e, "$baseUrl$apiPath", gson.toJson(params)
                        )
                    )
                }
            }
        }
    }
    
    /**
     * GET V2 API call with playback options and re-authenticate
     */
    private suspend fun <T> getV2Suspend(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        responseType: TypeToken<T>,
        baseUrl: String,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean,
        re: suspend () -> Result<Any?>
    ): Result<Any?> {
        // Differs from getSuspend in two ways: the time log is sent for every response before
        // branching, and after a successful re-authentication it returns whatever re() returns
        // instead of re-sending the request itself.
        try {
            // Add session to all requests
            params.put("session", StorageUtils.session)
            
            val response = service.getV2(apiPath, params)
            // Apply time log logic
            val jsonResponse = response.getJsonObj("time_log")
            jsonResponse?.let {
                DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "GET", it.toString())
            }
            
            // As in getSuspend, a missing result field counts as -1 and ends in the else branch.
            val result = response.getInt("result", -1)
            return when {
                isResponseCodeSuccess(result) -> {
                    val data = gson.fromJson<T>(
                        response.get("data"),
                        responseType.type
                    )
                    Result.success(create<Any?> {
                        this.result = 0
                        this.data = data
                    })
                }
                
                // Same gate as getSuspend: playbackOptions must exist and allow re-authentication;
                // otherwise a session-invalid response is returned as an error model.
                isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                    playbackOptions.updateReAuthenticateCount()
                    
                    val reAuthResponse = reAuthenticateAndRetry(useCtl)
                    val reAuthResult = reAuthResponse.getInt("result", -1)
                    
                    when {
                        // re is called only on this path. Its Result becomes this method's result,
                        // so the caller decides how the request is repeated and what happens if it
                        // fails again.
                        isResponseCodeSuccess(reAuthResult) -> {
                            // Re-authentication successful, let the caller repeat the request
                            re()
                        }
                        else -> {
                            // Re-authentication failed
                            Result.success(create<Any?> {
                                this.result = reAuthResponse.getInt("result", -1)
                                this.message = reAuthResponse.get("message")?.asString ?: ""
                            })
                        }
                    }
                }
                
                else -> {
                    Result.success(create<Any?> {
                        this.result = response.getInt("result", -1)
                        this.message = response.get("message")?.asString ?: ""
                    })
                }
            }
        } catch (e: Exception) {
            // Retry logic for playback options
            return when {
                playbackOptions?.isEnableRetry == true -> {
                    delay(playbackOptions.delayMs)
                    // Exceptions are retried through getSuspend, not getV2Suspend. From the first
                    // retry on, a session-invalid response is therefore re-sent internally and re
                    // is no longer called.
                    playbackOptions.updateRetryCount()
                    
                    // Log retry attempt
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "GET", null, 
                        playbackOptions.retryCount, e, params
                    )
                    
                    // Set retry_count in params
                    params.put("retry_count", playbackOptions.retryCount.toString())
                    
                    // Retry through the plain GET call
                    getSuspend(service, apiPath, params, responseType,
                        baseUrl, playbackOptions, useCtl)
                }
                else -> {
                    // Final error - log and return error
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "GET", null, 
                        playbackOptions?.retryCount ?: 0, e, params
                    )
                    // Reached only when retry is off or playbackOptions is null; the retry count
                    // in the log defaults to 0 without options.
                    Result.failure(
                        ExceptionWrapper(
                            e, "$baseUrl$apiPath", gson.toJson(params)
                        )
                    )
                }
            }
        }
    }
    
    /**
     * POST API call with playback options and re-authenticate
     */
    private suspend fun <T> postSuspend(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        responseType: TypeToken<T>,
        baseUrl: String,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean
    ): Result<Any?> {
        // POST counterpart of getSuspend, with the same four outcomes and the same recursion for
        // re-authentication and retry. The difference is that the time log is forwarded for every
        // response before branching, labelled POST.
        try {
            // Add session to all requests
            params.put("session", StorageUtils.session)
            
            val response = service.postV2(apiPath, params)
            // Apply time log logic
            response.getJsonObj("time_log")?.let {
                DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "POST", it.toString())
            }
            
            // A missing result field becomes -1 and leads to the error model built in the else
            // branch.
            val result = response.getInt("result", -1)
            return when {
                isResponseCodeSuccess(result) -> {
                    val data = gson.fromJson<T>(
                        response.get("data"),
                        responseType.type
                    )
                    Result.success(create<Any?> {
                        this.result = 0
                        this.data = data
                    })
                }
                
                // Without playbackOptions, or with re-authentication disabled, a session-invalid
                // response is returned as an ordinary error model.
                isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                    playbackOptions.updateReAuthenticateCount()
                    
                    val reAuthResponse = reAuthenticateAndRetry(useCtl)
                    
                    when {
                        // On success postSuspend runs again with the same params; the session
                        // written at the start of that pass is the new one from StorageUtils.
                        isResponseCodeSuccess(reAuthResponse.getInt("result", -1)) -> {
                            // Re-authentication successful, send the same request again
                            postSuspend(service, apiPath, params, responseType, baseUrl, playbackOptions, useCtl)
                        }
                        else -> {
                            // Re-authentication failed
                            Result.success(create<Any?> {
                                // The error model reports the failing re-authentication step's
                                // result and message, not the original response's.
                                this.result = reAuthResponse.getInt("result", -1)
                                this.message = reAuthResponse.get("message")?.asString ?: ""
                            })
                        }
                    }
                }
                
                else -> {
                    Result.success(create<Any?> {
                        this.result = response.getInt("result", -1)
                        this.message = response.get("message")?.asString ?: ""
                    })
                }
            }
        } catch (e: Exception) {
            return when {
                // Same retry rule as getSuspend: wait delayMs, bump the count, log the attempt,
                // store retry_count in params and recurse.
                playbackOptions?.isEnableRetry == true -> {
                    delay(playbackOptions.delayMs)
                    playbackOptions.updateRetryCount()
                    
                    // Log retry attempt
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "POST", null, 
                        playbackOptions.retryCount, e, params
                    )
                    
                    params.put("retry_count", playbackOptions.retryCount.toString())
                    
                    // Every retry shares params and playbackOptions with the failed attempt, so
                    // the counters keep growing across the whole chain.
                    postSuspend(service, apiPath, params, responseType,
                        baseUrl, playbackOptions, useCtl)
                }
                else -> {
                    // Final error - log and return error
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "POST", null, 
                        playbackOptions?.retryCount ?: 0, e, params
                    )
                    // The failure keeps the exception together with the URL and the serialized
                    // params for the caller to inspect.
                    Result.failure(
                        ExceptionWrapper(
                            e, "$baseUrl$apiPath", gson.toJson(params)
                        )
                    )
                }
            }
        }
    }
    
    /**
     * POST V2 API call with playback options and re-authenticate
     */
    private suspend fun <T> postV2Suspend(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        responseType: TypeToken<T>,
        baseUrl: String,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean,
        re: suspend () -> Result<Any?>
    ): Result<Any?> {
        // POST counterpart of getV2Suspend: the time log is sent for every response, and after a
        // successful re-authentication the result of re() is returned.
        try {
            // Add session to all requests
            params.put("session", StorageUtils.session)
            
            val response = service.postV2(apiPath, params)
            // Apply time log logic
            response.getJsonObj("time_log")?.let {
                DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "POST", it.toString())
            }
            
            // A missing result field becomes -1 and goes to the else branch.
            val result = response.getInt("result", -1)
            return when {
                isResponseCodeSuccess(result) -> {
                    val data = gson.fromJson<T>(
                        response.get("data"),
                        responseType.type
                    )
                    Result.success(create<Any?> {
                        this.result = 0
                        this.data = data
                    })
                }
                
                // The gate needs both a non-null playbackOptions and its re-authentication flag.
                isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                    playbackOptions.updateReAuthenticateCount()
                    
                    val reAuthResponse = reAuthenticateAndRetry(useCtl)
                    
                    when {
                        // Only this branch calls re; a failed re-authentication returns the
                        // failing step's result and message instead.
                        isResponseCodeSuccess(reAuthResponse.getInt("result", -1)) -> {
                            // Re-authentication successful, let the caller repeat the request
                            re()
                        }
                        else -> {
                            // Re-authentication failed
                            Result.success(create<Any?> {
                                // The result and message come from the re-authentication JSON,
                                // with -1 and an empty string as fallbacks.
                                this.result = reAuthResponse.getInt("result", -1)
                                this.message = reAuthResponse.get("message")?.asString ?: ""
                            })
                        }
                    }
                }
                
                else -> {
                    Result.success(create<Any?> {
                        this.result = response.getInt("result", -1)
                        this.message = response.get("message")?.asString ?: ""
                    })
                }
            }
        } catch (e: Exception) {
            return when {
                playbackOptions?.isEnableRetry == true -> {
                    delay(playbackOptions.delayMs)
                    // Same wait, count and log sequence as the other suspend helpers, run before
                    // the next attempt.
                    playbackOptions.updateRetryCount()
                    
                    // Log retry attempt
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "POST", null, 
                        playbackOptions.retryCount, e, params
                    )
                    
                    // After retry_count is stored, the retry goes through postSuspend. Later
                    // session-invalid responses are then re-sent internally without calling re.
                    params.put("retry_count", playbackOptions.retryCount.toString())
                    
                    // Retry through the plain POST call
                    postSuspend(service, apiPath, params, responseType,
                        baseUrl, playbackOptions, useCtl)
                }
                else -> {
                    // Final error - log and return error
                    ApiLogger.sendLog(
                        "$baseUrl$apiPath", "POST", null, 
                        playbackOptions?.retryCount ?: 0, e, params
                    )
                    // Final failure once retry is off or no options were given.
                    Result.failure(
                        ExceptionWrapper(
                            e, "$baseUrl$apiPath", gson.toJson(params)
                        )
                    )
                }
            }
        }
    }
    
    /**
     * Call API with coroutines - With Retry and Re-authenticate support
     */
    suspend fun <T> exec(
        apiCall: suspend () -> ResponseModel<*>,
        apiPath: String,
        params: SimpleRequestParams,
        baseUrl: String = EnvironmentHelper.getBaseApiUrl(),
        method: String = "POST",
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true
    ): Result<Any?> {
        // exec leaves building the request to apiCall and only reads the result code of what
        // apiCall returns. It writes the session into params before each apiCall, so a refreshed
        // session or retry_count reaches the server only if apiCall reads this same params object
        // when it is invoked.
        val isEnableCheckBaseUrl = checkBaseUrl

        // The return inside the inline let exits exec directly, so an invalid base URL is reported
        // before apiCall ever runs.
        return validateBaseUrl<T>(baseUrl, isEnableCheckBaseUrl).let { (isValid, errorResult) ->
            if (!isValid) {
                return Result.success(errorResult)
            }
            
            try {
                // Add session to all requests
                params.put("session", StorageUtils.session)

                // Execute API call
                val response = apiCall()
                // The result comes from the ResponseModel itself rather than from a JSON field, so
                // no -1 default applies here.
                val result = response.result
                
                // Check response result
                when {
                    // On success the response model is returned unchanged, and the time log is
                    // forwarded only in this branch, always labelled POST whatever method says.
                    isResponseCodeSuccess(result) -> {
                        // Apply time log logic
                        response.timeLog?.let {
                            DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "POST", it.toString())
                        }
                        return Result.success(response)
                    }
                    // Session-invalid handling again needs playbackOptions with re-authentication
                    // enabled; otherwise the response reaches the last branch and is returned as
                    // it is.
                    isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                        playbackOptions.updateReAuthenticateCount()
                        
                        val reAuthResponse = reAuthenticateAndRetry(useCtl)
                        
                        when {
                            // Re-authentication success re-enters exec with every original
                            // argument, so the base URL is checked again, the new session is
                            // written into params and apiCall runs once more.
                            isResponseCodeSuccess(reAuthResponse.getInt("result", -1)) -> {
                                // Re-authentication successful, execute the same call again
                                return exec<T>(
                                    apiCall, apiPath, params,
                                    baseUrl, method, playbackOptions, useCtl, checkBaseUrl
                                )
                            }
                            else -> {
                                // Re-authentication failed, return error
                                return Result.success(create<Any?> {
                                    // The error model describes the failed re-authentication step,
                                    // with -1 and an empty message as fallbacks.
                                    this.result = reAuthResponse.getInt("result", -1)
                                    this.message = reAuthResponse.get("message")?.asString ?: ""
                                })
                            }
                        }
                    }
                    else -> {
                        // Other error - return response as is
                        return Result.success(response)
                    }
                }
            } catch (e: Exception) {
                // Only HttpException carries a status code. Any other exception, such as a timeout
                // or a decoding error, gets -1 and so stays eligible for retry.
                val code = if (e is HttpException) e.code() else -1
                // Retry logic, except for HTTP 422
                return when {
                    // An HTTP 422 skips retrying even when retry is enabled and goes straight to
                    // the final branch. Example: a 422 with isEnableRetry true returns
                    // Result.failure at once, while a 500 waits delayMs, bumps the count and calls
                    // exec again.
                    playbackOptions?.isEnableRetry == true && code != ApiErrorCode.HTTP_CODE_422.value -> {
                        delay(playbackOptions.delayMs)
                        playbackOptions.updateRetryCount()
                        
                        // Log retry attempt
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", method, null, 
                            playbackOptions.retryCount, e, params
                        )
                        
                        // Set retry_count in params
                        params.put("retry_count", playbackOptions.retryCount.toString())
                        
                        // Retry the same API call with new parameters
                        exec<T>(
                            apiCall, apiPath, params,
                            baseUrl, method, playbackOptions, useCtl, checkBaseUrl
                        )
                    }
                    else -> {
                        // Final error - log and return error
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", method, null, 
                            playbackOptions?.retryCount ?: 0, e, params
                        )
                        // The log and the wrapper use method as passed in, unlike the success time
                        // log above, which always says POST.
                        Result.failure(ExceptionWrapper(e, "$baseUrl$apiPath", gson.toJson(params)))
                    }
                }
            }
        }
    }
    
    /**
     * Call API microservice with coroutines - With Re-authenticate support
     */
    suspend fun <T> execMicroservice(
        apiCall: suspend () -> ResponseModel<*>,
        apiPath: String,
        params: SimpleRequestParams,
        baseUrl: String = ApiConfig.apiGatewayServer,
        method: String = "POST",
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true,
        re: suspend () -> Result<Any?>
    ): Result<Any?> {
        // Works like exec with three differences. The default base URL is
        // ApiConfig.apiGatewayServer, the time log is sent for every response before branching,
        // and a successful re-authentication hands over to re.
        val isEnableCheckBaseUrl = checkBaseUrl

        return validateBaseUrl<T>(baseUrl, isEnableCheckBaseUrl).let { (isValid, errorResult) ->
            if (!isValid) {
                return Result.success(errorResult)
            }

            try {
                // Add session to all requests
                params.put("session", StorageUtils.session)

                // Execute API call
                val response = apiCall()

                // Apply time log logic
                response.timeLog?.let {
                    DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "POST", it.toString())
                }

                // The result comes straight from the ResponseModel, with no default.
                val result = response.result

                // Check response result
                return when {
                    isResponseCodeSuccess(result) -> {
                        Result.success(response)
                    }

                    // Without playbackOptions or with re-authentication disabled, a
                    // session-invalid response is returned unchanged through the last branch.
                    isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                        playbackOptions.updateReAuthenticateCount()

                        val reAuthResponse = reAuthenticateAndRetry(useCtl)

                        when {
                            // After a successful re-authentication, the Result of re is returned
                            // as this call's result; a failure yields an error model built from
                            // the failing step.
                            isResponseCodeSuccess(reAuthResponse.getInt("result", -1)) -> {
                                // Re-authentication successful, let the caller repeat the request
                                re()
                            }

                            else -> {
                                // Re-authentication failed, return error
                                Result.success(create<Any?> {
                                    this.result = reAuthResponse.getInt("result", -1)
                                    this.message = reAuthResponse.get("message")?.asString ?: ""
                                })
                            }
                        }
                    }

                    else -> {
                        // Other error - return response as is
                        Result.success(response)
                    }
                }
            } catch (e: Exception) {
                return when {
                    // No HTTP 422 check is made here, so any exception is retried while retry is
                    // enabled.
                    playbackOptions?.isEnableRetry == true -> {
                        delay(playbackOptions.delayMs)
                        // The retry itself is routed through exec, which changes the rules for
                        // later attempts. From the second attempt on, a 422 stops retrying,
                        // session-invalid responses re-enter exec instead of calling re, and time
                        // logs are sent only for success codes.
                        playbackOptions.updateRetryCount()

                        // Log retry attempt
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", method, null,
                            playbackOptions.retryCount, e, params
                        )

                        // Set retry_count in params
                        params.put("retry_count", playbackOptions.retryCount.toString())

                        // Retry through exec with the new parameters
                        exec<T>(
                            apiCall, apiPath, params,
                            baseUrl, method, playbackOptions, useCtl, checkBaseUrl
                        )
                    }

                    else -> {
                        // Final error - log and return error
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", method, null,
                            playbackOptions?.retryCount ?: 0, e, params
                        )
                        // The final failure carries the exception, the URL and the serialized
                        // params, like the other helpers.
                        Result.failure(
                            ExceptionWrapper(
                                e, "$baseUrl$apiPath",
                                gson.toJson(params)
                            )
                        )
                    }
                }
            }
        }
    }
    
    // ==================== RxJava Methods ====================
    
    /**
     * Get CTL configuration with retry and fallback - RxJava version
     */
    fun callCTLRx2(i: Int = 0): Observable<JsonObject> {
        // The params are built when callCTLRx2 is called, not when the Observable is subscribed.
        // Every entry of StorageUtils.userInfo is copied in, whereas callCtl copies only username
        // and password and adds abtesting_flag.
        val paramCtl = RequestParam().apply {
            addDefaultParamAuthen()

            StorageUtils.userInfo?.forEach { (key, value) ->
                put(key, value)
            }
        }
        
        // Each call builds a new service from the current CTL_URL. Only an onError, such as a
        // network failure, reaches the retry below; a response with a failing result code is
        // emitted as it is.
        return ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.CTL_URL)
            .post("authen-ctl-v3", paramCtl)
            .doOnNext { jsonCtl ->
                if (isResponseCodeSuccess(jsonCtl.getInt("result", -1))) {
                    // On a success code the data object is decoded into AAAControllerModel and
                    // saved through ConfigSaver as a side effect; the emitted JSON is not changed.
                    val data = jsonCtl.getJsonObj("data")
                    val aaaController = gson.fromJson(data, AAAControllerModel::class.java)
                    ConfigSaver.saveConfig(aaaController)
                }
            }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable ->
                // Wait, then retry; switch to the backup CTL URL before the last attempt
                Observable.timer(10000, TimeUnit.MILLISECONDS)
                    .flatMap {
                        // The 10-second timer runs before this check, so even the final failure is
                        // delayed. Trace: attempts i = 0, 1 and 2 each fail, wait 10 s and call
                        // with i + 1, and attempt i = 3 fails, waits 10 s and emits its error.
                        // That makes four requests and 40 s of waiting in total.
                        if (i >= 3) {
                            return@flatMap Observable.error<JsonObject>(error)
                        }
                        val newI = i + 1
                        // The URL switch happens only here, before the fourth and last request.
                        // ApiClientFactory.create reads CTL_URL each time callCTLRx2 runs, so the
                        // recursive call below is the first to use the backup URL. CTL_URL is a
                        // shared field, so the switch also stays in effect for every later CTL
                        // call.
                        if (i == 2) {
                            EnvironmentHelper.CTL_URL = EnvironmentHelper.getCtlUrl()
                        }
                        // The Observable returned here replaces the failed one, so a later success
                        // from any attempt reaches the subscriber as if the first request had
                        // succeeded.
                        callCTLRx2(newI)
                    }
            }
    }
    
    /**
     * Authenticate user - RxJava version
     */
    fun authenticateRx2(): Observable<JsonObject> {
        // Builds the authentication params and path at call time and posts them with the default
        // client. The session is stored only for a success code, but the original JSON is emitted
        // in every case, so callers check the result themselves.
        val param = RequestParam.createParamsAuthenticate("1")
        val path = ApiPaths.getAuthenPath()
        return ApiClientFactory.create(ApiService::class.java).post(path,param)
            .subscribeOn(Schedulers.io())
            .flatMap { authenJson ->
                if (isResponseCodeSuccess(authenJson.getInt("result", -1))) {
                    // The whole response is read as AuthenModel, and its response member is then
                    // decoded a second time into AuthenResponseModel.
                    val authentication = gson.fromJson(authenJson, AuthenModel::class.java)
                    val response = gson.fromJson(authentication.response, AuthenResponseModel::class.java)

                    AppConfig.response = response
                    // A null session is stored as an empty string. Unlike authenticate(), this
                    // path does not save the full response through StorageUtils.saveResponse.
                    StorageUtils.saveSession(response.session ?: "")
                }
                Observable.just(authenJson)
            }
    }
    
    /**
     * Fetch app configuration - RxJava version
     */
    fun fetchConfigRx(): Observable<JsonObject> {
        // This pipeline has no subscribeOn, so the request runs on whichever thread subscribes;
        // inside authenticateWith that is the thread that emits the authentication result.
        val service = ApiClientFactory.create(ApiService::class.java)
        val path = ApiPaths.getPathGetConfig()

        val paramOj = RequestParam.build().apply {
            // Boolean device properties are sent as the strings "true" and "false" through
            // toString, next to the fixed ver_menu value and App.drmLevel.
            put("ver_menu", "6")
            put("drm_level", App.drmLevel)
            put("has_google_play", ErrorCodeHelper.isGooglePlayAvailable().toString())
            put("is_tv", ErrorCodeHelper.isAndroidTv(App.instance).toString())
            put("is_tv_box", ErrorCodeHelper.isTvOrBox(App.instance).toString())
        }

        return service
            .post(path, paramOj)
            .doOnNext { json ->
                if (isResponseCodeSuccess(json.getInt("result", -1))) {
                    val data = json.getJsonObj("data")
                    // A success without a data object still calls updateConfig, passing an empty
                    // JsonObject.
                    AppConfig.updateConfig(data ?: JsonObject())
                }
            }
    }
    
    /**
     * Call API with RxJava - Simplified version without playback options
     */
    fun callRx(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        method: String = "POST",
        baseUrl: String = EnvironmentHelper.getBaseApiUrl(),
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true
    ): Observable<JsonObject> {
        // An invalid URL is emitted as a single item holding the error JSON, not as onError. GET
        // goes to getRxV2 and every other method to postRxV2; both re-authenticate on a
        // session-invalid code without checking playbackOptions and then send the request once
        // more.
        val isEnableCheckBaseUrl = checkBaseUrl
        
        val (isValid, errorResult) = validateBaseUrlJson(baseUrl, isEnableCheckBaseUrl)
        if (!isValid) {
            return Observable.just(errorResult)
        }
        
        val getV2Function = when {
            // The exact string "GET" is required, so lowercase values are sent as POST.
            method == "GET" -> getRxV2(service, baseUrl, apiPath, params, playbackOptions, useCtl)
            else -> postRxV2(service, baseUrl, apiPath, params, playbackOptions, useCtl)
        }
        
        return getV2Function
    }
    
    /**
     * Call API with RxJava and playback options support
     */
    fun callRxV2(
        service: ApiService,
        apiPath: String,
        params: SimpleRequestParams,
        method: String = "POST",
        baseUrl: String = EnvironmentHelper.getBaseApiUrl(),
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true
    ): Observable<JsonObject> {
        // Validates the same way, but dispatches to getRxV2Retry or postRxV2Retry. Those
        // re-authenticate only when playbackOptions allows it and then emit the authentication
        // JSON in place of the original response, which leaves the re-send to the subscriber.
        val isEnableCheckBaseUrl = checkBaseUrl
        
        val (isValid, errorResult) = validateBaseUrlJson(baseUrl, isEnableCheckBaseUrl)
        if (!isValid) {
            return Observable.just(errorResult)
        }
        
        val getV2Function = when {
            // The method match is exact, as in callRx.
            method == "GET" -> getRxV2Retry(service, baseUrl, apiPath, params, playbackOptions, useCtl)
            else -> postRxV2Retry(service, baseUrl, apiPath, params, playbackOptions, useCtl)
        }
        
        return getV2Function
    }
    
    /**
     * GET method with RxJava
     */
    fun getRxV2(
        service: ApiService,
        baseUrl: String,
        apiPath: String,
        params: SimpleRequestParams,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean
    ): Observable<JsonObject> {
        // Add session to all requests
        params.put("session", StorageUtils.session)
        
        // The session is written into params when getRxV2 is called, not when the Observable is
        // subscribed; each retry calls getRxV2 again and so writes it again from storage.
        return service.getRxV2(apiPath, params)
            .subscribeOn(Schedulers.io())
            .flatMap { v2 ->
                // Apply time log logic
                v2.getJsonObj("time_log")?.let {
                    DebugLogSender.sendLogTimeRes("$baseUrl${apiPath}", "GET", it.toString())
                }
                Observable.just(v2)
            }
            .flatMap { resV2 ->
                when {
                    // This check ignores playbackOptions: any session-invalid code triggers
                    // authenticateWith, and no counter is updated. On authentication success the
                    // request is sent once more and that second response is emitted whatever its
                    // code; on failure the first response is emitted, not the authentication JSON.
                    isResponseCodeSessionInvalid(resV2.getInt("result", -1)) -> {
                        // Session invalid - attempt re-authentication
                        authenticateWith(useCtl)
                            .flatMap { authenJson ->
                                if (isResponseCodeSuccess(authenJson.getInt("result", -1))) {
                                    // Re-authentication successful, retry the same API call
                                    service.getRxV2(apiPath, params)
                                        .subscribeOn(Schedulers.io())
                                        .map { retryV2 ->
                                            // Apply time log logic again
                                            retryV2.getJsonObj("time_log")?.let {
                                                DebugLogSender.sendLogTimeRes("$baseUrl${apiPath}", "GET", it.toString())
                                            }
                                            retryV2
                                        }
                                } else {
                                    // Re-authentication failed, use original response
                                    Observable.just(resV2)
                                }
                            }
                    }
                    else -> {
                        // No re-authentication needed, use original response
                        Observable.just(resV2)
                    }
                }
            }
            .onErrorResumeNext { error: Throwable ->
                when {
                    // onErrorResumeNext comes after the re-authentication step, so an error from
                    // authenticateWith or from the second request also restarts the whole getRxV2
                    // chain from its first request.
                    playbackOptions?.isEnableRetry == true -> {
                        // Observable.timer waits delayMs on RxJava's computation scheduler before
                        // the count is bumped, and the recursive getRxV2 then builds a completely
                        // new pipeline.
                        Observable.timer(playbackOptions.delayMs, TimeUnit.MILLISECONDS)
                            .flatMap {
                                playbackOptions.updateRetryCount()
                                
                                // Log retry attempt
                                ApiLogger.sendLog(
                                    "$baseUrl$apiPath", "GET", null, 
                                    playbackOptions.retryCount, error, params
                                )
                                
                                // The index assignment writes the same key that put writes
                                // elsewhere; the count stays in params for every later attempt.
                                params["retry_count"] = playbackOptions.retryCount.toString()
                                
                                // Retry the same API call
                                getRxV2(service, baseUrl, apiPath, params, playbackOptions, useCtl)
                            }
                    }
                    else -> {
                        // Final error - log and return error
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", "GET", null, 
                            playbackOptions?.retryCount ?: 0, error, params
                        )
                        // Reached when retry is off or options are null; the error wraps the
                        // original Throwable with the URL and the serialized params.
                        Observable.error<JsonObject>(ExceptionWrapper(error, "$baseUrl$apiPath", gson.toJson(params)))
                    }
                }
            }
    }
    
    /**
     * GET method with RxJava, re-authenticating when the session is invalid
     */
    fun getRxV2Retry(
        service: ApiService,
        baseUrl: String,
        apiPath: String,
        params: SimpleRequestParams,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean
    ): Observable<JsonObject> {
        // Add session to all requests
        params.put("session", StorageUtils.session)
        
        // Like getRxV2, but the time log and the session check share one flatMap, and
        // re-authentication depends on playbackOptions.
        return service.getRxV2(apiPath, params)
            .subscribeOn(Schedulers.io())
            .flatMap { v2 ->
                // Apply time log logic
                v2.getJsonObj("time_log")?.let {
                    DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "GET", it.toString())
                }
                
                // A missing result field is -1 and passes through as an ordinary response.
                val result = v2.getInt("result", -1)
                when {
                    // When the session is invalid and re-authentication is allowed, the stream
                    // switches to authenticateWith. The subscriber then receives the
                    // authentication, CTL or config JSON, tagged with a code field on success, in
                    // place of the API response, and no re-send happens here.
                    isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                        playbackOptions.updateReAuthenticateCount()
                        authenticateWith(useCtl)
                    }
                    else -> Observable.just(v2)
                }
            }
            .onErrorResumeNext { error: Throwable ->
                when {
                    // Errors from the request or from authenticateWith are retried while
                    // isEnableRetry stays true.
                    playbackOptions?.isEnableRetry == true -> {
                        Observable.timer(playbackOptions.delayMs, TimeUnit.MILLISECONDS)
                            .flatMap {
                                playbackOptions.updateRetryCount()
                                
                                // Log retry attempt
                                ApiLogger.sendLog(
                                    "$baseUrl$apiPath", "GET", null, 
                                    playbackOptions.retryCount, error, params
                                )
                                
                                // retry_count is written before the recursive call, so the new
                                // pipeline sends it along with the refreshed session.
                                params["retry_count"] = playbackOptions.retryCount.toString()
                                
                                // Retry the same API call
                                getRxV2Retry(service, baseUrl, apiPath, params, playbackOptions, useCtl)
                            }
                    }
                    else -> {
                        // Final error - log and return error
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", "GET", null, 
                            playbackOptions?.retryCount ?: 0, error, params
                        )
                        // The final error uses the same wrapper shape as the suspend helpers.
                        Observable.error<JsonObject>(ExceptionWrapper(error, "$baseUrl$apiPath", gson.toJson(params)))
                    }
                }
            }
    }
    
    /**
     * POST method with RxJava
     */
    fun postRxV2(
        service: ApiService,
        baseUrl: String,
        apiPath: String,
        params: SimpleRequestParams,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean
    ): Observable<JsonObject> {
        // Add session to all requests
        params.put("session", StorageUtils.session)
        
        // POST twin of getRxV2: the session is written at assembly time, and each response's time
        // log is labelled POST.
        return service.postRxV2(apiPath, params)
            .subscribeOn(Schedulers.io())
            .flatMap { v2 ->
                // Apply time log logic
                v2.getJsonObj("time_log")?.let {
                    DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "POST", it.toString())
                }
                Observable.just(v2)
            }
            .flatMap { resV2 ->
                when {
                    // As in getRxV2, any session-invalid code re-authenticates regardless of
                    // playbackOptions. Authentication success leads to one more POST whose
                    // response is emitted as it is, and failure emits the original response.
                    isResponseCodeSessionInvalid(resV2.getInt("result", -1)) -> {
                        // Session invalid - attempt re-authentication
                        authenticateWith(useCtl)
                            .flatMap { authenJson ->
                                if (isResponseCodeSuccess(authenJson.getInt("result", -1))) {
                                    // Re-authentication successful, retry the same API call
                                    service.postRxV2(apiPath, params)
                                        .subscribeOn(Schedulers.io())
                                        .map { retryV2 ->
                                            // Apply time log logic again
                                            retryV2.getJsonObj("time_log")?.let {
                                                DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "POST", it.toString())
                                            }
                                            retryV2
                                        }
                                } else {
                                    // Re-authentication failed, use original response
                                    Observable.just(resV2)
                                }
                            }
                    }
                    else -> {
                        // No re-authentication needed, use original response
                        Observable.just(resV2)
                    }
                }
            }
            .onErrorResumeNext { error: Throwable ->
                when {
                    // The retry also covers errors raised during re-authentication or the second
                    // POST, because the handler sits after them.
                    playbackOptions?.isEnableRetry == true -> {
                        Observable.timer(playbackOptions.delayMs, TimeUnit.MILLISECONDS)
                            .flatMap {
                                playbackOptions.updateRetryCount()
                                
                                // Log retry attempt
                                ApiLogger.sendLog(
                                    "$baseUrl$apiPath", "POST", null, 
                                    playbackOptions.retryCount, error, params
                                )
                                
                                // The count stays in params and is overwritten on each retry.
                                params["retry_count"] = playbackOptions.retryCount.toString()
                                
                                // Retry the same API call
                                postRxV2(service, baseUrl, apiPath, params, playbackOptions, useCtl)
                            }
                    }
                    else -> {
                        // Final error - log and return error
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", "POST", null, 
                            playbackOptions?.retryCount ?: 0, error, params
                        )
                        // The final error wraps the Throwable with the URL and the serialized
                        // params.
                        Observable.error<JsonObject>(ExceptionWrapper(error, "$baseUrl$apiPath", gson.toJson(params)))
                    }
                }
            }
    }
    
    /**
     * POST method with RxJava, re-authenticating when the session is invalid
     */
    fun postRxV2Retry(
        service: ApiService,
        baseUrl: String,
        apiPath: String,
        params: SimpleRequestParams,
        playbackOptions: ApiCallConfig?,
        useCtl: Boolean
    ): Observable<JsonObject> {
        // Add session to all requests
        params.put("session", StorageUtils.session)
        
        // POST twin of getRxV2Retry: a session-invalid code with re-authentication enabled yields
        // the authentication JSON instead of the API response.
        return service.postRxV2(apiPath, params)
            .subscribeOn(Schedulers.io())
            .flatMap { v2 ->
                // Apply time log logic
                v2.getJsonObj("time_log")?.let {
                    DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", "POST", it.toString())
                }
                
                val result = v2.getInt("result", -1)
                when {
                    // Both a non-null playbackOptions and its flag are needed; otherwise the
                    // session-invalid JSON is emitted unchanged.
                    isResponseCodeSessionInvalid(result) && playbackOptions?.isEnableReAuthenticate == true -> {
                        playbackOptions.updateReAuthenticateCount()
                        authenticateWith(useCtl)
                    }
                    else -> Observable.just(v2)
                }
            }
            .onErrorResumeNext { error: Throwable ->
                when {
                    // Retry waits delayMs on the timer, then bumps the count, logs and rebuilds
                    // the pipeline.
                    playbackOptions?.isEnableRetry == true -> {
                        Observable.timer(playbackOptions.delayMs, TimeUnit.MILLISECONDS)
                            .flatMap {
                                playbackOptions.updateRetryCount()
                                
                                // Log retry attempt
                                ApiLogger.sendLog(
                                    "$baseUrl$apiPath", "POST", null, 
                                    playbackOptions.retryCount, error, params
                                )
                                
                                // The count is written into the shared params before the recursive
                                // call sends them.
                                params["retry_count"] = playbackOptions.retryCount.toString()
                                
                                // Retry the same API call
                                postRxV2Retry(service, baseUrl, apiPath, params, playbackOptions, useCtl)
                            }
                    }
                    else -> {
                        // Final error - log and return error
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", "POST", null, 
                            playbackOptions?.retryCount ?: 0, error, params
                        )
                        // The final error once retry is off or options are absent.
                        Observable.error<JsonObject>(ExceptionWrapper(error, "$baseUrl$apiPath", gson.toJson(params)))
                    }
                }
            }
    }
    
    /**
     * Execute API with retry support and session handling - RxJava version
     */
    fun execRx(
        func: Observable<JsonObject>,
        apiPath: String,
        params: SimpleRequestParams,
        baseUrl: String = EnvironmentHelper.getBaseApiUrl(),
        method: String = "POST",
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true
    ): Observable<JsonObject> {
        // execRx receives func already built and cannot rebuild the request. The session and
        // retry_count it writes into params reach the server only if func reads this same params
        // object each time it is subscribed.
        val isEnableCheckBaseUrl = checkBaseUrl

        // The return inside the inline let leaves execRx, so an invalid URL is emitted as one
        // error JSON item.
        return validateBaseUrlJson(baseUrl, isEnableCheckBaseUrl).let { (isValid, errorResult) ->
            if (!isValid) {
                return Observable.just(errorResult)
            }
            // Add session to all requests
            params.put("session", StorageUtils.session)

            // Every recursion subscribes to the same func again, on the io scheduler.
            return func
                .subscribeOn(Schedulers.io())
                .flatMap { v2 ->
                    // Handle time log
                    v2.getJsonObj("time_log")?.let {
                        // The time log is labelled with method as passed in.
                        DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", method, it.toString())
                    }
                    Observable.just(v2)
                }
                .flatMap { resV2 ->
                    when {
                        // Unlike getRxV2, re-authentication here needs playbackOptions with the
                        // flag set, and it is counted.
                        isResponseCodeSessionInvalid(resV2.getInt("result", -1)) &&
                                playbackOptions?.isEnableReAuthenticate == true -> {
                            playbackOptions.updateReAuthenticateCount()
                            // Session invalid - re-authenticate, then execute the same call again
                            authenticateWith(useCtl)
                                .flatMap { authenJson ->
                                    if (isResponseCodeSuccess(authenJson.getInt("result", -1))) {
                                        // On authentication success execRx recurses with the same
                                        // func. The URL is validated again, the session is
                                        // rewritten and retry handling is rebuilt, so the repeat
                                        // runs through the whole pipeline.
                                        execRx(
                                            func, apiPath, params,
                                            baseUrl, method, playbackOptions, useCtl, checkBaseUrl
                                        )
                                    } else {
                                        // On failure the authentication JSON is emitted, not the
                                        // original session-invalid response, so the subscriber
                                        // sees the code of the failing re-authentication step.
                                        Observable.just(authenJson)
                                    }
                                }
                        }
                        else -> Observable.just(resV2)
                    }
                }
                .onErrorResumeNext { error: Throwable ->
                    when {
                        // Errors from func or from re-authentication are retried while
                        // isEnableRetry is true.
                        playbackOptions?.isEnableRetry == true -> {
                            Observable.timer(playbackOptions.delayMs, TimeUnit.MILLISECONDS)
                                .flatMap {
                                    playbackOptions.updateRetryCount()

                                    // Log retry attempt
                                    ApiLogger.sendLog(
                                        "$baseUrl$apiPath", method, null,
                                        playbackOptions.retryCount, error, params
                                    )

                                    // The count is stored in params before func is subscribed
                                    // again through the recursive execRx.
                                    params["retry_count"] = playbackOptions.retryCount.toString()

                                    // Retry the same API call with new parameters
                                    execRx(
                                        func, apiPath, params,
                                        baseUrl, method, playbackOptions, useCtl, checkBaseUrl
                                    )
                                }
                        }
                        else -> {
                            // Final error - log and return error
                            ApiLogger.sendLog(
                                "$baseUrl$apiPath", method, null,
                                playbackOptions?.retryCount ?: 0, error, params
                            )
                            // The final error wraps the Throwable with the URL and the serialized
                            // params.
                            Observable.error<JsonObject>(
                                ExceptionWrapper(
                                    error,
                                    "$baseUrl$apiPath",
                                    gson.toJson(params)
                                )
                            )
                        }
                    }
                }
        }
    }

    // Execute API with retry support and session handling
    fun execRxMicroservice(
        func: Observable<JsonObject>,
        apiPath: String,
        params: SimpleRequestParams,
        baseUrl: String = EnvironmentHelper.getBaseApiUrl(),
        method: String = "POST",
        playbackOptions: ApiCallConfig? = null,
        useCtl: Boolean = true,
        checkBaseUrl: Boolean = true
    ): Observable<JsonObject> {
        // Works like execRx with no session-invalid handling: every response is emitted as it is
        // after its time log, and only errors lead to retries.
        val isEnableCheckBaseUrl = checkBaseUrl

        // The URL is validated through destructuring instead of let, with the same early return of
        // the error JSON.
        val (isValid, errorResult) = validateBaseUrlJson(baseUrl, isEnableCheckBaseUrl)
        if (!isValid) {
            return Observable.just(errorResult)
        }

        // Add session to all requests
        params.put("session", StorageUtils.session)

        return func
            .subscribeOn(Schedulers.io())
            .flatMap { v2 ->
                // Handle time log
                v2.getJsonObj("time_log")?.let {
                    DebugLogSender.sendLogTimeRes("$baseUrl$apiPath", method, it.toString())
                }
                Observable.just(v2)
            }
            .onErrorResumeNext { error: Throwable ->
                when {
                    // The retry waits delayMs, then bumps the count and logs with the given
                    // method.
                    playbackOptions?.isEnableRetry == true -> {
                        Observable.timer(playbackOptions.delayMs, TimeUnit.MILLISECONDS)
                            .flatMap {
                                playbackOptions.updateRetryCount()

                                // Log retry attempt
                                ApiLogger.sendLog(
                                    "$baseUrl$apiPath", method, null,
                                    playbackOptions.retryCount, error, params
                                )

                                // retry_count is written into params before func is resubscribed
                                // by the recursive call.
                                params["retry_count"] = playbackOptions.retryCount.toString()

                                // Retry the same API call with new parameters
                                execRxMicroservice(
                                    func, apiPath, params,
                                    baseUrl, method, playbackOptions, useCtl, checkBaseUrl
                                )
                            }
                    }
                    else -> {
                        // Final error - log and return error
                        ApiLogger.sendLog(
                            "$baseUrl$apiPath", method, null,
                            playbackOptions?.retryCount ?: 0, error, params
                        )
                        // The final error once retry is off or options are absent.
                        Observable.error<JsonObject>(
                            ExceptionWrapper(
                                error,
                                "$baseUrl$apiPath",
                                gson.toJson(params)
                            )
                        )
                    }
                }
            }
    }
    
    /**
     * Authenticate user and store the session on success
     */
    suspend fun authenticate(): JsonObject {
        // Suspend counterpart of authenticateRx2. apply returns the same JsonObject whatever its
        // result code, and storage changes only on a success code.
        val service = ApiClientFactory.create(ApiService::class.java)
        val paramOj = RequestParam.createParamsAuthenticate("1")
        val path = ApiPaths.getAuthenPath()

        return service
            .postAsync(path,paramOj)
            .apply {
                if (isResponseCodeSuccess(getInt("result", -1))) {
                    // The whole JSON is read as AuthenModel, and its response member is decoded
                    // again into AuthenResponseModel.
                    val authentication = gson.fromJson(this, AuthenModel::class.java)
                    val response = gson.fromJson(authentication.response, AuthenResponseModel::class.java)
                    AppConfig.response = response!!
                    // Stores both the serialized response model and the session (empty when null);
                    // authenticateRx2 stores only the session.
                    StorageUtils.saveResponse(gson.toJson(response))
                    StorageUtils.saveSession(response.session ?: "")
                }
            }
    }

    
    /**
     * Get CTL configuration with retry and fallback support
     */
    suspend fun callCtl(i: Int = 0): JsonObject {
        // The service is rebuilt from CTL_URL at the start of every call, so the switch made at i
        // == 2 in the catch block first applies to the i = 3 call and stays in effect for later
        // callers.
        val service = ApiClientFactory.create(ApiService::class.java,EnvironmentHelper.CTL_URL)

        val paramCtl = RequestParam().apply {
            addDefaultParamAuthen()

            // Only the username and password entries are copied from userInfo, unlike callCTLRx2,
            // which copies every entry.
            StorageUtils.userInfo?.let { userInfo ->
                put("username", userInfo["username"])
                put("password", userInfo["password"])
            }
            // abtesting_flag is taken from StorageUtils.isEnableABTesting and sent as a string.
            put("abtesting_flag", StorageUtils.isEnableABTesting.toString())
        }

        // Any exception, including one thrown by saveConfig, leads to the retry path. A
        // non-success result code does not, and the response is returned as it is.
        return try {
            service
                .postAsync("authen-ctl-v3", paramCtl)
                .apply {
                    if (isResponseCodeSuccess(getInt("result", -1))) {
                        val data = getJsonObj("data")
                        val aaaController = gson.fromJson(data, AAAControllerModel::class.java)
                        ConfigSaver.saveConfig(aaaController)
                    }
                }
        } catch (e: Exception) {
            // Trace: calls with i = 0, 1 and 2 that throw each wait 10 s and recurse, and the i =
            // 3 call rethrows at once. That gives at most four requests and 30 s of waiting,
            // whereas callCTLRx2 also waits before giving up.
            if (i >= 3)
                throw e

            // Switch to the backup CTL URL before the last attempt
            if (i == 2)
                EnvironmentHelper.CTL_URL = EnvironmentHelper.getCtlUrl()
            // The URL is switched before the delay, so other readers of CTL_URL see the new value
            // during these 10 s.
            delay(10000)

            // The recursion builds new params and a new service, so changes to userInfo made in
            // the meantime are picked up.
            callCtl(i + 1)
        }
    }
    
    /**
     * Fetch app configuration and apply it on success
     */
    suspend fun fetchConfig(): JsonObject {
        // Suspend twin of fetchConfigRx with the same parameters; AppConfig is updated only for a
        // success code, and the response is returned either way.
        val service = ApiClientFactory.create(ApiService::class.java)
        val path = ApiPaths.getPathGetConfig()

        val paramOj = RequestParam.build().apply {
            // The booleans go out as strings next to the fixed ver_menu value, matching
            // fetchConfigRx.
            put("ver_menu", "6")
            put("drm_level", App.drmLevel)
            put("has_google_play", ErrorCodeHelper.isGooglePlayAvailable().toString())
            put("is_tv", ErrorCodeHelper.isAndroidTv(App.instance).toString())
            put("is_tv_box", ErrorCodeHelper.isTvOrBox(App.instance).toString())
        }
        
        return service
            .postAsync(path,paramOj)
            .apply {
                // A success without data still calls updateConfig, with an empty JsonObject.
                if (isResponseCodeSuccess(getInt("result", -1))) {
                    val data = getJsonObj("data")
                    AppConfig.updateConfig(data ?: JsonObject())
                }
            }
    }
    
    /**
     * Re-authenticate, optionally through CTL followed by authentication and config fetch
     */
    suspend fun reAuthenticateAndRetry(
        useCtl: Boolean
    ): JsonObject {
        // Without CTL, the authentication JSON is returned exactly as the server sent it. With
        // CTL, three steps run in order, each only after the previous one succeeded, and the first
        // failing response is returned unchanged. Exceptions, such as callCtl giving up after four
        // attempts, are not caught here and reach the caller.
        if (!useCtl) {
            // Simple authenticate
            return authenticate()
        }

        // Chain with CTL
        val response = callCtl()

        when {
            // The single-branch when works as an early return of the CTL response.
            !isResponseCodeSuccess(response.getInt("result", -1)) -> return response
        }

        // Authenticate
        val response_ = authenticate()
        when {
            // A failed authentication is returned as it is, and fetchConfig is skipped.
            !isResponseCodeSuccess(response_.getInt("result", -1)) -> return response_
        }

        // Get config
        val response__ = fetchConfig()
        when {
            // A failed config fetch is returned as it is, even though CTL and authentication have
            // already updated storage.
            !isResponseCodeSuccess(response__.getInt("result", -1)) -> return response__
        }

        // Return special response for re-authentication success
        return JsonObject().apply {
            // This synthetic object is built only after all three steps succeed. The
            // response_from_re_authenticate flag marks it, and PostRxV2AfterReAuth and
            // ExecRxAfterReAuth check for that flag.
            addProperty("result", 0)
            addProperty("message", "")
            addProperty("response_from_re_authenticate", true)
        }
    }

    /**
     * Authenticate user with optional CTL configuration
     */
    fun authenticateWith(useCtl: Boolean): Observable<JsonObject> {
        // Rx counterpart of reAuthenticateAndRetry. It emits the last JSON reached: the first
        // failing CTL, authentication or config response or, on full success, the final response.
        // Success is marked by adding code = ERROR_RE_AUTHENTICATED to that same JsonObject in
        // place, not by the response_from_re_authenticate flag used in the suspend path.
        return when {
            // Without CTL, only authenticateRx2 runs, and its JSON is tagged when successful.
            !useCtl -> {
                // Simple authenticate without CTL configuration
                authenticateRx2()
                    .observeOn(Schedulers.computation())
                    .map { json ->
                        // Mark re-authentication
                        if (isResponseCodeSuccess(json.getInt("result", -1))) {
                            // observeOn moves this tagging and everything downstream onto the
                            // computation scheduler.
                            json.addProperty("code", ApiErrorCode.ERROR_RE_AUTHENTICATED.value)
                        }
                        json
                    }
            }
            else -> {
                // Re-authenticate through CTL, then authenticate and fetch config
                callCTLRx2()
                    .subscribeOn(Schedulers.io())
                    .flatMap { json ->
                        // Continue only if CTL configuration was successful
                        when {
                            // A failing CTL response passes through unchanged and skips the later
                            // steps; a CTL error after its retries arrives as onError instead.
                            isResponseCodeSuccess(json.getInt("result", -1)) -> authenticateRx2()
                            else -> Observable.just(json)
                        }

                    }
                    .subscribeOn(Schedulers.io())
                    .flatMap { json ->
                        // Continue only if authentication was successful
                        when {
                            // Same short-circuit after authentication: a failing authentication
                            // JSON goes straight to the final map, and fetchConfigRx is never
                            // subscribed.
                            isResponseCodeSuccess(json.getInt("result", -1)) -> fetchConfigRx()
                            else -> Observable.just(json)
                        }

                    }
                    .observeOn(Schedulers.computation())
                    .map { json ->
                        // Mark re-authentication
                        if (isResponseCodeSuccess(json.getInt("result", -1))) {
                            // Only the last JSON is tagged; on full success in the CTL path that
                            // is the config response.
                            json.addProperty("code", ApiErrorCode.ERROR_RE_AUTHENTICATED.value)
                        }
                        json
                    }
            }
        }
    }

    /**
     * Same side effect as the doOnNext in callCTLRx2 and the apply block in callCtl, except that a
     * missing data object returns before gson is called.
     */
    private object SaveAaaConfig : Function1<JsonObject, Unit> {
        override fun invoke(it: JsonObject) {
            val result = it.getInt("result", -1)
            if (isResponseCodeSuccess(result)) {
                // The elvis return leaves invoke when data is absent, so ConfigSaver is not
                // called.
                val dataJson = it.getJsonObj("data") ?: return
                val aaaController = gson.fromJson(dataJson, AAAControllerModel::class.java)
                ConfigSaver.saveConfig(aaaController)
            }
        }

    }

    /**
     * Copies result and message from json into a ResponseModel, leaving -1 and an empty message
     * when json is null or a field is missing. ResultFromJsonA, C, D and E and
     * ResultMessageFromJson perform the same two assignments; C and D act on ResponseModel<out
     * Any>.
     */
    private class ResultFromJsonB(private val json: JsonObject?) : Function1<ResponseModel<Any?>, Unit> {
        override fun invoke(it: ResponseModel<Any?>) {
            it.result = json?.getInt("result", -1) ?: -1
            it.message = json?.getString("message", "") ?: ""
        }
    }

    /**
     * Builds the success shape that the suspend helpers create: result 0, an empty message and the
     * given data. SuccessWithDataA does the same.
     */
    private class SuccessWithDataB(private val data: Any?) : Function1<ResponseModel<Any?>, Unit> {
        override fun invoke(it: ResponseModel<Any?>) {
            it.result = 0
            it.message = ""
            it.data = data
        }

    }

    /**
     * Applies the success side effects of authenticate(): it stores the model in AppConfig and
     * saves both the serialized response and the session. It then emits the input JSON unchanged,
     * whether or not it succeeded.
     */
    private object SaveAuthen : Function1<JsonObject, ObservableSource<*>> {
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val result = it.getInt("result", -1)
            if (isResponseCodeSuccess(result)) {
                val authenModel: AuthenModel = gson.fromJson(it, AuthenModel::class.java)
                val authenResponseModel: AuthenResponseModel = gson.fromJson(authenModel.response, AuthenResponseModel::class.java)
                AppConfig.response = authenResponseModel
                val authenticateResponse = gson.toJson(authenResponseModel)
                StorageUtils.saveResponse(authenticateResponse)
                StorageUtils.saveSession(authenResponseModel.session ?: "")
            }
            return Observable.just(it)
        }
    }


    /**
     * Same assignments as ResultFromJsonB, with the same fallbacks for a null json.
     */
    private class ResultFromJsonA(private val json: JsonObject?) : Function1<ResponseModel<Any?>, Unit> {
        override fun invoke(it: ResponseModel<Any?>) {
            it.result = json?.getInt("result", -1) ?: -1
            it.message = json?.getString("message", "") ?: ""
        }
    }

    /**
     * Same success shape as SuccessWithDataB.
     */
    private class SuccessWithDataA(private val data: Any?) : Function1<ResponseModel<Any?>, Unit> {
        override fun invoke(it: ResponseModel<Any?>) {
            it.result = 0
            it.message = ""
            it.data = data
        }

    }

    /**
     * Per-response step for a POST pipeline. It forwards time_log labelled POST, passes success
     * codes through, and for a session-invalid code switches to authenticateWith(authenticate)
     * when options allow it; any other response is passed through. TimeLogReAuthPost does the
     * same, while TimeLogReAuthMethodA and B take the label from method.
     */
    private class TimeLogReAuth(
        private val host: String,
        private val path: String,
        private val options: ApiCallConfig?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = it.getJsonObj("time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, "POST", timeLog.toString())
            }
            val result = it.getInt("result", -1)
            if (isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (isResponseCodeSessionInvalid(result)) {
                // When options is null, a session-invalid response is emitted unchanged, like any
                // other failing code.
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
        private val options: ApiCallConfig,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        /**
         * Sends the request again through postRxV2 only when both the
         * response_from_re_authenticate flag and a success code are present; anything else is
         * emitted unchanged.
         */
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val fromReAuth = it.getBoolean("response_from_re_authenticate")
            val result = it.getInt("result", -1)
            if (fromReAuth && isResponseCodeSuccess(result)) {
                return RxApiCaller.postRxV2(apiService, host, path, params, options, authenticate)
            }
            return Observable.just(it)
        }
    }

    /**
     * Timer callback for one retry: it bumps the count, logs under GET, writes retry_count into
     * the shared params and returns a new getRxV2Retry pipeline.
     */
    private class RetryGetRxV2(
        private val options: ApiCallConfig,
        private val host: String,
        private val path: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val apiService: ApiService,
        private val authenticate: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        override fun invoke(tick: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, "GET", null, options.retryCount, error, params)
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.getRxV2Retry(apiService, host, path, params, options, authenticate)
        }
    }


    /**
     * Same copy of result and message as ResultFromJsonB, typed for ResponseModel<out Any>.
     */
    private class ResultFromJsonC(private val json: JsonObject?) : Function1<ResponseModel<out Any>, Unit> {
        override fun invoke(it: ResponseModel<out Any>) {
            it.result = json?.getInt("result", -1) ?: -1
            it.message = json?.getString("message", "") ?: ""
        }
    }

    /**
     * Same copy of result and message, with -1 and an empty string as fallbacks.
     */
    private class ResultMessageFromJson(private val json: JsonObject?) : Function1<ResponseModel<Any?>, Unit> {
        override fun invoke(it: ResponseModel<Any?>) {
            it.result = json?.getInt("result", -1) ?: -1
            it.message = json?.getString("message", "") ?: ""
        }

    }

    /**
     * Like TimeLogReAuth, but the time log is labelled with the stored method instead of POST.
     */
    private class TimeLogReAuthMethodA(
        private val host: String,
        private val path: String,
        private val method: String,
        private val options: ApiCallConfig?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = it.getJsonObj("time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, method, timeLog.toString())
            }
            val result = it.getInt("result", -1)
            if (isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (isResponseCodeSessionInvalid(result)) {
                if (options != null && options.isEnableReAuthenticate) {
                    options.updateReAuthenticateCount()
                    return RxApiCaller.authenticateWith(authenticate)
                }
            }
            return Observable.just(it)
        }
    }

    /**
     * Same two assignments and fallbacks as ResultFromJsonB.
     */
    private class ResultFromJsonE(private val json: JsonObject?) : Function1<ResponseModel<Any?>, Unit> {
        override fun invoke(it: ResponseModel<Any?>) {
            it.result = json?.getInt("result", -1) ?: -1
            it.message = json?.getString("message", "") ?: ""
        }
    }

    /**
     * Same as ResultFromJsonC, for ResponseModel<out Any>.
     */
    private class ResultFromJsonD(private val json: JsonObject?) : Function1<ResponseModel<out Any>, Unit> {
        override fun invoke(it: ResponseModel<out Any>) {
            it.result = json?.getInt("result", -1) ?: -1
            it.message = json?.getString("message", "") ?: ""
        }
    }

    /**
     * Checks the same flag and success code as PostRxV2AfterReAuth and, when both hold, returns a
     * new execRx pipeline over the stored source with the stored settings; otherwise it emits the
     * input unchanged.
     */
    private class ExecRxAfterReAuth(
        private val source: Observable<JsonObject>,
        private val host: String,
        private val params: SimpleRequestParams,
        private val path: String,
        private val method: String,
        private val options: ApiCallConfig,
        private val authenticate: Boolean,
        private val retry: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val fromReAuth = it.getBoolean("response_from_re_authenticate")
            val result = it.getInt("result", -1)
            if (fromReAuth && isResponseCodeSuccess(result)) {
                return RxApiCaller.execRx(source, host, params, path, method, options, authenticate, retry)
            }
            return Observable.just(it)
        }
    }

    /**
     * Retry callback for postRxV2: it bumps the count, logs under POST, stores retry_count and
     * builds a new postRxV2 pipeline.
     */
    private class RetryPostRxV2(
        private val options: ApiCallConfig,
        private val host: String,
        private val path: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val apiService: ApiService,
        private val authenticate: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        override fun invoke(it: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, "POST", null, options.retryCount, error, params)
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.postRxV2(apiService, host, path, params, options, authenticate)
        }
    }

    /**
     * Identical steps to TimeLogReAuth: a POST time log, success passed through, and
     * authenticateWith for a session-invalid code when options allow it.
     */
    private class TimeLogReAuthPost(
        private val host: String,
        private val path: String,
        private val options: ApiCallConfig?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {
        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = it.getJsonObj("time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, "POST", timeLog.toString())
            }
            val result = it.getInt("result", -1)
            if (isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (isResponseCodeSessionInvalid(result)) {
                if (options != null && options.isEnableReAuthenticate) {
                    options.updateReAuthenticateCount()
                    return RxApiCaller.authenticateWith(authenticate)
                }
            }
            return Observable.just(it)
        }
    }

    /**
     * Retry callback for execRx: it bumps the count, logs under the stored method, writes
     * retry_count into params and builds a new execRx pipeline over the stored source.
     */
    private class RetryExecRx(
        private val options: ApiCallConfig,
        private val host: String,
        private val path: String,
        private val method: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val source: Observable<JsonObject>,
        private val authenticate: Boolean,
        private val retry: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        override fun invoke(tick: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, method, null, options.retryCount, error, params)
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.execRx(source, path, params, host, method, options, authenticate, retry)
        }

    }

    /**
     * Retry callback for postRxV2Retry with the same count, log and parameter steps as
     * RetryPostRxV2.
     */
    private class RetryPostRxV2Retry(
        private val options: ApiCallConfig,
        private val host: String,
        private val path: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val apiService: ApiService,
        private val authenticate: Boolean
    ) : Function1<Long, ObservableSource<*>> {
        override fun invoke(tick: Long): ObservableSource<*> {
            options.updateRetryCount()
            ApiLogger.sendLog(host + path, "POST", null, options.retryCount, error, params)
            params.put("retry_count", options.retryCount.toString())
            return RxApiCaller.postRxV2Retry(apiService, host, path, params, options, authenticate)
        }

    }

    /**
     * Same as TimeLogReAuthMethodA: the time log uses the stored method, and re-authentication
     * depends on options.
     */
    private class TimeLogReAuthMethodB(
        private val host: String,
        private val path: String,
        private val method: String,
        private val options: ApiCallConfig?,
        private val authenticate: Boolean
    ) : Function1<JsonObject, ObservableSource<*>> {

        override fun invoke(it: JsonObject): ObservableSource<*> {
            val timeLog = it.getJsonObj("time_log")
            if (timeLog != null) {
                DebugLogSender.sendLogTimeRes(host + path, method, timeLog.toString())
            }
            val result = it.getInt("result", -1)
            if (isResponseCodeSuccess(result)) {
                return Observable.just(it)
            } else if (isResponseCodeSessionInvalid(result)) {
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
         * The attempt is counted like callCTLRx2's i. At 3 it emits an ExceptionWrapper carrying
         * the CTL endpoint URL instead of the raw error, at 2 it switches CTL_URL before calling
         * callCTLRx2(3), and lower values simply call with attempt + 1.
         */
        override fun invoke(it: Long): ObservableSource<*> {
            if (attempt >= 3)
                // The URL in the wrapper is built from CTL_URL at this moment, so after the switch
                // it names the URL that was used last.
                return Observable.error<JsonObject>(ExceptionWrapper(error, EnvironmentHelper.CTL_URL + "authen-ctl-v3"))
            else {
                // The switch happens before callCTLRx2 builds its service, so attempt 3 is sent to
                // the new URL.
                if (attempt == 2) {
                    EnvironmentHelper.CTL_URL = EnvironmentHelper.getCtlUrl()
                }
            }
            return RxApiCaller.callCTLRx2(attempt + 1)
        }
    }
}
