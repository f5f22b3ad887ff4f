/*
 * Shows the confirmation for cancelling one package, built from product_id and product_name in the
 * fragment's arguments. A confirm click runs cancel in lifecycleScope, which shows the loading
 * view, awaits cancelOTTProduct, hides the loading view and then picks one of three outcomes.
 * newInstance writes the argument keys that the screen reads.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.model.Resource
import vn.brivinia.mytvb2c.network.impl.ProductRepositoryImpl

/**
 * Confirms cancelling a registered package for HST (OTT) users, who have no MyTV password to type
 * (CancelPasswordConfirmFragment is the MyTV counterpart): confirm cancels it with
 * ProductService.cancelOTTProduct, back returns to the package list. On success the result dialog
 * restarts the app when closed; any other code only shows the server message.
 */
class HstProductConfirmFragment : BaseLogFragment() {
    /**
     * One repository per fragment instance, used only by cancel.
     */
    private val repository = ProductRepositoryImpl()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hst_product_confirm, container, false)
        // product_name fills the placeholder in title_cancel_mytv_product.
        view.findViewById<TextView>(R.id.text_title).text =
            String.format(getString(R.string.title_cancel_mytv_product), getStringInArguments("product_name"))
        // The note string is passed through toHtml, so its markup shows as formatting.
        view.findViewById<TextView>(R.id.text_note).text = getString(R.string.text_note_cancel_mytv_product).toHtml()
        // Pops one entry off the fragment stack.
        view.findViewById<View>(R.id.button_back).setOnClickListener { activity().fragmentHelper.pop(1) }
        view.findViewById<View>(R.id.button_confirm).apply {
            setOnClickListener { cancel() }
            // Confirm takes the initial focus, so a D-pad user starts on it.
            requestFocus()
        }
        return view
    }

    private fun cancel() {
        activity().showLoadingView()
        lifecycleScope.launch {
            val resource = repository.cancelOTTProduct(getStringInArguments("product_id"))
            activity().dismissLoadingView()
            val error = resource.exceptionOrNull()
            // An error status that carries an exception shows the mapped error message. An error
            // status without an exception falls through to the code check below, like any other
            // answer.
            if (resource.status == Resource.ApiStatus.ERROR && error != null) {
                showMessage(getErrorMessage(error))
            } else if (isResponseCodeSuccess(resource.result)) {
                ResultDialog.newInstance("Hủy Gói Thành Công", resource.message) { AppNavigator.restart(requireActivity()) }
                    .show(activity().supportFragmentManager, "SuccessOrFailDialog")
            } else {
                // Any other code shows the server's message as it is.
                showMessage(resource.message)
            }
        }
    }

    companion object {
        /**
         * Packs the four values under fixed keys, which must stay in step with the keys read
         * through getStringInArguments.
         */
        fun newInstance(productId: String, promotionId: String, productName: String, packageCodeHST: String): HstProductConfirmFragment {
            val fragment = HstProductConfirmFragment()
            fragment.arguments = bundleOf(
                "product_id" to productId,
                "promotion_id" to promotionId,
                "product_name" to productName,
                "package_code_hst" to packageCodeHST
            )
            return fragment
        }
    }
}
