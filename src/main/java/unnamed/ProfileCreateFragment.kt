/*
 * Inflates a fixed help layout and asks the hosting AccountProfileActivity to draw its logo footer
 * into it. It then wires one button that pops back, and it keeps no state of its own.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity
import vn.brivinia.mytvb2c.widget.CustomButton

/**
 * The picker's help page (its "?" button): how profiles are added, edited and deleted. The button
 * goes back to the picker.
 */
class ProfileCreateFragment : BaseLogFragment() {

    companion object {
        fun newInstance(): ProfileCreateFragment = ProfileCreateFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment must be hosted by AccountProfileActivity, because the cast of
        // requireActivity() throws ClassCastException under any other host.
        val view = inflater.inflate(R.layout.fragment_profile_create, container, false)
        (requireActivity() as AccountProfileActivity).loadLogoFooter(view.findViewById(R.id.parent))
        view.findViewById<CustomButton>(R.id.btn_understood).apply {
            setOnClickListener { activity().onBackPressed() }
            // Focus starts on the button, so the first key press lands on it.
            requestFocus()
        }
        return view
    }
}
