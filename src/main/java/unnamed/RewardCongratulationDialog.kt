/*
 * Takes all its content through the constructor, and setupViews copies it into the binding. Empty
 * strings hide their views, the icon loads through Glide, subTitle and note pass through toHtml,
 * and only type 4 shows the card section. setDialog gives the layout this dialog, so it can call
 * onLeftButtonClick and onRightButtonClick. The overrides hand the log screen, background drawable
 * and full-screen flag to the base class.
 */
package unnamed

import android.view.View
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R

/**
 * Birthday notice dialog: a title, an optional icon, a message (HTML), the phone card details when
 * type is 4, a note, and up to two buttons. A button with empty text is hidden; each button closes
 * the dialog and then runs its callback.
 */
class RewardCongratulationDialog(
    private val type: Int,
    private val title: String,
    private val icon: String = "",
    private val subTitle: String = "",
    private val note: String = "",
    // Kept with the card details the caller passes; the card section shows telco, value, PIN and
    // serial only.
    private val payVnptPhone: String = "",
    private val payTdtTelco: String = "",
    private val prizeValueText: String = "",
    private val tdtPinCode: String = "",
    private val tdtSerial: String = "",
    private val negativeText: String = "",
    private val positiveText: String = "",
    private val logScreen: LogScreen = LogScreen.UNDEFINED,
    private val positive: (() -> Unit)? = null,
    private val negative: (() -> Unit)? = null
) : BaseDialogFragment<AbstractRewardDialogBinding>() {

    override fun layoutId(): Int = R.layout.dialog_reward_congratulation

    override fun setupViews() {
        binding.setDialog(this)
        binding.txtTitle.text = title
        // An empty icon hides the image instead of giving Glide an empty path to load.
        if (icon.isEmpty()) {
            binding.imgReward.visibility = View.GONE
        } else {
            Glide.with(this).load(icon).into(binding.imgReward)
        }
        binding.txtReward.text = subTitle.toHtml()
        // txtReward gets its text even when empty; only its container's visibility follows
        // subTitle.
        binding.txtRewardLayout.visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE
        if (type == 4) {
            binding.layoutPhoneCardReward.visibility = View.VISIBLE
            binding.txtCardSupplier.text = payTdtTelco
            binding.txtCardValue.text = prizeValueText
            binding.txtCardCode.text = tdtPinCode
            binding.txtCardSerial.text = tdtSerial
        } else {
            binding.layoutPhoneCardReward.visibility = View.GONE
        }
        binding.txtNote.text = note.toHtml()
        binding.txtNote.visibility = if (note.isEmpty()) View.GONE else View.VISIBLE
        // The divider copies the note's visibility, so it shows only when a note does.
        binding.dividerLine.visibility = binding.txtNote.visibility
        binding.buttonLeft.text = negativeText
        binding.buttonLeft.visibility = if (negativeText.isEmpty()) View.GONE else View.VISIBLE
        binding.buttonRight.text = positiveText
        binding.buttonRight.visibility = if (positiveText.isEmpty()) View.GONE else View.VISIBLE
        // Focus starts on the positive button when there is one.
        (if (positiveText.isNotEmpty()) binding.buttonRight else binding.buttonLeft).requestFocus()
    }

    fun onLeftButtonClick() {
        // Closes before the callback, so a callback that opens another dialog does so while this
        // one is already going. A null callback only closes it.
        dismiss()
        negative?.invoke()
    }

    fun onRightButtonClick() {
        // Same order as onLeftButtonClick, for the positive callback.
        dismiss()
        positive?.invoke()
    }

    /**
     * The screen name used for logging, UNDEFINED unless the caller passes one.
     */
    override fun getLogBHScreen(): LogScreen = logScreen

    override fun setBackgroundDialog(): Int = R.drawable.background_birthday_dialog

    override fun setFullScreen(): Boolean = true
}
