/*
 * Lets a fragment start an activity by class; requireContext throws when the fragment is not
 * attached.
 */
package vn.brivinia.mytvb2c.common

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens the activity [clazz] from this screen. */
fun Fragment.launchActivity(clazz: Class<out Activity>) {
    startActivity(Intent(requireContext(), clazz))
}
