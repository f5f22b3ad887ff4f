/*
 * Runs one ATM payment. onCreate takes the bill number, onCreateView builds a four-column bank
 * grid and loads the banks, and a bank click asks the server for a payment page. Both requests go
 * through call, which shows the loader and then reports either an error or the result code,
 * message and data. A return to the screen replaces the bill number.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.BankATMModel
import vn.brivinia.mytvb2c.model.Resource
import vn.brivinia.mytvb2c.network.impl.ProductOTTRepositoryImpl
import vn.brivinia.mytvb2c.views.support.hstv2.WebViewPaymentActivity

/**
 * ATM card payment of one bill, the counterpart of InternationalCardFragment: lists the banks
 * (BankAtmAdapter); the bank picked gets a payment page from the server, opened in
 * WebViewPaymentActivity. With no page the message is shown and the activity ends cancelled.
 */
class AtmPaymentFragment : BaseLogFragment() {
    private val repository = ProductOTTRepositoryImpl()
    private var billNumber = ""
    private var bankList: RecyclerView? = null
    /**
     * The click callback casts the item to BankATMModel, so any other item type throws
     * ClassCastException.
     */
    private val bankAdapter by lazy { BankAtmAdapter { item: Any? -> onBankClick(item as BankATMModel) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billNumber = getStringInArguments("bill_number")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_atm_payment, container, false)
        bankList = view.findViewById<RecyclerView>(R.id.bank_list).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = bankAdapter
        }
        view.findViewById<View>(R.id.button_back).setOnClickListener { activity().onBackPressed() }
        // Runs on every view creation, so a recreated view reloads the bank list.
        loadBanks()
        return view
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // As InternationalCardFragment: a return gets a fresh bill number with the same prefix.
        if (!isFirst()) {
            // Keeps the old first character as the prefix, or 's' when the number is empty. For
            // example, "A123" yields createBillNumber("A").
            val s = if (billNumber.isNotEmpty()) billNumber[0] else 's'
            billNumber = ErrorCodeHelper.createBillNumber(s.toString())
        }
    }

    private fun loadBanks() {
        call({ repository.getListBankATM() }) { code, message, banks ->
            if (isResponseCodeSuccess(code) && !banks.isNullOrEmpty()) {
                bankAdapter.submitList(banks)
                // Posted so that focus is requested on a later turn of the main loop, after this
                // callback has handed the list over.
                mHandler.post { bankList?.requestFocus() }
            } else {
                showMessage(message)
            }
        }
    }

    private fun onBankClick(bank: BankATMModel) {
        call({
            // A null bank code is sent as an empty string.
            repository.paymentWithATM(
                getStringInArguments("product_id"), getStringInArguments("price"), getStringInArguments("price_id"),
                bank.bankCode ?: "", billNumber
            )
        }) { _, message, data ->
            val source = data?.getString("source")
            // Without a page, the activity ends as cancelled from the callback given to
            // showMessageAndFinish.
            if (source.isNullOrEmpty()) {
                activity().showMessageAndFinish(message) {
                    activity().setResult(Activity.RESULT_CANCELED)
                    activity().finish()
                }
            } else {
                // The page source goes as the "source" extra, and the outcome returns under
                // request code 1322.
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(activity(), WebViewPaymentActivity::class.java).putExtra("source", source), 1322)
            }
        }
    }

    /**
     * The loader is dismissed before either branch runs, and the coroutine is cancelled with the
     * fragment's lifecycle. An ERROR status without an exception still reaches onResult.
     */
    private fun <T> call(request: suspend () -> Resource<T>, onResult: (Int, String, T?) -> Unit) {
        activity().showLoadingView()
        lifecycleScope.launch {
            val resource = request()
            activity().dismissLoadingView()
            val error = resource.exceptionOrNull()
            if (resource.status == Resource.ApiStatus.ERROR && error != null) {
                showMessage(getErrorMessage(error))
            } else {
                onResult(resource.result, resource.message, resource.data)
            }
        }
    }

    companion object {
        /**
         * All four values travel as String arguments that onCreate and onBankClick read back by
         * key.
         */
        fun newInstance(productId: String, price: String, priceId: String, billNumber: String) =
            AtmPaymentFragment().apply {
                arguments = bundleOf(
                    "product_id" to productId,
                    "price" to price,
                    "price_id" to priceId,
                    "bill_number" to billNumber
                )
            }
    }
}
