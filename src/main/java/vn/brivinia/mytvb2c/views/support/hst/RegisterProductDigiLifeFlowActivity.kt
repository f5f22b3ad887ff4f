/*
 * Drives a step-by-step purchase flow for the product passed in the "model" extra: intro, time
 * package, payment channel and finish steps, with confirmation, QR code or OTP steps inserted as
 * results arrive. Fragments call the public methods here, which store choices on the presenter
 * (timeSelected, paymentChannel, requestId, dataCheckVNPTPay) and start presenter requests.
 * Results come back through the PaymentFlowView callbacks, which fill the next step's fragment and
 * advance with performNextClick, or show the server message. Payment channel id "1" follows the QR
 * code path and "2" follows the OTP path.
 */
package vn.brivinia.mytvb2c.views.support.hst

import android.widget.Toast
import io.reactivex.disposables.CompositeDisposable
import unnamed.ConfirmPaymentFragment
import unnamed.FinishFragment
import unnamed.IntroFragment
import unnamed.LoadingType
import unnamed.MessageUtils
import unnamed.TwoButtonDialog2
import unnamed.PaymentChannelEnterOTPFragment
import unnamed.PaymentChannelFragment
import unnamed.PaymentFlowView
import unnamed.ErrorDialogFragment2
import unnamed.QRCodeVNPTPayFragment
import unnamed.ProductRepository
import unnamed.RegisterProductPresenter
import unnamed.RegisterProductPresenterImpl
import unnamed.ResponseData
import unnamed.ResponseDataUtils
import unnamed.ScreenName
import unnamed.StepItem
import unnamed.TimeFragment
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.model.ProductModel
import vn.brivinia.mytvb2c.model.ProductTimeModel
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity
import java.util.concurrent.Callable

class RegisterProductDigiLifeFlowActivity : BaseProductExtraProductFlowActivity(), PaymentFlowView {
  override val screenName: String
    get() = ScreenName.REGISTER_PRODUCT_DIGILIFE.value

  /**
   * Never assigned in this class; being lateinit, any access before it is set throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var presenter: RegisterProductPresenter

  /**
   * Set only in setupData when the extra is present, so getProductDescription throws if the extra
   * was missing.
   */
  lateinit var productModel: ProductModel
    private set

  override fun setupData(data: MutableList<StepItem>) {
    // The presenter registers itself with this view
    RegisterProductPresenterImpl(this, ProductRepository(), CompositeDisposable())
    val model = intent.getParcelableExtra<ProductModel>("model")
    // Without the extra, no steps are added and the data list is returned as it came.
    if (model != null) {
      productModel = model
      presenter.productDigiLifeId = productModel.id
      setupTitle(productModel.name)

      // Base steps use ids 0 to 3; steps inserted later through addItem use ids 4 and 5.
      var title = getString(R.string.text_introduction)
      data.add(StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, title, IntroFragment(), IntroFragment::class.java.simpleName, true))
      title = getString(R.string.text_time_package_list)
      data.add(StepItem(1, R.drawable.ic_step_2_on, R.drawable.ic_step_2_off, title, TimeFragment(), TimeFragment::class.java.simpleName, false))
      title = getString(R.string.text_payment_channel)
      data.add(StepItem(2, R.drawable.ic_step_3_on, R.drawable.ic_step_3_off, title, PaymentChannelFragment(), PaymentChannelFragment::class.java.simpleName, false))
      title = getString(R.string.title_finish_step)
      data.add(StepItem(3, R.drawable.ic_step_4_on, R.drawable.ic_step_4_off, title, FinishFragment(), FinishFragment::class.java.simpleName, false))
    }
  }

  fun getProductDescription(): String {
    return productModel.productInfo
  }

  fun gotoTimeSelection() {
    // reset every time we jump to time selection
    presenter.timeSelected = null
    // The flow advances only when onTimeOfProductDigiLife receives a non-empty price list.
    presenter.getTimeOfProductDigiLife()
  }

  fun setTimeSelected(item: ProductTimeModel.Data) {
    presenter.timeSelected = item
  }

  fun gotoSelectPaymentMethod() {
    // Keeps the user from reaching payment selection without a time package.
    if (presenter.timeSelected == null) {
      val message = getString(R.string.text_package_time_empty)
      MessageUtils.showMessage(this, message)
    } else {
      // reset every time we jump to payment channel selection
      presenter.paymentChannel = null
      presenter.getPaymentChannelList()
    }
  }

  fun setPaymentChannel(paymentChannelModel: PaymentChannelModel) {
    presenter.paymentChannel = paymentChannelModel
  }

  fun resetPaymentChannel() {
    presenter.paymentChannel = null
  }

  fun confirmPayment(requestOTP: Boolean = false) {
    // A null channel or an id other than "1" or "2" makes this a no-op; requestOTP is passed
    // through unchanged.
    when (presenter.paymentChannel?.id) {
      "1" -> {
        presenter.getQRCodeDigiLifeVNPTPay(requestOTP)
      }
      "2" -> {
        presenter.getOTP(requestOTP)
      }
    }
  }

  fun performPayment() {
    // Checks run in order: no channel gives an error dialog with a back action. An inactive
    // channel (active 0) shows its inactive message, or an empty one if null. Otherwise the
    // per-channel check starts, answered in onCheckPaymentDigiLifeVNPTPay or onCheckMobile.
    if (presenter.paymentChannel == null) {
      val message = getString(R.string.text_payment_method_empty)
      val action = getString(R.string.action_back)
      ErrorDialogFragment2.newInstance(message, action).show(this)
    } else if (presenter.paymentChannel != null && presenter.paymentChannel!!.active == 0) {
      val message = presenter.paymentChannel?.messageInactive ?: ""
      MessageUtils.showMessage(this, message)
    } else {
      when (presenter.paymentChannel?.id) {
        "1" -> {
          presenter.checkPaymentDigiLifeVNPTPay()
        }
        "2" -> {
          presenter.checkMobileVNP()
        }
      }
    }
  }

  fun performOSendOTP(otpFromUser: String) {
    // An empty OTP is rejected locally; otherwise the result of the payment call arrives in
    // onPayByTKCDigiLife.
    if (otpFromUser.isEmpty()) {
      MessageUtils.showMessage(this, R.string.no_OTP)
    } else {
      presenter.payByTKCDigiLife(otpFromUser)
    }
  }


  // BEGIN PaymentFlowView implementations ...
  override fun onOptionalData(optionalObj: ResponseData) {
  }

  override fun onTimeOfProductDigiLife(rc: Int, message: String, data: ProductTimeModel?) {
    // A success code with a null or empty price list still takes the message branch, so the flow
    // never advances to an empty list.
    if (MessageUtils.isResponseCodeSuccess(rc) && data != null && !data.listPrice.isNullOrEmpty()) {
      // The hard cast requires the next step to be the TimeFragment from setupData; any other
      // fragment there throws ClassCastException.
      val fragment = nextStep
      (fragment as TimeFragment).setupData(data.listPrice)
      performNextClick()
    } else {
      MessageUtils.showMessage(this, message)
    }
  }

  override fun onPaymentChannelList(rc: Int, message: String, data: MutableList<PaymentChannelModel>?) {
    if (MessageUtils.isResponseCodeSuccess(rc) && data != null && data.isNotEmpty()) {
      val fragment = nextStep as? PaymentChannelFragment
      fragment?.setupData(data)
      performNextClick()
    } else {
      MessageUtils.showMessage(this, message)
    }
  }

  override fun onCheckMobile(rc: Int, message: String, data: ResponseData?) {
    if (MessageUtils.isResponseCodeSuccess(rc)) {
      // On a repeat pass, a ConfirmPaymentFragment already inserted is reused with the new
      // message; on the first pass one is created and added with position 3.
      var fragment = nextStep
      if (fragment is ConfirmPaymentFragment) {
        (fragment as ConfirmPaymentFragment).message = message
        performNextClick()
      } else {
        fragment = ConfirmPaymentFragment()
        fragment.message = message
        addItem(3, StepItem(4, 0, 0, "", fragment, ConfirmPaymentFragment::class.java.simpleName, false, 2))
        performNextClick()
      }
    } else {
      MessageUtils.showMessage(this, message)
    }
  }

  override fun onCheckPaymentDigiLifeVNPTPay(rc: Int, message: String, data: ResponseData?) {
    if (MessageUtils.isResponseCodeSuccess(rc)) {
      // The check data is kept on the presenter before the confirmation step is shown.
      presenter.dataCheckVNPTPay = data

      var fragment = nextStep
      if (fragment is ConfirmPaymentFragment) {
        (fragment as ConfirmPaymentFragment).message = message
        performNextClick()
      } else {
        fragment = ConfirmPaymentFragment()
        fragment.message = message
        addItem(3, StepItem(4, 0, 0, "", fragment, ConfirmPaymentFragment::class.java.simpleName, false, 2))
        performNextClick()
      }
    } else {
      MessageUtils.showMessage(this, message)
    }
  }

  override fun onGetQRCodeDigiLife(rc: Int, message: String, data: ResponseData?, isReload: Boolean) {
    if (MessageUtils.isResponseCodeSuccess(rc) && data != null) {
      // time_countdown falls back to 0 when the response lacks it.
      val timeCountDown = ResponseDataUtils.getInt(data, "time_countdown", 0)
      val imgQr = ResponseDataUtils.getString(data, "img_qrcode")
      val bg = ResponseDataUtils.getString(data, "bg")
      val requestId = ResponseDataUtils.getString(data, "request_id")
      // A reload updates the QR step already on screen in place and does not move the flow.
      if (isReload) {
        // refresh the QR code on the current step
        val fragment = currentStep
        (fragment as? QRCodeVNPTPayFragment)?.updateData(timeCountDown, imgQr, bg, requestId)
      } else {
        // goto next step
        val fragment = nextStep
        if (fragment is QRCodeVNPTPayFragment) {
          fragment.setData(timeCountDown, imgQr, bg, requestId)
          performNextClick()
        } else {
          val newFragment = QRCodeVNPTPayFragment()
          newFragment.setData(timeCountDown, imgQr, bg, requestId)
          // The QR step is added with position 4, one past the position used for the confirmation
          // step.
          addItem(4, StepItem(5, 0, 0, "", newFragment, QRCodeVNPTPayFragment::class.java.simpleName, false, 2))
          performNextClick()
        }
      }
    } else {
      MessageUtils.showMessage(this, message)
    }
  }

  override fun onGetOTP(rc: Int, message: String, data: ResponseData?, isReload: Boolean) {
    if (MessageUtils.isResponseCodeSuccess(rc) && data != null) {
      // On a resend, only a toast is shown; the requestId saved by the first request is kept.
      if (isReload) {
        Toast.makeText(this, getString(R.string.resend_otp_message), Toast.LENGTH_SHORT).show()
      } else {
        presenter.requestId = ResponseDataUtils.getString(data, "request_id")
        addItem(4, StepItem(5, 0, 0, "", PaymentChannelEnterOTPFragment(), PaymentChannelEnterOTPFragment::class.java.simpleName, false, 2))
        performNextClick()
      }
    } else {
      MessageUtils.showMessage(this, message)
    }
  }

  override fun requireReLogin(message: String) {
  }

  override fun onPayByTKCDigiLife(rc: Int, message: String, data: ResponseData?) {
    if (MessageUtils.isResponseCodeSuccess(rc)) {
      // The flow advances even when the next step is not a FinishFragment; the message is set only
      // when it is.
      val fragment = nextStep
      if (fragment is FinishFragment) {
        fragment.message = message
      }
      performNextClick()
    } else if (rc == 820) {
      val title = getString(R.string.text_resend_otp)
      val actionBtn = getString(R.string.action_ignore)
      val otpRetryDialog = TwoButtonDialog2.newInstance(message, title, actionBtn)
      otpRetryDialog.setCallback(object : TwoButtonDialog2.Callback {
        override fun onRightButton() {
          presenter.getOTP(true)
        }

        override fun onLeftButton() {
          // do nothing
        }
      })
      otpRetryDialog.show(this)
    } else {
      MessageUtils.showMessage(this, message)
    }
  }

  /**
   * The callable is ignored; only a message built from the throwable is shown.
   */
  override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
    MessageUtils.showMessage(this, MessageUtils.getErrorMessage(throwable))
  }

  /**
   * The loading type is ignored; every type uses the same loading view.
   */
  override fun showLoading(loadingType: LoadingType) {
    showLoadingView()
  }

  override fun dismissLoading(loadingType: LoadingType) {
    dismissLoadingView()
  }
  // END PaymentFlowView ...
}
