/*
 * Shows the extra-product terms as HTML in a web view and lets the user continue only after
 * turning on the agreement toggle. The bill number passed to newInstance is kept in the arguments
 * and attached to the screen's behaviour log items. Continuing logs a CONTINUE action and hands
 * control to the hosting flow activity.
 */
package unnamed

import android.graphics.Color
import android.view.View
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity
import vn.brivinia.mytvb2c.views.support.extra_product.common.CommonExtraProductFlowActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

class ExtraProductTermsFragment : BaseExtraProductFragment() {

    companion object {
        fun newInstance(billNumber: String) = ExtraProductTermsFragment().apply {
            arguments = bundleOf(
                "bill_number" to billNumber,
            )
        }
    }

    /**
     * Starts false and flips on each toggle click. It lives only in this fragment instance.
     */
    var agreed = false

    /**
     * This cast is lazy, so the fragment must be hosted by CommonExtraProductFlowActivity or its
     * first use throws ClassCastException.
     */
    val flowActivity: CommonExtraProductFlowActivity by lazy {
        requireActivity() as CommonExtraProductFlowActivity
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.EXTRA_PACKAGE_REGISTER_DESCRIPTION

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        val k = LogBehaviourItem()
        k.billNumber = this.getStringInArguments("bill_number")
        return k
    }

    override fun setupView(binding: DataBindingBase2) {
        super.setupView(binding)
        binding.buttonBack.setOnClickListener {
            onBackClick(it)
        }
        binding.buttonContinue.setOnClickListener {
            onContinueClick(it)
        }
        binding.agreeToggle.setOnClickListener {
            onAgreeCheckClick(binding, it)
        }
        webView.setBackgroundColor(Color.TRANSPARENT)
        // The base URL and history URL are null, and the HTML comes from the host activity's
        // productInfo.
        webView.loadDataWithBaseURL(null, (activity() as CommonExtraProductFlowActivity).productInfo, "text/html", "UTF-8", null)
    }

    fun onBackClick(view: View) {
        (activity() as BaseProductExtraProductFlowActivity).backManual()
    }

    fun onContinueClick(view: View) {
        // Without agreement nothing is logged, and an error message is shown instead.
        if (agreed) {
            this.submitLogBehaviourWithAction(LogBehaviourAction.CONTINUE, getProvideLogBehaviourItemProperty())
            flowActivity.getVerifyCodeOrNext()
        } else {
            showMessage(R.string.error_not_agree_terms)
        }
    }

    fun onAgreeCheckClick(binding: DataBindingBase2, view: View) {
        agreed = !agreed
        // The icon mirrors the new value of agreed.
        if (agreed) {
            binding.agreeCheckIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_check_white))
        } else {
            binding.agreeCheckIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_uncheck_white))
        }
    }
}
