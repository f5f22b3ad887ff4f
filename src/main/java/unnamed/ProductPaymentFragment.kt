/*
 * Runs the product purchase screen: it reads its ids from the arguments, asks the presenter for
 * prices and payment methods, fills two focusable grids and a summary, and sends the payment
 * button to a screen or flow picked by the selected method id. Data flows from
 * presenter.getPriceAndMethodPayment into onData, then showProductInfo and bindProductData, which
 * preselect the first price and method and place focus. selectedPrice and selectedMethod are
 * shared by the click actions, the payment button and the TKC callbacks. The TKC path is two round
 * trips: paymentWithTKCGetOTP answers in onPaymentWithTKCGetOTP, which opens an OTP dialog, and
 * paymentWithTKC answers in onPaymentWithTKC. Focus is saved on pause and restored on a later
 * resume, after a new bill number has been made.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.JsonObject
import com.intuit.sdp.R
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel.Method
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel.Price
import vn.brivinia.mytvb2c.model.PackagesInfo
import vn.brivinia.mytvb2c.network.impl.ProductRepositoryImpl
import vn.brivinia.mytvb2c.utils.StorageUtils

class ProductPaymentFragment : BaseMvpFragment<ProductPaymentPresenter>(), ProductPaymentView {

    /**
     * The binding is kept once it is inflated, so mBinding throws if used before the first
     * onCreateView, and later onCreateView calls reuse the same views.
     */
    private var binding: FragmentProductPaymentBinding? = null
    private val mBinding get() = binding!!

    /**
     * These are the current choices. Both stay null until bindProductData picks the first items or
     * the user taps one, and onPaymentButtonClick reads them with fallbacks to empty strings.
     */
    private var selectedPrice: Price? = null
    private var selectedMethod: Method? = null

    /**
     * This is non-null only while an OTP dialog opened here is showing, because its onDismiss
     * resets it. onPaymentWithTKCGetOTP checks it to choose between making a new dialog and
     * updating the open one.
     */
    private var otpDialog: OtpPaymentDialog? = null

    private var packageInfo: PackagesInfo? = null

    /**
     * Set from the activity's current focus in onPauseOrStop, and focused again by restoreFocus
     * after a later resume.
     */
    private var focusedView: View? = null

    /**
     * Created on first use, which happens in setupView during onCreateView, so requireContext runs
     * while the fragment is attached.
     */
    private val priceAdapter by lazy {
        PriceAdapter(requireContext(), PriceClickAction(this))
    }

    private val methodAdapter by lazy {
        MethodAdapter(requireContext(), MethodClickAction(this))
    }

    private var productId: String = ""
    /**
     * Public and mutable because both click actions read it for logging and onResumeOrStart
     * replaces it.
     */
    var billNumber: String = ""
    private var referPath: String = ""
    private var contentId: String = ""
    private var typeId: String = ""

    /**
     * These read-only accessors expose the values taken from the arguments in onCreate.
     */
    fun getMContentId(): String {
        return contentId
    }

    fun getMReferPath(): String {
        return referPath
    }

    fun getMTypeId(): String {
        return typeId
    }

    public override fun getLogBHScreen(): LogScreen {
        return LogScreen.BUY_PACKAGE_NEW
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProductPaymentPresenterImpl(this, ProductRepositoryImpl())

        // Each key is the one written by newInstance, so these five fields mirror the values
        // passed there.
        productId = getStringInArguments(ARG_PRODUCT_ID)
        billNumber = getStringInArguments(ARG_BILL_NUMBER)
        referPath = getStringInArguments(ARG_REFER_PATH)
        contentId = getStringInArguments(ARG_CONTENT_ID)
        typeId = getStringInArguments(ARG_TYPE_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // setupView, and with it the price and method request, runs only on the first inflate.
        // Later calls return the existing root.
        if (binding == null) {
            binding = FragmentProductPaymentBinding.inflate(inflater, container, false)
            setupView()
        }
        return mBinding.root
    }

    private fun setupView() {
        // Setup kh Gói Cước
        mBinding.rvdmkhUseTime.apply {
            setHorizontalSpacing(resources.getDimension(R.dimen._1sdp).toInt())
            adapter = priceAdapter
        }

        // Setup payment method list
        mBinding.rvdmkhPaymentMethod.apply {
            setHorizontalSpacing(resources.getDimension(R.dimen._2sdp).toInt())

            adapter = methodAdapter
            setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
                override fun onDirection(v: CustomHorizontalGridView, direction: Int): Boolean {
                    // Moving right off the last method, or down from any method, sends focus to
                    // the payment button and returns true. For example, with 4 methods the right
                    // key hands off only at position 3. Every other case returns false.
                    return if (
                        direction == View.FOCUS_RIGHT
                        && v.selectedPosition == (v.adapter?.itemCount ?: 0) - 1) {
                        mBinding.btnPaymentIPTV.requestFocus()
                        true
                    } else if (direction == View.FOCUS_DOWN) {
                        mBinding.btnPaymentIPTV.requestFocus()
                        true
                    } else false
                }
            })
        }

        mBinding.rvdmkhUseTime.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
            override fun onDirection(v: CustomHorizontalGridView, direction: Int): Boolean {
                // Only a right move off the last price item is redirected. With an empty adapter,
                // itemCount 0 makes the compared index -1.
                return if (direction == View.FOCUS_RIGHT && v.selectedPosition == (v.adapter?.itemCount ?: 0) - 1) {
                    mBinding.btnPaymentIPTV.requestFocus();
                    true;
                } else false;
            }
        })

        // button
        mBinding.btnPaymentIPTV.setOnClickListener { onPaymentButtonClick(it) }

        // show package detail
        mBinding.infoButton.setOnClickListener { onPackageDetailClick(it) }

        // Call api
        presenter.getPriceAndMethodPayment(productId)
    }

    fun onPaymentButtonClick(v: View) {
        // isOnline groups three method ids that all open the QR code screen. The remaining
        // branches test other single ids in turn, and the final else handles every id not matched
        // here.
        val isOnline =
            selectedMethod?.id == PaymentMethodType.VNPT_MONEY.value ||
            selectedMethod?.id == PaymentMethodType.VIET_QR.value ||
            selectedMethod?.id == PaymentMethodType.VNPAY.value

        if (isOnline) {
            // The log detail joins duration and method id with two underscores: numDays 30 and id
            // m1 give 30__m1, and a missing value prints as null.
            submitLogBehaviourPurchaseProduct(
                billNumber,
                "${selectedPrice?.numDays}__${selectedMethod?.id}",
                LogScreen.PAYMENT_QRCODE,
                LogBehaviourAction.CONTINUE
            )
            // Missing price fields are passed as empty strings rather than null.
            activity().commitFragment(
                PaymentQrCodeFragment.newInstance(
                    selectedMethod?.id ?: "",
                    productId,
                    selectedPrice?.hstPrice ?: "",
                    selectedPrice?.id ?: "",
                    billNumber,
                    selectedPrice?.packageCode ?: "",
                    selectedPrice?.chiTietKmId ?: ""
                )
            )
        } else if (selectedMethod?.id == PaymentMethodType.TKC.value) {
            // No screen opens here. The OTP request answers in onPaymentWithTKCGetOTP, which shows
            // the OTP dialog.
            presenter.paymentWithTKCGetOTP(
                productId,
                selectedPrice?.hstPrice ?: "",
                selectedPrice?.id ?: "",
                billNumber
            )
        } else if (selectedMethod?.id == PaymentMethodType.INTERNATION_CARD.value) {
            // The international card, ATM and TKC branches log no CONTINUE action, unlike the
            // online branch and the final branch.
            activity().commitFragment(
                InternationalCardFragment.newInstance(
                    productId,
                    selectedPrice?.hstPrice ?: "",
                    selectedPrice?.id ?: "",
                    billNumber
                )
            )
        } else if (selectedMethod?.id == PaymentMethodType.ATM.value) {
            activity().commitFragment(
                AtmPaymentFragment.newInstance(
                    productId,
                    selectedPrice?.hstPrice ?: "",
                    selectedPrice?.id ?: "",
                    billNumber
                )
            )
        } else {
            submitLogBehaviourPurchaseProduct(
                billNumber,
                "${selectedPrice?.numDays}__${selectedMethod?.id}",
                LogScreen.PAYMENT,
                LogBehaviourAction.CONTINUE
            )
            // Any method id not matched above ends here. selectedPrice and selectedMethod are
            // passed whole, and packageName falls back to an empty string before the details have
            // loaded.
            activity().commitFragment(
                PaymentFragment.newInstance(
                    packageInfo?.packageName ?: "",
                    productId,
                    selectedPrice?.id ?: "",
                    billNumber,
                    selectedPrice,
                    selectedMethod
                )
            )
        }
    }

    fun onPackageDetailClick(v: View) {
        // Does nothing until showProductInfo has stored package info from a successful response.
        packageInfo?.let {
            DialogData(it).show(childFragmentManager, "PackageDetailDialog")
        }
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()

        // Runs on every start except the first. An empty billNumber falls back to the prefix 's',
        // while B123 passes B.
        if (!isFirst()) {
            // Regenerate the bill number, keeping its first character
            val c = if (!billNumber.isEmpty()) billNumber[0] else 's'
            billNumber = ErrorCodeHelper.createBillNumber("$c")
            // Focus is restored in a later message on mHandler, not inside the resume call itself.
            mHandler.post {
                restoreFocus()
            }
        }
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        // Recorded so restoreFocus can return to the same view on the next resume. It is null if
        // nothing had focus.
        focusedView = activity().currentFocus
    }

    override fun onData(responseCode: Int, message: String, model: ProductPriceAndMethodPaymentModel?) {
        // A success code with a null model counts as a failure and ends the screen with the
        // message.
        if (isResponseCodeSuccess(responseCode) && model != null) {
            showProductInfo(model)
        } else {
            showMessageAndFinish(message)
        }
    }

    override fun showLoading(type: LoadingType) {
        showLoadingView()
    }

    override fun dismissLoading(type: LoadingType) {
        dismissLoadingView()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    override fun onPaymentWithTKCGetOTP(responseCode: Int, message: String, data: JsonObject?) {
        if (isResponseCodeSuccess(responseCode) && data != null) {
            val otpMess = data.getString("mess_otp")
            val requestId = data.getString("request_id")
            // The first successful OTP reply creates the dialog. While that dialog stays open, a
            // later reply, such as one after a resend, only passes the new requestId to it.
            if (otpDialog == null) {
                // The phone comes from the stored user info's mobile entry, or is an empty string
                // when either is absent.
                otpDialog = OtpPaymentDialog.newInstance(
                    message = otpMess,
                    requestId = requestId,
                    phone = StorageUtils.getUserInfo()?.get("mobile") ?: "",
                    productType = "ott",
                    callback = { payToken: String, otp: String, action: String ->
                        if (action == "resend-otp") {
                            // A resend asks for a new OTP with an empty bill number, while the
                            // first request sent billNumber. Any other action pays with the
                            // dialog's payToken and otp, and the reply arrives in
                            // onPaymentWithTKC.
                            presenter.paymentWithTKCGetOTP(
                                productId,
                                selectedPrice?.hstPrice ?: "",
                                selectedPrice?.id ?: "",
                                billNumber = ""
                            )
                        } else presenter.paymentWithTKC(payToken, otp)
                    },
                    onDismiss = { otpDialog = null }
                )
                otpDialog?.show(activity().supportFragmentManager, "OTPPaymentOTTProductDialog")
            } else otpDialog?.updateInfo(requestId)
        } else {
            // A failed OTP request only shows the message. The screen, and any open OTP dialog,
            // stay as they are.
            showMessage(message)
        }
    }

    override fun onPaymentWithTKC(responseCode: Int, message: String, data: JsonObject?) {
        if (isResponseCodeSuccess(responseCode)) {
            // On success the payment is logged and the OTP dialog is closed. The result dialog's
            // action calls AppNavigator.restart on the activity.
            submitLogBehaviourPaymentSuccess(
                billNumber,
                selectedPrice?.packageCode ?: "",
                selectedMethod?.id ?: ""
            )
            otpDialog?.dismiss()

            val dialog = ResultDialog.newInstance(
                title = "Mua Gói Thành Công",
                message = message,
            ) { AppNavigator.restart(requireActivity()) }
            dialog.show(activity().supportFragmentManager, "SuccessOrFailDialog")

        } else {
            // While the OTP dialog is open, the error goes into that dialog, which stays open.
            // Only without one does a failure dialog appear, whose action sets RESULT_CANCELED and
            // finishes the activity.
            if (otpDialog != null) otpDialog?.setMessageError(message)
            else {
                val dialog = ResultDialog.newInstance(
                    title = "Thanh toán thất bại",
                    message = message,
                ) {
                    activity().setResult(Activity.RESULT_CANCELED)
                    activity().finish()
                }
                dialog.show(activity().supportFragmentManager, "SuccessOrFailDialog")
            }
        }
    }

    private fun showProductInfo(model: ProductPriceAndMethodPaymentModel) {
        // Stored first, so the info button and PaymentFragment can read the package details.
        packageInfo = model.info;
        Glide.with(activity())
            .load(model.info?.imageBannerPayment ?: "")
            .transform(
                RoundedCorners(
                    resources.getDimension(R.dimen._3sdp).toInt()
                )
            )
            .into(mBinding.bannerImageView)

        // The lists reach the adapters before bindProductData selects their first items and queues
        // focus.
        priceAdapter.submitList(model.priceList)
        methodAdapter.submitList(model.methodList)

        bindProductData(model)
    }

    /**
     * Called by PriceClickAction and by bindProductData. It stores the choice and refreshes five
     * summary labels without sending any request.
     */
    fun setSelectedPrice(value: Price) {
        this.selectedPrice = value

        mBinding.tvdmkhExpry.text = value.textTimeReality
        mBinding.tvPackageName.text = value.timeUse
        mBinding.packagePriceLabel.text = value.priceOriginal
        mBinding.packagePriceEnableLabel.text = value.pricePromotion
        mBinding.packagePriceLabelBold.text = value.price
    }

    /**
     * Called by MethodClickAction and by bindProductData. Only the stored method and one label
     * change.
     */
    fun setSelectedMethod(value: Method) {
        this.selectedMethod = value
        mBinding.rvdmkhSelectedPaymentMethod.text = value.name
    }

    private fun bindProductData(data: ProductPriceAndMethodPaymentModel) {

        mBinding.rvdmkhSelectedPackageName.text = data.info?.packageName ?: ""

        // messageInvoice
        if (TextUtils.isEmpty(data.messageInvoice)) {
            mBinding.layoutInvoice.gone()
            mBinding.tvPackageNote.gone()
        } else {
            mBinding.layoutInvoice.show()
            mBinding.tvPackageNote.show()
            mBinding.tvPackageNote.text = buildColoredHtml(data.messageInvoice)
        }

        // messageFooter
        if (TextUtils.isEmpty(data.messageFooter)) {
            // The hide here can be overridden, because updateHstVisibility runs after this block
            // and shows the footer views again for those users. The footer text is set as plain
            // text, not parsed as HTML.
            mBinding.layoutFooter.gone()
            mBinding.tvHstNote.gone()
        } else {
            mBinding.layoutFooter.show()
            mBinding.tvHstNote.show()
            mBinding.tvHstNote.text = data.messageFooter
        }

        // package list
        if (data.priceList.isNotEmpty()) {
            // The first price and the first method become the defaults. They are logged with the
            // same actions the click handlers use, so an untouched selection still has a log
            // entry.
            val item = data.priceList[0]
            submitLogBehaviourPurchaseProduct(
                billNumber,
                item.numDays,
                action = LogBehaviourAction.CHOOSE_DURATION
            )
            setSelectedPrice(item)
        }

        // method list
        if (data.methodList.isNotEmpty()) {
            val item = data.methodList[0]
            submitLogBehaviourPurchaseProduct(
                billNumber,
                item.id,
                action = LogBehaviourAction.CHOOSE_PAYMENT_METHOD
            )
            setSelectedMethod(item)
        }

        // HST users always see the footer note
        updateHstVisibility()

        // Focus is picked in a later mHandler message, after both lists have been submitted.
        mHandler.post { focusDefaultItem(data) }
    }

    /**
     * It only ever shows the views and never hides them, so other users keep whatever
     * bindProductData set.
     */
    private fun updateHstVisibility() {
        // HST users always see the footer note
        if (AppConfig.isUserHST()) {
            mBinding.layoutFooter.show()
            mBinding.tvHstNote.show()
        }
    }


    /**
     * Only the first "(**)" in the text is coloured, using the first `<a style="color: ` value.
     * The value must be exact, e.g. `<a style="color: #ff0000">` gives "#ff0000"; extra spacing or
     * other attributes leave the text uncoloured. A value that Color.parseColor rejects leaves the
     * text uncoloured.
     */
    private fun buildColoredHtml(rawHtml: String): Spanned {
        // Step 1: Parse HTML into plain styled text (tag text only)
        val spanned = Html.fromHtml(rawHtml, null, null)
        // Spans are added to this copy. The "(**)" search below runs on the rendered text, so its
        // index ignores HTML tags.
        val spannable = SpannableString(spanned)

        // Step 2: Extract color from <a style="color: #ff0000">
        val colorStart = rawHtml.indexOf("<a style=\"color: ")
        if (colorStart != -1) {
            val hexStart = colorStart + "<a style=\"color: ".length
            val hexEnd = rawHtml.indexOf("\">", hexStart)
            if (hexEnd != -1) {
                val colorCode = rawHtml.substring(hexStart, hexEnd)
                val color = try { Color.parseColor(colorCode) } catch (e: IllegalArgumentException) { null }

                // Step 3: Find "(**)" in plain text and apply ForegroundColorSpan
                val targetText = "(**)"
                val plainText = spanned.toString()
                // The raw HTML supplies the colour and the rendered text supplies the position.
                // For example, <a style="color: #ff0000">x</a> (**) renders as x (**), so the span
                // covers 2 to 6.
                val index = plainText.indexOf(targetText)

                if (index != -1 && color != null) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // colour.
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + targetText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        return spannable
    }

    private fun focusDefaultItem(model: ProductPriceAndMethodPaymentModel) {
        // Focus goes to the first grid that offers more than one choice. For example, 1 price and
        // 3 methods focus the method grid at item 0. With no real choice in either grid, focus
        // goes straight to the payment button.
        if (model.priceList.size > 1) {
            mBinding.rvdmkhUseTime.apply {
                requestFocus()
                selectedPosition = 0
            }
        } else if (model.methodList.size > 1) {
            mBinding.rvdmkhPaymentMethod.apply {
                requestFocus()
                selectedPosition = 0
            }
        } else mBinding.btnPaymentIPTV.requestFocus()
    }

    private fun restoreFocus() {
        // Does nothing if no view was recorded.
        focusedView?.requestFocus()
    }

    /**
     * newInstance and onCreate share these keys. Build the fragment through newInstance, because
     * onCreate reads every value from the arguments.
     */
    companion object Factory {
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_BILL_NUMBER = "bill_number"
        private const val ARG_REFER_PATH = "refer_path"
        private const val ARG_CONTENT_ID = "content_id"
        private const val ARG_TYPE_ID = "type_id"

        fun newInstance(
            productId: String,
            billNumber: String,
            referPath: String,
            contentId: String,
            typeId: String
        ): ProductPaymentFragment {

            return ProductPaymentFragment().apply {
                arguments = bundleOf(
                    ARG_PRODUCT_ID to productId,
                    ARG_BILL_NUMBER to billNumber,
                    ARG_REFER_PATH to referPath,
                    ARG_CONTENT_ID to contentId,
                    ARG_TYPE_ID to typeId,
                )
            }
        }
    }
}
