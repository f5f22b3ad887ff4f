/*
 * Shows a transparent, non-focusable popup laid exactly over an anchor view that plays a
 * theme-configured Lottie animation. The layout and animation are set up at construction, and
 * showPopup then displays it. The popup stops the animation and dismisses itself 4000 ms later.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import kotlinx.coroutines.GlobalScope

class LayoutEffectPopup(private var anchorView: View) : PopupWindow() {
    /**
     * Inflated without a parent, so the popup's own width and height decide its size.
     */
    private val popupView: View = LayoutInflater.from(anchorView.context).inflate(R.layout.layout_effect, null, false)
    private val animationView: LottieAnimationView = popupView.findViewById(R.id.animationView)
    init {
        contentView = popupView
        // Read at construction; if the anchor has not been laid out yet, both are 0.
        width = anchorView.width
        height = anchorView.height
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only an entry coded "HU002" loads an animation; with no theme config or no match, the
        // view stays empty.
        AppConfig.themeConfig?.animations?.forEach { anim ->
            when (anim.code) {
                "HU002" -> ErrorCodeHelper.playAnimationFromUrl(animationView, anim.url)
            }
        }
    }
    fun showPopup() {
        val location = IntArray(2)
        // Screen coordinates together with NO_GRAVITY put the popup's top-left corner on the
        // anchor's.
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        // The coroutine only posts the delayed task, so stopping and dismissing run on the main
        // thread.
        GlobalScope.launch {
            Handler(Looper.getMainLooper()).postDelayed({
                animationView.pauseAnimation()
                animationView.cancelAnimation()
                dismiss()
            }, 4000)
        }
    }
}
