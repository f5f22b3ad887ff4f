package vn.brivinia.mytvb2c.views.support.multiscreen

import android.os.Bundle
import java.util.concurrent.Callable
import unnamed.DeviceRepository
import unnamed.FlowCallbacks
import unnamed.FlowStepItem
import unnamed.JsonTypeToken
import unnamed.LoadingType
import unnamed.MultiScreenFinishRegistrationFragment
import unnamed.MultiScreenRegisterProductPresenter
import unnamed.MultiScreenRegisterProductPresenterImpl
import unnamed.MultiScreenRegisterProductView
import unnamed.MultiScreenSelectProductFragment
import unnamed.JsonMapper
import unnamed.ResponseCode
import unnamed.ResponseData
import unnamed.ScreenName
import unnamed.getErrorMessage
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import unnamed.showMessageAndFinish
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.MultiscreenProductModel
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

class MultiScreenRegisterProductActivity : BaseProductExtraProductFlowActivity(), MultiScreenRegisterProductView {

    override lateinit var presenter: MultiScreenRegisterProductPresenter
    var productJsonObject: ResponseData? = null
        private set
    val data: MutableList<MultiscreenProductModel> = ArrayList()

    class ProductListTypeToken : JsonTypeToken<List<MultiscreenProductModel>>()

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

    override fun setupData(data: MutableList<FlowStepItem>) {
        val repository = DeviceRepository()
        val callbacks = FlowCallbacks()
        // The presenter registers itself with this view
        MultiScreenRegisterProductPresenterImpl(this, repository, callbacks)


        // The "data" extra must hold a JSON object with a "product_list" field. If either is
        // missing, the `!!` or the parse fails and setup throws.
        val dataString = intent.getStringExtra("data")
        productJsonObject = JsonMapper().fromJson(dataString, ResponseData::class.java)
        val products = JsonMapper().fromJson<List<MultiscreenProductModel>>(productJsonObject!!["product_list"], ProductListTypeToken().type)
        // Products are appended, not replaced, so running setup a second time would duplicate them
        // in `this.data`.
        this.data.addAll(products)

        val pageTitle = getString(2131821249)
        setupTitle(pageTitle)

        val step1Title = getString(R.string.text_package)
        // This `data` is the step list parameter, not the `this.data` product list above it.
        data.add(FlowStepItem(id = 0, mainIconRes = R.drawable.ic_cellphone_android, trailIconRes = 2131165662, stepLabel = step1Title, currentFragment = MultiScreenSelectProductFragment(), stepFragmentName = MultiScreenSelectProductFragment::class.java.simpleName, isCurrentStep = true))

        val step2Title = getString(R.string.text_step_confirm)
        data.add(FlowStepItem(id = 1, mainIconRes = R.drawable.ic_lock_black_24dp, trailIconRes = 2131165664, stepLabel = step2Title, currentFragment = MultiScreenFinishRegistrationFragment(), stepFragmentName = MultiScreenFinishRegistrationFragment::class.java.simpleName, isCurrentStep = false))

    }

    override fun requireReLogin(message: String) {
    }

    override fun onOptionalData(optionalObj: ResponseData) {
    }
    //endregion

    override fun onProductList(code: Int, message: String, obj: ResponseData?) {

    }

    /**
     * On success the chosen model and the whole response, re-serialised to a JSON string, are
     * handed to the confirm step before the flow advances.
     */
    override fun onRegister(code: Int, message: String, model: MultiscreenProductModel?, obj: ResponseData?) {
        if (code.isResponseCodeSuccess() && obj != null) {
            getNextStep()?.arguments = Bundle().apply {
                putParcelable("model", model)
                val str = JsonMapper().toJson(obj)
                putString("data", str)
            }
            performNextClick()
        } else if (code == ResponseCode.ERROR_USER_SELFCARE_REGISTER_PP_OR_PRODUCT.value) {
            showMessageAndFinish(message)
        } else {
            showMessage(message)
        }
    }
}
