/*
 * Sends the product id to DeviceApi through the base class's callAPI, which decodes the answer as
 * a JsonObject. Both success and failure end on the view.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import vn.brivinia.mytvb2c.model.MultiscreenProductModel

/** Registers the chosen multi-screen package; the answer goes back with the model that was asked for. */
class MultiScreenRegisterProductPresenterImpl(
    private val mView: MultiScreenRegisterProductView,
    private val deviceApi: DeviceApi,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, deviceApi, compositeDisposable), MultiScreenRegisterProductPresenter {

    override fun register(model: MultiscreenProductModel) {
        callAPI(
            deviceApi.registerMultiscreenProduct(model.id),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> mView.onRegister(code, message, model, data) },
            onError = { mView.onErrorWithThrowable(it) { register(model) } }
        )
    }
}
