/*
 * Each method makes one callAPI through DeviceApi and forwards the code and message with the
 * caller's own values (shouldFocus, position, new name) to the matching ManageDeviceView callback.
 * The view therefore learns which row an answer concerns without the server echoing it. Only the
 * list load uses LoadingType.ProgressBar. Every failure goes to onErrorWithThrowable with a retry
 * that repeats the call with the same arguments.
 */
package vn.brivinia.mytvb2c.views.support.mvp

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.DeviceApi
import unnamed.DeviceListPresenter
import unnamed.LoadingType
import vn.brivinia.mytvb2c.data.models.ManageDeviceModel

/**
 * Loads, deletes and renames the account's devices; results go back to the view with the
 * position they were asked for. Failures offer the view a retry of the same call.
 */
class ManageDevicePresenter(
    private val mView: ManageDeviceView,
    private val deviceApi: DeviceApi,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, deviceApi, compositeDisposable), DeviceListPresenter {

    /**
     * shouldFocus is not sent to the server; it only travels back to onDeviceList, and again on a
     * retry.
     */
    override fun getDeviceList(shouldFocus: Boolean) {
        callAPI(
            deviceApi.getDeviceList(),
            object : TypeToken<ManageDeviceModel>() {},
            onResponse = { code, message, data -> mView.onDeviceList(code, message, data, shouldFocus) },
            onError = { mView.onErrorWithThrowable(it) { getDeviceList(shouldFocus) } },
            loadingType = LoadingType.ProgressBar
        )
    }

    /**
     * position is captured when the call starts, and the view gets that same value back even if
     * its list changed meanwhile.
     */
    override fun deleteDevice(id: String, position: Int) {
        callAPI(
            deviceApi.deleteDevice(id),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, _ -> mView.onDelete(code, message, position) },
            onError = { mView.onErrorWithThrowable(it) { deleteDevice(id, position) } }
        )
    }

    /**
     * Devices of this kind are removed by manufactureId through their own endpoint and answered
     * through onDeleteKplus, apart from deleteDevice.
     */
    override fun deleteKplusDevice(manufactureId: String, position: Int) {
        callAPI(
            deviceApi.deleteDeviceKplus(manufactureId),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, _ -> mView.onDeleteKplus(code, message, position) },
            onError = { mView.onErrorWithThrowable(it) { deleteKplusDevice(manufactureId, position) } }
        )
    }

    /**
     * The answer's data is ignored; the view gets back the name that was sent, with the position
     * it was asked for.
     */
    override fun renameDevice(id: String, name: String, position: Int) {
        callAPI(
            deviceApi.renameDevice(id, name),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, _ -> mView.onUpdateName(code, message, name, position) },
            onError = { mView.onErrorWithThrowable(it) { renameDevice(id, name, position) } }
        )
    }
}
