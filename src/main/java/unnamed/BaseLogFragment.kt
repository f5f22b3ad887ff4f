/*
 * Records a start time when the view is created and submits an impression log, unless the screen
 * is UNDEFINED or enableLogImpressed is false; subclasses override getLogBHScreen and
 * enableLogImpressed to opt in.
 */
package unnamed

import android.os.Bundle
import android.view.View
import vn.brivinia.mytvb2c.common.AppConfig
import java.util.Date

open class BaseLogFragment : BaseScreenFragment(), LogBehaviourFragment {

    private var logStartTime: String = ""

    private fun logImpressionIfEnabled() {
        val screen = logBHScreen
        if (screen != LogScreen.UNDEFINED && enableLogImpressed) {
            submitLogBehaviourImpress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The time comes from AppConfig.currentTime rather than the device clock, and it is set
        // before the impression call, so getLogBHStartTime already returns it during that call.
        logStartTime = "yyyyMMdd HH:mm:ss".toDateTimeFormat().format(Date(AppConfig.currentTime))
        logImpressionIfEnabled()
    }

    override fun getLogBHStartTime(): String = logStartTime

    open val enableLogImpressed: Boolean get() = true

    override fun getLogBHScreen(): LogScreen = LogScreen.UNDEFINED

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem? = null
}
