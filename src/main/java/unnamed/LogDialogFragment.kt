/*
 * Stamps the dialog's start time when its view is created and, unless a subclass opts out, sends
 * an impression log. A subclass names its screen by overriding getLogBHScreen; while the screen
 * stays UNDEFINED, no impression is sent.
 */
package unnamed

import android.os.Bundle
import android.view.View
import java.util.Date
import vn.brivinia.mytvb2c.common.AppConfig

/**
 * A dialog that logs itself as a screen: an impression when its view is created (when it names a
 * screen and keeps enableLogImpressed), stamped with the time it was shown.
 */
abstract class LogDialogFragment : AppDialogFragment(), LogBehaviourFragment {

    private var logStartTime: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses AppConfig.currentTime, not the device clock, formatted as year, month and day, then
        // hours, minutes and seconds. It is set before submitLogBehaviourImpress runs, so anything
        // read through getLogBHStartTime sees this showing's time; before onViewCreated it is an
        // empty string.
        logStartTime = "yyyyMMdd HH:mm:ss".toDateTimeFormat().format(Date(AppConfig.currentTime))
        if (logBHScreen != LogScreen.UNDEFINED && enableLogImpressed) {
            submitLogBehaviourImpress()
        }
    }

    override fun getLogBHStartTime(): String = logStartTime

    /**
     * A subclass returns false here to keep its named screen but skip the impression.
     */
    open val enableLogImpressed: Boolean get() = true

    override fun getLogBHScreen(): LogScreen = LogScreen.UNDEFINED

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem? = null
}
