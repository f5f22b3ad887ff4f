/*
 * Hosts the profile picker fragment, which is committed once when the activity is first created.
 * The Start_In_App flag tells the fragment whether it was opened from inside the app. The profile
 * screens can ask the activity to add a shared footer logo to their layout.
 */
package vn.brivinia.mytvb2c.views.profiles.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import unnamed.AccountProfileFragment
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.widget.CustomImageView

/**
 * The profile picker: "who is watching?" (AccountProfileFragment), and the screens it opens to add,
 * edit or delete a profile (AccountProfileDetailFragment). Started from the splash (first run, or an
 * account without exactly one profile) and from inside the app with Start_In_App = true.
 */
class AccountProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored fragment is kept instead of committing a second one.
        if (savedInstanceState == null) {
            commitFragment(AccountProfileFragment.newInstance(intent.getBooleanExtra("Start_In_App", false)))
        }
    }

    /** Puts the app's logo at the bottom centre of a profile screen's [parent]. */
    fun loadLogoFooter(parent: ViewGroup) {
        // Only one logo is added per parent, so calling this again, for example on a repeated view
        // creation, is harmless.
        if (parent.findViewById<CustomImageView>(R.id.logo_footer) != null) return
        val logo = CustomImageView(this).apply {
            id = R.id.logo_footer
            setImageResource(R.drawable.logo_footer)
        }
        // The same size sets the logo's height and its bottom margin. For a height of 60 px the
        // logo sits 30 px above the bottom edge.
        val size = resources.getDimensionPixelSize(R.dimen.profile_logo_footer_height)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = size / 2
        }
        parent.addView(logo, params)
    }
}
