/*
 * Stateless checks for the caller to run before an advert is shown: an end date compared with the
 * app clock and a cap on the view count. Showing the advert also counts the view, which feeds the
 * cap on the next check.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.AdvertiseModel
import java.text.SimpleDateFormat
import java.util.Locale

/** The checks before a promotion (advert) is shown on the splash, and showing it. */
object PromotionValidator {
    private const val END_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** Still valid at the app clock's now; an empty end date never expires, an unreadable one has. */
    fun validateEndDate(endDate: String): Boolean {
        if (endDate.isEmpty()) return true
        val end = try {
            // The date is parsed in the default time zone; text in another pattern throws, is
            // caught, and is treated as expired.
            SimpleDateFormat(END_DATE_FORMAT, Locale.getDefault()).parse(endDate)
        } catch (e: Exception) {
            null
        } ?: return false
        // Using <= keeps the ad valid at the end millisecond itself.
        return AppConfig.currentTime <= end.time
    }

    /** Shown fewer times than its number of views (0 = no limit). */
    fun validateNumView(ad: AdvertiseModel): Boolean = ad.numberView <= 0 || ad.numShowed < ad.numberView

    /** Shows the promotion dialog; its button answers through [callback]. */
    fun showPromotion(activity: FragmentActivity, ad: AdvertiseModel, callback: AdvertiseButtonCallback): Boolean {
        // Only a BaseActivity can host the dialog; for any other activity this returns false and
        // leaves the count unchanged.
        val host = activity as? BaseActivity ?: return false
        // The count goes up before showing: with numberView 3 and numShowed 2, it becomes 3, so
        // validateNumView then fails.
        ad.numShowed++
        PromotionDialog2.newInstance(ad).apply { registerCallback(callback) }.show(host)
        return true
    }
}
