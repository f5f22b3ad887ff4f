/*
 * Shows the message as HTML in the shared finish layout. On continue it calls confirmPayment only
 * when the host is RegisterProductDigiLifeFlowActivity; under any other host the button does
 * nothing.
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
 * Confirm step of the DigiLife registration: the server's check message and one button that asks
 * the flow to confirm the payment on the chosen channel. The message travels in the "message"
 * argument, so it can be set before the step is shown.
 */
class ConfirmPaymentFragment : BaseLogFragment() {

    var message: String
        get() = getStringInArguments("message", "")
        set(value) {
            // Keeps any arguments already set and creates a bundle only when none exist, so the
            // message is stored alongside the rest.
            arguments = (arguments ?: Bundle()).apply { putString("message", value) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentExtraPackageBaseFinishBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_extra_package_base_finish, container, false)
        binding.message.text = message.toHtml()
        binding.buttonContinue.setOnClickListener {
            (activity as? RegisterProductDigiLifeFlowActivity)?.confirmPayment()
        }
        return binding.root
    }
}
