/*
 * Shows a toast for a string resource, short unless a duration is passed.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToastWith(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}
