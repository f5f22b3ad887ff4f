/*
 * Inflates the extra-package finish layout and fills its message with the flow activity's product
 * description, passed through toHtml. It also wires the continue button to the flow's
 * time-selection step.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.hst.RegisterProductDigiLifeFlowActivity

/**
 * First step of the DigiLife registration: the product's description (HTML) and one button that
 * moves the flow on to the package times.
 */
class IntroFragment : BaseLogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentExtraPackageBaseFinishBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_extra_package_base_finish, container, false)
        // as? gives null under any other activity; the message then shows an empty string and the
        // button does nothing.
        val flow = activity as? RegisterProductDigiLifeFlowActivity
        binding.message.text = (flow?.getProductDescription() ?: "").toHtml()
        binding.buttonContinue.setOnClickListener {
            flow?.gotoTimeSelection()
        }
        return binding.root
    }
}
