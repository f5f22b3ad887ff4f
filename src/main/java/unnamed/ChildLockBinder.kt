/*
 * Fetches and updates the account's child lock with two form-encoded POSTs whose paths are given
 * per call. Both run through callAPIV2 behind a loading dialog. A success passes its code, message
 * and data straight to the view, and a failure passes its throwable with a retry that repeats the
 * same call.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiClientFactory.call
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.InfoParentLockModel
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.UpdateParentLockModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The child lock screen's presenter; made with the screen as its view, it hands itself to the
 * screen (BasePresenter2). The calls go to the main API server; the paths and the field names
 * are not in the sources, they follow AccountRepositoryImpl's "account/..." paths and the keys of
 * InfoParentLockModel.
 */
class ChildLockBinder(
    override val view: ParentLockListener,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<ParentLockListener>(view, uiContext), ChildLockPresenter {

    /**
     * Both methods post to a path given per call; encoded = true keeps the slash in "account/..."
     * as a path separator instead of escaping it.
     */
    interface ParentLockApi {
        @POST("{path}")
        @FormUrlEncoded
        suspend fun info(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<InfoParentLockModel>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun update(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<UpdateParentLockModel>
    }

    /**
     * Reads baseApiUrl on every call, so a request goes to whatever address is current at that
     * moment.
     */
    private fun api(): ParentLockApi = ApiClientFactory.create(ParentLockApi::class.java, EnvironmentHelper.baseApiUrl)

    override fun getData() {
        callAPIV2<InfoParentLockModel>(
            func = { call { api().info("account/parent-lock", RequestParam.build()) } },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, message, data -> view.onData(code, message, data) },
            onError = {
                it?.let {
                    // Only a non-null throwable reaches the view. The retry calls getData again,
                    // so each retry goes through the same dialog and error path.
                    view.onErrorWithThrowable(it) { getData() }
                }
            }
        )
    }

    override fun getUpdate(code: String, level: String) {
        callAPIV2<UpdateParentLockModel>(
            func = {
                call {
                    // lock_password and lock_level are added to the common parameters, which are
                    // built fresh for this request.
                    api().update("account/update-parent-lock", RequestParam.build().apply {
                        put("lock_password", code)
                        put("lock_level", level)
                    })
                }
            },
            loadingType = LoadingType.Dialog,
            onSuccess = { result, message, data -> view.onUpdate(result, message, data) },
            onError = {
                it?.let {
                    view.onErrorWithThrowable(it) { getUpdate(code, level) }
                }
            }
        )
    }
}
