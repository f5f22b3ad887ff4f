/*
 * Shows a list of international card types and sends the chosen one to the presenter through
 * CardTypeSelectionHandler. newInstance stores the product, price, price id and bill number as
 * arguments, and onCreate reads the bill number from them. The presenter answers through
 * onPaymentWithInternationalCard, which either cancels the activity or opens a web payment screen.
 * billNumber is shared state: the handler reads it at click time, and onResumeOrStart replaces it
 * on each resume after the first.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.InternationalCardTypeModel
import vn.brivinia.mytvb2c.network.impl.ProductOTTRepositoryImpl
import vn.brivinia.mytvb2c.views.support.hstv2.WebViewPaymentActivity

class InternationalCardFragment : BaseMvpFragment<InternationalCardPresenter>(), InternationalCardView {

    private val cardTypes = mutableListOf<InternationalCardTypeModel>()
    var billNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InternationalCardPresenterImpl(this, ProductOTTRepositoryImpl())

        // Ids 0, 1 and 2 match the values CardTypeSelectionHandler maps to visa, mastercard and
        // jcb.
        cardTypes.add(InternationalCardTypeModel(0, R.drawable.visa, R.string.text_visa))
        cardTypes.add(InternationalCardTypeModel(1, R.drawable.master, R.string.text_master))
        cardTypes.add(InternationalCardTypeModel(2, R.drawable.jcb, R.string.text_jcb))

        billNumber = this.getStringInArguments("bill_number")
    }

    private var binding: InternationalCardTypeBinding? = null
    private val cardTypeAdapter by lazy { CardTypeAdapter(CardTypeSelectionHandler(this)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across calls, so setupView runs only when this fragment instance
        // first inflates its view.
        if (binding == null) {
            binding = InternationalCardTypeBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding!!.root
    }

    override fun onPaymentWithInternationalCard(index: Int, message: String, source: String?) {
        // A null or empty source leaves no payment page to open, so the message is shown and the
        // activity finishes with RESULT_CANCELED.
        if (source.isNullOrEmpty()) {
            activity().showMessageAndFinish(message) {
                activity().setResult(Activity.RESULT_CANCELED)
                activity().finish()
            }
        }else {
            val intent: Intent = Intent(activity(), WebViewPaymentActivity::class.java)
            intent.putExtra("source", source)
            @Suppress("DEPRECATION")
            startActivityForResult(
                intent,
                1322
            )
        }

    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // The first call keeps the bill number from the arguments, and each later call replaces it
        // before the next card choice reads it.
        if (!isFirst()) {
            // A new bill number keeps the prefix character of the previous one
            val s = if (billNumber.isNotEmpty()) {
                billNumber[0]
            } else 's'
            billNumber = ErrorCodeHelper.createBillNumber(s.toString())
        }
    }

    fun setupView() {
        binding!!.cardList.adapter = cardTypeAdapter
        cardTypeAdapter.submitList(cardTypes)
        binding!!.button.setOnClickListener(::onBackClicked)
        // Posted to the handler, so focus and the first selection run after this setup has
        // returned.
        mHandler.post(::focusFirstCardType)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        activity().onBackPressed()
    }

    private fun focusFirstCardType() {
        binding!!.cardList.requestFocus()
        binding!!.cardList.setSelectedPosition(0)
    }

    companion object {
        fun newInstance(
            productId: String,
            price: String,
            priceId: String,
            billNumber: String
        ) = InternationalCardFragment().apply {
            arguments = bundleOf(
                "product_id" to productId,
                "price" to price,
                "price_id" to priceId,
                "bill_number" to billNumber
            )
        }
    }

    override val enableLogImpressed: Boolean get() = true
    override fun getLogBHScreen() = LogScreen.ECO_PACKAGE_REGISTER_CARD_TYPE
}
