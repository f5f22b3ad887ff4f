/*
 * Runs Rx network calls for presenters. callAPI shows loading, then reads a JSON envelope with
 * result, message, data and optional fields on a background thread, and delivers it on the main
 * thread. There, the listed result codes go to view handlers and every other code goes to the
 * caller's onResponse. Subscriptions are added to the shared CompositeDisposable, so unsubscribe
 * cancels them all at once. callDrmToday is a lighter path: it turns a string response into a
 * JsonObject, with no envelope handling or loading.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.model.ResponseModel
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers

@SuppressLint("CheckResult")
abstract class BasePresenterImpl(
    val view: ApiCallback,
    val repository: BaseService,
    val compositeDisposable: CompositeDisposable
) :
    BasePresenter {

    /**
     * clear() disposes every subscription added so far but leaves the composite usable for later
     * calls. Calls made with isAddedToComposite false are not cancelled here.
     */
    override fun unsubscribe() {
        view.dismissLoading()
        compositeDisposable.clear()
    }

    /**
     * Init blocks and property initializers run top to bottom, so gson is not yet assigned while
     * setPresenter runs.
     */
    init {
        view.setPresenter(this)
    }

    private val gson: Gson = GsonUtils.getGson()

    fun <T> callAPI(
        observable: Observable<JsonObject>,
        returnType: TypeToken<T>,
        onResponse: ((Int, String, T?) -> Unit)? = null,
        onErrorMessage: ((String) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onErrorFinished: (() -> Unit)? = null,
        isShowErrorFromBase: Boolean = true,
        isShowLoading: Boolean = true,
        loadingType: LoadingType = LoadingType.Dialog,
        isParsedJsonDataOnError: Boolean = true,
        isAddedToComposite: Boolean = true,
        debugApiPath: String = ""
    ) {

        if (isShowLoading) view.showLoading(loadingType)

        // The request runs on the io scheduler, parsing runs on computation, and both callbacks
        // run on the main thread.
        val tmp = observable
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map {
                // -1 and an empty string are passed as fallbacks for a missing result or message.
                val result = it.getInt("result", -1)
                val message = it.getString("message", "")
                val data = if (it.has("data")) it.get("data") else null
                val optionalData =
                    if (it.has("optional")) it.get("optional").asJsonObject else null

                // Error results skip data parsing when isParsedJsonDataOnError is set
                if ((result == 0 || result == 1009)
                    || !isParsedJsonDataOnError
                ) {
                    val parsedData: T? =
                        if (data == null) null else gson.fromJson(data, returnType.type)
                    ResponseModel(result, message, parsedData, optionalData)

                } else {
                    ResponseModel<T?>(result, message, null, optionalData)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = tmp.subscribe({ output ->
            if (isShowLoading) view.dismissLoading(loadingType)

            val result = output.result
            val message = output.message
            val data = output.data

            // A listed code stops onResponse from being called. With isShowErrorFromBase false,
            // the caller gets no callback at all for most of these codes. The crash-restart and
            // profile-missing branches ignore the flag.
            when (result) {
                ApiErrorCode.ERROR_RE_LOGIN.value,
                ApiErrorCode.ERROR_ACCOUNT_DIGILIFE_NOT_EXIST.value -> {
                    if (isShowErrorFromBase) {
                        view.requireReLogin(message)
                    }
                }
                ApiErrorCode.ERROR_CODE_REQUIRE_UPDATE_APP.value -> {
                    if (isShowErrorFromBase) {
                        view.requireUpdateApp(message)
                    }
                }
                ApiErrorCode.ERROR_CODE_DEVICE_HAS_BEEN_DELETED.value -> {
                    if (isShowErrorFromBase) {
                        view.deviceDeletedByAnother(message)
                    }
                }
                ApiErrorCode.ERROR_CODE_EMC.value -> {
                    if (isShowErrorFromBase) view.onEmcApp(message)
                }
                ApiErrorCode.ERROR_VERSION_EXPIRED.value -> {
                    if (isShowErrorFromBase) view.forceUpdateApp(message)
                }
                ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value -> {
                    view.restartWhenCrashed(message)
                }
                ApiErrorCode.ERROR_NOT_VNPT_ISP.value -> {
                    if (isShowErrorFromBase)
                        view.onNotVNPTFromAuthen(message)
                }
                ApiErrorCode.ERROR_SERVER_NOT_SUPPORT.value -> {
                    if (isShowErrorFromBase) {
                        // The retry passes the same observable and arguments back into callAPI, so
                        // the request is sent again only if that observable repeats its work on
                        // each subscription.
                        view.onServerNotSupport(message) {
                            this@BasePresenterImpl.callAPI(
                                observable = observable,
                                returnType = returnType,
                                onResponse = onResponse,
                                onErrorMessage = onErrorMessage,
                                onError = onError,
                                onErrorFinished = onErrorFinished,
                                isShowErrorFromBase = isShowErrorFromBase,
                                isShowLoading = isShowLoading,
                                loadingType = loadingType,
                                isParsedJsonDataOnError = isParsedJsonDataOnError,
                                isAddedToComposite = isAddedToComposite,
                                debugApiPath = debugApiPath
                            )
                        }
                    }
                }
                ApiErrorCode.ERROR_CODE_PROFILE_NOT_EXIST.value -> {
                    view.reloadProfile(message)
                }

                else -> {
                    onResponse?.invoke(
                        result,
                        message,
                        data
                    )
                }
            }

            // Optional data reaches the view after any branch, including the error-code branches.
            output.optionalObj?.let {
                view.onOptionalData(it)
            }

        }, {
            // On failure, onResponse is never called. The three callbacks fire in this order:
            // message, throwable, finished.
            if (isShowLoading) view.dismissLoading(loadingType)
            it.printStackTrace()
            onErrorMessage?.invoke(getErrorMessage(it))
            onError?.invoke(it)
            onErrorFinished?.invoke()
        })

        // A call that is not added keeps running after unsubscribe.
        if (isAddedToComposite) compositeDisposable.add(disposable)
    }

    fun callDrmToday(
        observable: Observable<String>,
        onResponse: ((JsonObject) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        isAddedToComposite: Boolean = true
    ) {
        val tmp = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = tmp.subscribe({

            // An empty object is used when the conversion yields null, so onResponse always
            // receives a non-null value.
            val json = it.toJsonObj() ?: JsonObject()

            onResponse?.invoke(json)
        }, {
            it.printStackTrace()
            onError?.invoke(it)
        })

        if (isAddedToComposite) compositeDisposable.add(disposable)
    }
}
