/*
 * Shows a full-screen promotion image for an AdvertiseModel passed in the arguments, then lays out
 * buttons, an optional countdown text and an optional gift-remaining label on top of it. Every
 * overlay is placed by turning percentage strings into pixels against the screen size read in
 * onCreate. The overlays are added only once Glide reports the image as loaded or failed, so they
 * never appear before the image request ends. A click or the countdown reaching its end logs the
 * action, dismisses the dialog and passes the chosen button to the registered callback. All
 * delayed work runs on one main-thread Handler, which is cleared when the view is destroyed.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import vn.brivinia.mytvb2c.widget.CustomButton
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.views.main.MainActivity
import com.intuit.sdp.R as SdpR
import com.intuit.ssp.R as SspR

class PromotionImageDialog : BaseDialogFragment4() {

    companion object {
        /**
         * The model travels in the arguments bundle under "model", which is the key setupView
         * reads back, so the two must stay in step.
         */
        fun newInstance(item: AdvertiseModel): PromotionImageDialog =
            PromotionImageDialog().apply {
                arguments = bundleOf("model" to item)
            }
    }

    private lateinit var binding: DialogPromotionImageBinding

    /**
     * Stays null unless registerCallback is called, and every onCallback call is null-safe, so
     * clicks and timeouts still dismiss the dialog without it.
     */
    private var callback: AdvertiseButtonCallback? = null

    /**
     * Captured once in onCreate and used as the 100% base for every percentage position and size
     * in this dialog.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    private lateinit var model: AdvertiseModel

    /**
     * Seconds still to show; it is set to the timeout in addTimerView and lowered by one on each
     * tick of autoCloseRunnable.
     */
    private var countdownSeconds: Int = 0
    private var timerView: CustomTextView? = null
    private val buttonViews: MutableList<CustomButton> = mutableListOf()
    /**
     * Tied to the main looper, so posted work such as the countdown ticks and the first focus
     * request runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Ticks once per second; when the countdown ends, the skip button is triggered and the dialog closes.
    private val autoCloseRunnable = object : Runnable {
        override fun run() {
            // With timeout 3 the text starts at 3 and shows 2, 1 and 0 one second apart, and this
            // branch runs on the fourth tick, so closing happens about timeout + 1 seconds after
            // the timer view is added.
            if (countdownSeconds == 0) {
                // Picks the first button whose typeButton is 0 and hands it to the callback with
                // true as the second argument, unlike a click, which passes only the button.
                model.buttons.first { button ->
                    return@first button.typeButton == 0
                }.let { button ->
                    submitLogBehaviourWithAction(
                        LogBehaviourAction.TIMEOUT,
                        getProvideLogBehaviourItemProperty()
                    )
                    callback?.onCallback(button, true)
                }
                // An IllegalStateException from dismiss is caught and printed, so a late tick
                // cannot crash the app.
                try {
                    dismiss()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            } else {
                activity().runOnUiThread {
                    countdownSeconds -= 1
                    // Each %s in the configured message is wrapped in <b> tags before the current
                    // count is formatted into it and passed through toHtml.
                    val message = model.timerAutoClose!!.message.replace("%s", "<b>%s</b>")
                    timerView?.text = String.format(message, countdownSeconds.toString()).toHtml()
                }
                // Reposts itself only in this branch, so the chain stops once the count reaches
                // zero or the handler is cleared.
                mainHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Builds the shared log payload from model, so it can only be called after setupView has set
     * the lateinit model.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        return LogBehaviourItem().apply {
            title = model.name
            advertiseId = model.advertiseId.toString()
            referPath = ReferPathTracker.getReferPath()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_promotion_image,
            container,
            false
        )

        setupView()

        return binding.root
    }

    override fun onDestroyView() {
        // Clears both the countdown chain and any pending focus post, so neither touches views or
        // dismisses the dialog after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun registerCallback(callback: AdvertiseButtonCallback) {
        this.callback = callback
    }

    private fun startTimerIfNeeded() {
        // These four checks are the preconditions that the !! accesses in addTimerView and
        // autoCloseRunnable depend on, so loosening any of them would let those calls throw.
        if (model.timerAutoClose != null && model.timerAutoClose!!.timeout > 0 && !TextUtils.isEmpty(
                model.timerAutoClose!!.message
            ) && model.timerAutoClose!!.config != null
        ) {
            addTimerView()
        }
    }

    private fun setupView() {
        // If the argument is missing, setupView returns early, leaving only the inflated layout
        // with no image request, buttons, timer or gift label.
        model = getParcelableByKey("model") ?: return

        val buttons = mutableListOf<AdvertiseModel.Button>()
        buttons.addAll(model.buttons)
        // Memory caching is skipped while the disk cache is kept, so each showing decodes the
        // image again from disk or the network.
        Glide
            .with(this)
            .load(model.content)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The failure path builds the same overlays as the success path, so the
                    // buttons stay usable even when the image cannot be loaded.
                    addButtons(buttons)
                    startTimerIfNeeded()
                    if (this@PromotionImageDialog.model.giftRemain != null && this@PromotionImageDialog.model.giftRemain?.location != null) {
                        addGiftRemainView(this@PromotionImageDialog.model.giftRemain!!)
                    }

                    // Returning false lets Glide go on with its normal handling of the target
                    // instead of treating the event as consumed.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    addButtons(buttons)
                    startTimerIfNeeded()
                    if (this@PromotionImageDialog.model.giftRemain != null && this@PromotionImageDialog.model.giftRemain?.location != null) {
                        addGiftRemainView(this@PromotionImageDialog.model.giftRemain!!)
                    }

                    return false
                }
            }).into(binding.image)
    }

    private fun addButtons(buttons: List<AdvertiseModel.Button>) {
        // The first button gets focus unless a later one is marked as the default focus.
        var buttonFocus: CustomButton? = null
        // Every button is created and added. The focus target is reassigned on each match, so with
        // buttons A, B marked default and C marked default, C ends up focused.
        repeat(buttons.size) { index ->
            val button = createButton(buttons[index])
            if (buttons[index].defFocus == 1 || index == 0) {
                buttonFocus = button
            }
        }

        // Posting defers requestFocus until after the current layout pass has added the new
        // buttons to the container.
        mainHandler.post {
            focusButton(buttonFocus)
        }
    }

    private fun createButton(button: AdvertiseModel.Button): CustomButton {
        // Each geometry string is a percentage with a % sign. For example, width "25%" on a 1920
        // px wide screen gives 1920 * 25 / 100 = 480 px, and top "80%" on 1080 px gives a 864 px
        // top margin.
        val buttonWidth = screenWidth * button.width.replace(
            "%",
            ""
        ).toFloat() / 100
        val buttonHeight = screenHeight * button.height.replace(
            "%",
            ""
        ).toFloat() / 100
        val buttonTop = screenHeight * button.top.replace(
            "%",
            ""
        ).toFloat() / 100
        val buttonLeft = screenWidth * button.left.replace(
            "%",
            ""
        ).toFloat() / 100

        val buttonView = CustomButton(activity())
        buttonView.id = View.generateViewId()
        buttonView.text = button.title
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(SspR.dimen._8ssp))
        // The newer backgroundColor style, which can carry a border, takes priority over
        // backgroundColorOld. With neither set, the button keeps its default background.
        if (button.backgroundColor != null) {
            buttonView.background = createFocusableBackground(button)
        } else if (button.backgroundColorOld != null) {
            buttonView.background = createOldBackground(button)
        }
        if (button.textColorSelector != null)
            buttonView.setTextColor(createTextColorList(button.textColorSelector))
        val params = FrameLayout.LayoutParams(buttonWidth.toInt(), buttonHeight.toInt())
        params.topMargin = buttonTop.toInt()
        params.marginStart = buttonLeft.toInt()

        buttonView.setOnClickListener {
            // Only a typeButton 1 button in a processType 4 model records refer paths: first for
            // the screen behind the dialog, using the AUTO_SHOW value, and then for this dialog's
            // own screen, using VIEW.
            if (button.typeButton == 1) {
                if (model.processType == 4) {
                    when (val fragment = activity().currentFragment) {
                        is HomeFragment -> {
                            ReferPathTracker.addReferPath(fragment.getLogBHScreen().name, LogBehaviourAction.AUTO_SHOW.value)
                        }
                        is ContentFragment -> {
                            ReferPathTracker.addReferPathWithModuleCheck(fragment.logBHScreen.name, fragment.moduleServiceId, LogBehaviourAction.AUTO_SHOW.value)
                        }
                    }
                    ReferPathTracker.addReferPath(logBHScreen.name, LogBehaviourAction.VIEW.value)
                }
            }

            submitLogBehaviourWithDynamicAction(
                button.title.removeVNCharacter2(),
                getProvideLogBehaviourItemProperty()
            )

            // Logging runs before dismiss, and the callback runs last, after the dialog is already
            // closing.
            this.logButtonClick(button)
            this@PromotionImageDialog.dismiss()
            callback?.onCallback(button)
        }
        binding.container.addView(buttonView, params)
        buttonViews.add(buttonView)

        return buttonView
    }

    private fun logButtonClick(button: AdvertiseModel.Button) {
        val baseActivity = requireActivity() as? MainActivity ?: return
        // An unmatched fragment gives an empty action, and the emptiness check below then skips
        // the upload entirely.
        val action = when (baseActivity.currentFragment) {
            is HomeFragment -> "trangchu_popup_click"
            is ContentFragment -> "trangnoidung_popup_click"
            else -> ""
        }
        if (action.isNotEmpty()) {
            AnalyticsManager().upload(action, mutableMapOf<String, Any>(
                "advertise_id" to model.advertiseId.toString(),
                (if (button.typeButton == 1) "tieptuc" else "boqua") to "YESY"
            ))
        }
    }

    private fun createTextColorList(button: AdvertiseModel.Button.ColorSelector): ColorStateList {
        // Order matters because the first matching state set wins. The empty set matches every
        // state, so it has to stay last, as the default color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        val colors = intArrayOf(
            Color.parseColor(button.colorFocus),
            Color.parseColor(button.colorFocus),
            Color.parseColor(button.colorDef)
        )
        return ColorStateList(states, colors)
    }

    private fun createFocusableBackground(button: AdvertiseModel.Button): StateListDrawable {
        // borderRadius is read as an integer after dropping a px suffix and is then scaled by
        // density, so "8px" at density 2 gives 16. A parse failure gives 0, which selects the 4sdp
        // fallback radius below.
        val radius = try {
            dpToPx(button.borderRadius.removeSuffix("px").toInt())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
        var borderSize = 0
        var borderColor = ""
        if (button.borderConfig != null) {
            borderSize = try {
                // The border width is used as raw pixels, with no density scaling, unlike the
                // radius. An unparsable width gives 0, which means no stroke.
                button.borderConfig.width.removeSuffix("px").toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            borderColor = button.borderConfig.color
        }
        val backgroundFocus = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = if (radius > 0) radius.toFloat() else requireActivity().resources.getDimension(SdpR.dimen._4sdp)
            // A stroke is drawn only when both a positive width and a non-empty color string are
            // present.
            if (borderSize > 0 && borderColor.isNotEmpty()) {
                setStroke(borderSize, Color.parseColor(borderColor))
            }
            setColor(Color.parseColor(button.backgroundColor!!.colorFocus))
        }
        val backgroundDefault = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = if (radius > 0) radius.toFloat() else requireActivity().resources.getDimension(SdpR.dimen._4sdp)
            if (borderSize > 0 && borderColor.isNotEmpty()) {
                setStroke(borderSize, Color.parseColor(borderColor))
            }
            setColor(Color.parseColor(button.backgroundColor!!.colorDef))
        }
        // The focused and pressed states share one drawable, and the empty state set must stay
        // last for the same first-match reason as in createTextColorList.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), backgroundFocus)
            addState(intArrayOf(android.R.attr.state_pressed), backgroundFocus)
            addState(intArrayOf(), backgroundDefault)
        }
    }

    /**
     * Same radius rules as createFocusableBackground, but without border handling, and it takes
     * its colors from backgroundColorOld.
     */
    private fun createOldBackground(button: AdvertiseModel.Button): StateListDrawable {
        val radius = try {
            dpToPx(button.borderRadius.removeSuffix("px").toInt())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
        val backgroundFocus = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = if (radius > 0) radius.toFloat() else requireActivity().resources.getDimension(SdpR.dimen._4sdp)
            setColor(Color.parseColor(button.backgroundColorOld!!.colorFocus))
        }
        val backgroundDefault = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = if (radius > 0) radius.toFloat() else requireActivity().resources.getDimension(SdpR.dimen._4sdp)
            setColor(Color.parseColor(button.backgroundColorOld!!.colorDef))
        }
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), backgroundFocus)
            addState(intArrayOf(android.R.attr.state_pressed), backgroundFocus)
            addState(intArrayOf(), backgroundDefault)
        }
    }

    private fun addTimerView() {
        countdownSeconds = model.timerAutoClose!!.timeout
        timerView = CustomTextView(activity())
        val message = model.timerAutoClose!!.message.replace("%s", "<b>%s</b>")
        timerView?.text = String.format(message, countdownSeconds.toString()).toHtml()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The top offset is a percentage of screen height, while horizontal placement comes from
        // CENTER_HORIZONTAL gravity instead of a left margin.
        params.topMargin = (screenHeight * (model.timerAutoClose!!.config!!.top.replace(
            "%",
            ""
        ).toFloat()) / 100).toInt()
        params.gravity = Gravity.CENTER_HORIZONTAL

        timerView?.id = View.generateViewId()
        timerView?.setTextColor(Color.parseColor(model.timerAutoClose!!.config!!.textColor))
        val textSize = try {
            // A value such as "24px" becomes 24 divided by the scaled density. If it cannot be
            // parsed, 8sp converted to pixels is used instead, and either result is applied
            // through the textSize setter.
            model.timerAutoClose!!.config!!.fontSize.removeSuffix("px").toInt().spToPx
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                8f,
                resources.displayMetrics
            )
        }

        timerView?.textSize = textSize
        binding.container.addView(timerView, params)

        // Removing any queued tick first means a repeat call restarts the countdown instead of
        // running two chains at once.
        mainHandler.removeCallbacks(autoCloseRunnable)
        mainHandler.postDelayed(autoCloseRunnable, 1000)
    }

    private fun addGiftRemainView(giftRemain: AdvertiseModel.GiftRemain) {
        val textView = CustomTextView(activity())

        val width = screenWidth * giftRemain.location!!.width.replace(
            "%",
            ""
        ).toFloat() / 100
        val height = screenHeight * giftRemain.location.height.replace(
            "%",
            ""
        ).toFloat() / 100
        val buttonTop = screenHeight * giftRemain.location.top.replace(
            "%",
            ""
        ).toFloat() / 100
        val buttonLeft = screenWidth * giftRemain.location.left.replace(
            "%",
            ""
        ).toFloat() / 100
        // Only the height comes from the location; the width is left as WRAP_CONTENT.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            height.toInt()
        )
        params.topMargin = buttonTop.toInt()
        params.marginStart = buttonLeft.toInt()

        textView.id = View.generateViewId()
        // textLocation.textColor, when present, colors the whole label, while giftRemain.textColor
        // is still used for the highlighted number span.
        if (giftRemain.textLocation != null) {
            textView.setTextColor(Color.parseColor(giftRemain.textLocation.textColor))
        } else {
            textView.setTextColor(Color.parseColor(giftRemain.textColor))
        }
        textView.typeface = Typeface.DEFAULT_BOLD
        if (giftRemain.textRemain != null && giftRemain.textRemain.isNotEmpty()) {
            // The number is formatted into textRemain, and its first occurrence in the result is
            // enlarged by 10% and recolored through the two spans.
            val messagefotmat = giftRemain.textRemain.format(giftRemain.number)
            val index = messagefotmat.indexOf(giftRemain.number)
            val spannableString = SpannableString(messagefotmat)
            spannableString.setSpan(RelativeSizeSpan(1.1f), index, index + giftRemain.number.length, 0)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(giftRemain.textColor)), index, index + giftRemain.number.length, 0)
            val fontSize = giftRemain.fontSize.removeSuffix("px")
            try {
                // Five is subtracted from the configured size before conversion, so "20px" becomes
                // 15 divided by the scaled density. A parse failure falls back to the 8ssp
                // dimension in pixels.
                textView.textSize = (fontSize.toInt() - 5).spToPx
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(SspR.dimen._8ssp)
                )
            }
            textView.text = spannableString
        } else {
            textView.text = giftRemain.number
        }
        // Runs after all other sizing, so on devices where DeviceInfo2.checkIsBox2() returns true
        // the 7sdp size replaces any size set above.
        if (DeviceInfo2.checkIsBox2()) textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(SdpR.dimen._7sdp)
        )
        binding.container.addView(textView, params)
    }

    private fun focusButton(buttonFocus: CustomButton?) {
        buttonFocus?.requestFocus()
    }

    /**
     * Uses the class simple name as the fragment tag. An IllegalStateException from the fragment
     * manager, such as a show after the state is saved, is printed instead of thrown.
     */
    fun show(activity: BaseActivity) {
        try {
            show(activity.supportFragmentManager, PromotionImageDialog::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Truncates toward zero, so 3 at density 1.5 gives 4, not 4.5.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    // Divides a pixel value by the scaled density, giving a size in sp.
    private val Int.spToPx: Float
        get() = this / resources.displayMetrics.scaledDensity
}
