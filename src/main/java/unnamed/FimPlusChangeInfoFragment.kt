/*
 * Tab fragment whose only behaviour is a button that launches the phone-change flow as a new
 * activity.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.extra_product.fimplus.activity.FimPlusChangeInfoFlowActivity

/**
 * The "change info receive OTP" tab of GalaxySetupFragment: its button opens the flow that changes
 * the phone receiving the Galaxy Play OTPs (FimPlusChangeInfoFlowActivity).
 */
class FimPlusChangeInfoFragment : BaseLogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching because the fragment manager attaches the view this method
        // returns.
        val view = inflater.inflate(R.layout.fragment_fimplus_change_info, container, false)
        view.findViewById<View>(R.id.change_button).setOnClickListener {
            // The intent carries no extras, so the flow activity receives nothing from this tab.
            startActivity(Intent(activity(), FimPlusChangeInfoFlowActivity::class.java))
        }
        return view
    }
}
