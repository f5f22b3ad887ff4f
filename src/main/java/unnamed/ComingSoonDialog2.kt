/*
 * Shows a full-screen dialog with a transparent background, a title and two buttons. Its inputs
 * come from the arguments that Factory.newInstance packs. In onViewCreated, an optional start time
 * in "yyyy-MM-dd HH:mm:ss" form is compared with AppConfig.getCurrentTime(), and the continue
 * button is relabelled once that time is reached. The left and right keys move focus between the
 * two buttons. Continue closes the dialog and then runs the callback given to setCallback, while
 * cancel only closes it.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.setOnKeyListenerCustom

class ComingSoonDialog2 : NotificationDialogFragment<ComingSoonType2NotificationBinding>() {
    /**
     * Stays null until setCallback is called, in which case confirming only dismisses. It lives in
     * memory only, not in the arguments, so a recreated instance starts without it.
     */
    private var callback2: (() -> Unit)? = null

    companion object {
        @JvmStatic
        val factory = Factory()
    }

    class Factory {
        /**
         * These argument keys must match the ones read in onViewCreated. "source" is stored here
         * but never read by this class.
         */
        fun newInstance(title: String, source: String, timeStart: String): ComingSoonDialog2 {
            val fragment = ComingSoonDialog2().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("source", source)
                    putString("TIME_START", timeStart)
                }
            }

            return fragment
        }
    }

    /**
     * The dialog is dismissed before the callback runs, so any screen the callback opens appears
     * with this dialog already closing.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        callback2?.invoke()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    override fun getLayoutView(): Int {
        return R.layout.coming_soon_type_2_notification
    }

    override fun getNotificationStyle(): Int {
        return 3
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to come before super.onCreateDialog, because the style is applied when the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle) //Set full screen
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog's window exists by then. MATCH_PARENT on both
        // axes plus the transparent background lets the layout itself fill the screen.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog!!.window!!.setGravity(Gravity.CENTER) //set center horizontal and vertical

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //Transparent background
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnContinue.requestFocus()
        // An empty or missing start time skips the comparison, and the button keeps the text from
        // its layout.
        val startDate = getStringInArguments("TIME_START", "")
        if(startDate.isNotEmpty()){
            val formatter = "yyyy-MM-dd HH:mm:ss".toDateTimeFormat()
            val startMillis = formatter.parse(startDate).time
            val currentTime = AppConfig.getCurrentTime()
            // parse gives epoch milliseconds. The check treats AppConfig.getCurrentTime() as the
            // same unit, and the label changes when the start time equals the current time as well
            // as after it.
            if (currentTime >= startMillis) {
                binding.btnContinue.text = "Xem ngay"
            }
        }
        // Right on continue makes cancel focusable and focuses it, and left on cancel moves focus
        // back, so D-pad focus stays between these two buttons.
        binding.btnContinue.setOnKeyListenerCustom(  onRight = {
            binding.btnCancel.isFocusable = true
            binding.btnCancel.requestFocus()
        })
         binding.btnCancel.setOnKeyListenerCustom(  onLeft = {
        binding.btnContinue.isFocusable = true
        binding.btnContinue.requestFocus()
    })
        binding.btnContinue.setOnClickListener { view -> onConfirmClick(view) }
        binding.btnCancel.setOnClickListener { view -> onCancelClick(view) }
        val title = getStringInArguments("title", "")
        binding.txtTitle.text = title.toHtml()
        // The base onViewCreated runs last, after every binding field and listener above is set.
        super.onViewCreated(view, savedInstanceState)
    }

    fun setCallback(callBack: () -> Unit) {
        this.callback2 = callBack
    }
}
