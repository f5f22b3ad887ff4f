/*
 * Fills the shared finish layout with the terms link and hands the continue click to the hosting
 * flow activity.
 */
package unnamed

import android.view.View
import vn.brivinia.mytvb2c.views.support.trial.RegisterProductFlowActivity

/**
 * Terms step of the trial registration: the link to the service terms (the flow's urlTermService)
 * and the continue button that goes on with the chosen method.
 */
class TermsAndServiceFragment : ExtraPackageFinishFragment() {

    override fun onBackPress(): Boolean = false

    override fun setupView(binding: FragmentExtraPackageBaseFinishBinding) {
        // Must be hosted by RegisterProductFlowActivity; any other host makes this cast throw.
        val flow = activity() as RegisterProductFlowActivity
        // The URL is both the link target and its visible text.
        binding.message.text = "<a href=\"${flow.urlTermService}\">${flow.urlTermService}</a>".toHtml()
        binding.message.visibility = View.VISIBLE
        binding.buttonContinue.setOnClickListener {
            flow.performActionFromTermAndServiceFragment()
        }
    }

    companion object {
        fun newInstance() = TermsAndServiceFragment()
    }
}
