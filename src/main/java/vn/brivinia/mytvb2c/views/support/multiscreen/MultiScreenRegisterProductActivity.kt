/*
 * Drives a two-step product registration flow. setupData builds the presenter and parses the JSON
 * passed in the launching intent into productJsonObject and the product list. It then adds
 * select-product and confirm steps. The presenter reports registration through onRegister. On
 * success, onRegister passes the chosen model and the serialized response to the confirm step as
 * arguments, then calls performNextClick. For one specific error code it finishes the screen with
 * a message, and for any other failure it only shows the message.
 */
package vn.brivinia.mytvb2c.views.support.multiscreen

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable
import io.reactivex.disposables.CompositeDisposable
import unnamed.ApiErrorCode
import unnamed.DeviceApiService
import unnamed.LoadingType
import unnamed.MultiScreenFinishRegistrationFragment
import unnamed.MultiScreenRegisterProductPresenter
import unnamed.MultiScreenRegisterProductPresenterImpl
import unnamed.MultiScreenRegisterProductView
import unnamed.MultiScreenSelectProductFragment
import unnamed.ResponseData
import unnamed.ScreenName
import unnamed.StepItem
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import unnamed.showMessageAndFinish
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.model.MultiscreenProductModel
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

class MultiScreenRegisterProductActivity : BaseProductExtraProductFlowActivity(), MultiScreenRegisterProductView {

    override lateinit var presenter: MultiScreenRegisterProductPresenter
    /**
     * Holds the parsed intent payload. It is set once in setupData, can be read from outside, and
     * can only be written here.
     */
    var productJsonObject: ResponseData? = null
        private set
    /**
     * Products taken from the intent's product_list field in setupData. This is separate from the
     * step list that setupData receives as a parameter.
     */
    val data: MutableList<MultiscreenProductModel> = ArrayList()

    /**
     * The subclass lets Gson keep the List element type at runtime, so each entry is parsed as a
     * MultiscreenProductModel.
     */
    class ProductListTypeToken : TypeToken<List<MultiscreenProductModel>>()

    //region Base Overrides
    override val screenName: String
        get() = ScreenName.MULTISCREEN_REGISTER_PACKAGE.value

    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showMessage(getErrorMessage(throwable))
    }

    override fun setupData(data: MutableList<StepItem>) {
        val repository = DeviceApiService()
        val callbacks = CompositeDisposable()
        // The presenter registers itself with this view
        MultiScreenRegisterProductPresenterImpl(this, repository, callbacks)


        // Requires a "data" extra. Without it, fromJson gets null and returns null, and the !! on
        // the next use throws.
        val dataString = intent.getStringExtra("data")
        productJsonObject = Gson().fromJson(dataString, ResponseData::class.java)
        val products = Gson().fromJson<List<MultiscreenProductModel>>(productJsonObject!!["product_list"], ProductListTypeToken().type)
        // this.data is the product field; the bare data used below is the step-list parameter.
        this.data.addAll(products)

        val pageTitle = getString(2131821249)
        setupTitle(pageTitle)

        val step1Title = getString(R.string.text_package)
        data.add(StepItem(0, R.drawable.ic_cellphone_android, 2131165662, step1Title, MultiScreenSelectProductFragment(), MultiScreenSelectProductFragment::class.java.simpleName, true))

        val step2Title = getString(R.string.text_step_confirm)
        data.add(StepItem(1, R.drawable.ic_lock_black_24dp, 2131165664, step2Title, MultiScreenFinishRegistrationFragment(), MultiScreenFinishRegistrationFragment::class.java.simpleName, false))

    }

    override fun requireReLogin(message: String) {
    }

    override fun onOptionalData(optionalObj: ResponseData) {
    }
    //endregion

    override fun onProductList(code: Int, message: String, obj: ResponseData?) {

    }

    override fun onRegister(code: Int, message: String, model: MultiscreenProductModel?, obj: ResponseData?) {
        if (code.isResponseCodeSuccess() && obj != null) {
            // The model goes in as a Parcelable and the response as JSON text under "data", so the
            // confirm step must parse that string back itself.
            nextStep?.arguments = Bundle().apply {
                putParcelable("model", model)
                val str = Gson().toJson(obj)
                putString("data", str)
            }
            performNextClick()
        } else if (code == ApiErrorCode.ERROR_USER_SELFCARE_REGISTER_PP_OR_PRODUCT.value) {
            showMessageAndFinish(message, null)
        } else {
            showMessage(message)
        }
    }
}
