/*
 * Lists purchasable packages and sends the user to the next payment step based on a product check.
 * newInstance stores four strings as arguments, and onCreate copies them into fields. The first
 * onCreateView builds the adapters and asks the presenter for the list. onProductList fills both
 * lists and focuses the grid. Clicking an item calls checkProduct, and onProductCheck then commits
 * the next fragment into the hosting ProductPaymentActivity. Focus is saved on pause and restored
 * on resume.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.BuyPackageModel
import vn.brivinia.mytvb2c.model.DataInfo
import vn.brivinia.mytvb2c.model.ProductCheckModel
import vn.brivinia.mytvb2c.network.impl.ProductRepositoryImpl
import vn.brivinia.mytvb2c.views.product.ProductPaymentActivity

class ChoosePackageFragment : BaseMvpFragment<PackagePresenter>(), ProductCheckListener {
    /**
     * Resolved on first use; the cast throws ClassCastException if the fragment is hosted by any
     * other activity.
     */
    private val paymentActivity: ProductPaymentActivity by lazy { activity() as ProductPaymentActivity }

    private lateinit var adapterDesc: DescAdapter
    private lateinit var adapter: PackageAdapter

    private var focusedView: View? = null
    private var _binding: PackageChooseBinding? = null
    private var billNumber: String = ""
    private var contentId: String = ""
    private var typeId: String = ""
    private var referPath: String = ""

    val mBillNumber: String
        get() = billNumber
    val mContentId: String
        get() = contentId
    val mTypeId: String
        get() = typeId
    val mReferPath: String
        get() = referPath

    override fun getLogBHScreen(): LogScreen = LogScreen.CHOOSE_PACKAGE

    /**
     * Throws if read while _binding is null, so it is only valid from onCreateView onward.
     */
    private val binding: PackageChooseBinding
        get() = _binding!!

    override fun dismissLoading(loadingType: LoadingType) {
        activity().dismissLoadingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ProductListPresenter(this, ProductRepositoryImpl())

        billNumber = getStringInArguments("bill_number")
        referPath = getStringInArguments("refer_path")
        contentId = getStringInArguments("content_id")
        typeId = getStringInArguments("type_id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept when the view is recreated, so initViews and its product-list
        // request run once per fragment instance, not on every return to this screen.
        if (_binding == null) {
            _binding = PackageChooseBinding.inflate(inflater, container, false)
            binding.setView(this)
            initViews()
        }
        return binding.root
    }

    override fun onDataNull(message: String) {
        val msg = if (TextUtils.isEmpty(message)) getString(R.string.no_data) else message
        showMessageAndFinish(msg)
    }

    override fun <Z : Any?> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func, textCancel = getString(R.string.action_ignore), onLeft = {})
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        focusedView = activity().currentFocus
    }

    override fun onProductCheck(code: Int, message: String, response: ProductCheckModel?, productId: String, promotionId: String, productName: String, packageCodeHST: String) {
        if (isResponseCodeSuccess(code) && response != null) {
            val checkStatus = response.statusPayment
            // A null status or any value other than UN_REGISTER counts as already registered and
            // leads to a confirm screen; only UN_REGISTER goes on to payment.
            if (checkStatus == null || checkStatus != RegisterStatus.UN_REGISTER.value) {
                if (AppConfig.isUserHST()) {
                    paymentActivity.commitFragment(
                        HstProductConfirmFragment.newInstance(productId, promotionId, productName, packageCodeHST)
                    )
                } else
                    paymentActivity.commitFragment(
                        CancelPasswordConfirmFragment.newInstance(productId, promotionId, productName)
                    )
            } else {
                // Package not registered yet
                submitLogBehaviourChoosePackage(billNumber, productId)
                // The arguments read in onCreate are forwarded with the chosen product id so the
                // payment step keeps the same context.
                paymentActivity.commitFragment(
                    ProductPaymentFragment.newInstance(productId, billNumber, referPath, contentId, typeId)
                )
            }
        } else {
            // Covers both a failed code and a successful code with a null response; the user stays
            // on this screen.
            showMessage(message)
        }
    }

    override fun onProductList(data: BuyPackageModel) {
        // apply appends to the model's own dataInfo list in place, so the "final" entry built from
        // infoOperation is always shown last.
        adapterDesc.submitList(
            data.dataInfo.apply { add(
                DataInfo("final", data.infoOperation))
            }
        )
        // Packages with empty packageInfo are dropped; for example, three packages where one has
        // an empty packageInfo show as two cards.
        adapter.submitList(data.packages.filterNot { it.packageInfo.isEmpty() })

        // Posting defers the focus change to a later message-loop turn instead of doing it inside
        // this callback.
        mHandler.post { focusTableFirst() }
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // Posted so that the view saved in onPauseOrStop is focused again after the resume work
        // has finished; if nothing was saved, this does nothing.
        mHandler.post { restoreFocus() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CjmManager.push("package_ott_list", LinkedHashMap())
    }

    override fun showLoading(loadingType: LoadingType) {
        activity().showLoadingView()
    }

    private fun focusTableFirst() = binding.horizontalGrid.run {
        requestFocus()
        setSelectedPosition(0)
    }

    private fun initViews() {
        adapterDesc = DescAdapter(requireContext())
        binding.recyclerView.let {
            it.isNestedScrollingEnabled = false
            it.adapter = adapterDesc
        }

        ErrorCodeHelper.scrollOverlay(binding.horizontalGrid)
        ErrorCodeHelper.setMaxRecycledViews(binding.horizontalGrid)

        adapter = PackageAdapter(requireContext()) {
            // Only items with allowClick equal to 1 start a check. Null fields are passed as an
            // empty string, or as 0 for the status.
            if (it.allowClick == 1)
                presenter.checkProduct(
                    it.packageId ?: "",
                    it.packageStatus ?: 0,
                    it.promotionId ?: "",
                    it.packageName ?: "",
                    it.packageCodeHST ?: "")
        }.also {
            binding.horizontalGrid.adapter = it
        }

        presenter.getProductList()
    }

    private fun restoreFocus() {
        focusedView?.requestFocus()
    }

    companion object Factory {

        fun newInstance(billNumber: String, referPath: String, contentId: String, typeId: String): ChoosePackageFragment {
            val fragment = ChoosePackageFragment()
            // These keys must match the ones read in onCreate; a missing or mismatched key leaves
            // that field set by getStringInArguments instead.
            fragment.arguments = bundleOf(
                "bill_number" to billNumber,
                "refer_path" to referPath,
                "content_id" to contentId,
                "type_id" to typeId
            )
            return fragment
        }
    }
}
