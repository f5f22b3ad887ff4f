/*
 * Inflates a data-bound product screen with this fragment as its view, and opens
 * ProductPaymentActivity for a product list with an ErrorCodeHelper bill number, or for
 * transaction history.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.views.product.ProductPaymentActivity

class ProductPackageFragment : BaseReloadFragment<Any>() {

    private var binding: ProductFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated only once and reused when the view is created again, while
        // setView is applied every time.
        if (binding == null) {
            binding = ProductFragmentBinding.inflate(inflater, container, false)
            binding!!.setView(this)
        }

        binding!!.setView(this)
        return binding!!.root
    }

    private fun getBinding() = binding!!

    fun buyPackage() {
        ProductPaymentActivity.startProductList(activity(), ErrorCodeHelper.createBillNumber("s"))
    }

    fun transactionHistory() {
        ProductPaymentActivity.startTransactionHistory(activity())
    }
}
