/*
 * Runs a presenter's API calls off the main thread and routes their outcome back to the view.
 * callAPI and callAPIV2 share one flow: they show loading, run the suspend call on Dispatchers.IO,
 * then switch to Main to dismiss loading and hand the response to the view or to the caller's
 * callbacks. Some result codes inside an otherwise successful response go to their own view
 * handlers instead of onSuccess, and any optional payload is forwarded after that. Every call is a
 * child of one Job, which unsubscribe cancels.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.Resource

/**
 * P is the subclass's presenter type, which the view receives in the init block.
 */
abstract class BasePresenter2<P>(view: ApiCallback, private val uiContext: CoroutineContext) : BaseViewModel(), BasePresenter, CoroutineScope {
    /**
     * Open so a subclass can narrow the type; callAPI, callAPIV2 and unsubscribe read this
     * property, so after construction they reach the override.
     */
    open val view: ApiCallback = view

    init {
        // The constructor parameter, not the property: a subclass that overrides view has not set it yet here.
        // The cast is unchecked, so a subclass whose P is not its own type fails only when the
        // view uses the presenter.
        view.setPresenter(this as P)
    }

    /**
     * Parent of every coroutine these calls launch; once unsubscribe cancels it, pending calls
     * stop before their callbacks run and later launches never run their blocks.
     */
    private val job: Job = Job()

    /**
     * Main plus the shared job; launch(Dispatchers.IO) below replaces only the dispatcher, so the
     * job stays the parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun <T> callAPI(func: suspend () -> Resource<T>,
                    loadingType: LoadingType = LoadingType.Dialog,
                    handleResult: Boolean = true,
                    onSuccess: (result: Int, message: String, data: T?) -> Unit,
                    onError: (throwable: Throwable?) -> Unit) {
        // Shown on the calling thread before the coroutine starts.
        view.showLoading(loadingType)
        launch(Dispatchers.IO) {
            val result = func()
            withContext(Dispatchers.Main) {
                // Loading is dismissed before the handleResult check, so it always closes. Without
                // handleResult the caller gets the code unrouted and handles it itself.
                view.dismissLoading(loadingType)
                if (!handleResult) {
                    // With handleResult false, a SUCCESS status reaches onSuccess whatever its
                    // code, even a re-login code.
                    if (result.status == Resource.ApiStatus.SUCCESS) onSuccess(result.result, result.message, result.data)
                    else onError(result.exceptionOrNull())
                    return@withContext
                }

                if (result.status == Resource.ApiStatus.SUCCESS) {
                    // The code inside a successful response picks the route: for example,
                    // ERROR_RE_LOGIN goes to requireReLogin, and neither onSuccess nor onError is
                    // called.
                    when (result.result) {
                        ApiErrorCode.ERROR_RE_LOGIN.value,
                        ApiErrorCode.ERROR_ACCOUNT_DIGILIFE_NOT_EXIST.value -> {
                            view.requireReLogin(result.message)
                        }

                        ApiErrorCode.ERROR_CODE_REQUIRE_UPDATE_APP.value -> {
                            view.requireUpdateApp(result.message)
                        }

                        ApiErrorCode.ERROR_CODE_DEVICE_HAS_BEEN_DELETED.value -> {
                            view.deviceDeletedByAnother(result.message)
                        }
                        ApiErrorCode.ERROR_CODE_EMC.value -> {
                            view.onEmcApp(result.message)
                        }
                        ApiErrorCode.ERROR_VERSION_EXPIRED.value -> {
                            view.forceUpdateApp(result.message)
                        }
                        ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value -> {
                            view.restartWhenCrashed(result.message)
                        }
                        ApiErrorCode.ERROR_SERVER_NOT_SUPPORT.value -> {
                            // the view may retry the same call
                            view.onServerNotSupport(result.message) {
                                // The retry uses the same arguments, so it shows loading again,
                                // launches under the same job and can reach this branch again.
                                callAPI<T>(func, loadingType, handleResult, onSuccess, onError)
                            }
                        }
                        ApiErrorCode.ERROR_CODE_PROFILE_NOT_EXIST.value -> {
                            view.reloadProfile(result.message)
                        }
                        ApiErrorCode.ERROR_NOT_VNPT_ISP.value -> {
                            view.onNotVNPTFromAuthen(result.message)
                        }
                        else -> {
                            // Any code not listed above, including ordinary success codes, reaches
                            // the caller.
                            onSuccess(result.result, result.message, result.data)
                        }
                    }

                    // Runs after every branch of the when, special codes included.
                    if (result.optionalObj != null) {
                        view.onOptionalData(result.optionalObj)
                    }
                } else {
                    // exceptionOrNull may give null, so onError must accept a null throwable.
                    onError(result.exceptionOrNull())
                }
            }
        }
    }

    fun <T> callAPIV2(func: suspend () -> Result<ResponseModel<T>>,
                    loadingType: LoadingType = LoadingType.Dialog,
                    handleResult: Boolean = true,
                    onSuccess: (result: Int, message: String, data: T?) -> Unit,
                    onError: (throwable: Throwable?) -> Unit) {
        view.showLoading(loadingType)
        launch(Dispatchers.IO) {
            val result = func()
            withContext(Dispatchers.Main) {
                view.dismissLoading(loadingType)
                if (!handleResult) {
                    // getOrNull is non-null only for a successful Result; a failed one passes its
                    // exception to onError.
                    val model = result.getOrNull()
                    if (model != null) onSuccess(model.result, model.message, model.data)
                    else onError(result.exceptionOrNull())
                    return@withContext
                }

                if (result.isSuccess) {
                    val model = result.getOrNull()
                    // A successful Result holding null gets an IllegalArgumentException, so
                    // onError receives a non-null throwable on this path.
                    if (model == null) {
                        onError(IllegalArgumentException())
                        return@withContext
                    }
                    // Same routing as callAPI, except that ERROR_NOT_VNPT_ISP has no branch here
                    // and so reaches onSuccess.
                    when (model.result) {
                        ApiErrorCode.ERROR_RE_LOGIN.value,
                        ApiErrorCode.ERROR_ACCOUNT_DIGILIFE_NOT_EXIST.value -> {
                            view.requireReLogin(model.message)
                        }

                        ApiErrorCode.ERROR_CODE_REQUIRE_UPDATE_APP.value -> {
                            view.requireUpdateApp(model.message)
                        }

                        ApiErrorCode.ERROR_CODE_DEVICE_HAS_BEEN_DELETED.value -> {
                            view.deviceDeletedByAnother(model.message)
                        }
                        ApiErrorCode.ERROR_CODE_EMC.value -> {
                            view.onEmcApp(model.message)
                        }
                        ApiErrorCode.ERROR_VERSION_EXPIRED.value -> {
                            view.forceUpdateApp(model.message)
                        }
                        ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value -> {
                            view.restartWhenCrashed(model.message)
                        }
                        ApiErrorCode.ERROR_SERVER_NOT_SUPPORT.value -> {
                            // the view may retry the same call
                            view.onServerNotSupport(model.message) {
                                callAPIV2<T>(func, loadingType, handleResult, onSuccess, onError)
                            }
                        }
                        ApiErrorCode.ERROR_CODE_PROFILE_NOT_EXIST.value -> {
                            view.reloadProfile(model.message)
                        }
                        else -> {
                            onSuccess(model.result, model.message, model.data)
                        }
                    }

                    if (model.optionalObj != null) {
                        view.onOptionalData(model.optionalObj!!)
                    }
                } else {
                    // The Result has failed, so the throwable passed here is never null.
                    onError(result.exceptionOrNull())
                }
            }
        }
    }

    override fun unsubscribe() {
        // No loading type is passed, so this uses dismissLoading's default argument; cancelling
        // the job afterwards stops every call still running.
        view.dismissLoading()
        job.cancel()
    }
}
