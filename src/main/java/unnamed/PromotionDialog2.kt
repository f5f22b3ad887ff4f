/*
 * A non-cancelable dialog shows an advertisement's HTML content with one or two buttons, whose
 * text, click action and colors all come from the AdvertiseModel. newInstance stores the model in
 * the arguments under "model", onCreate reads it back into item, and onCreateView inflates the
 * layout and fills it through bindContent. A button click logs a behaviour event, dismisses the
 * dialog and passes the button to the callback; Back or Escape passes null instead.
 * registerCallback must be called before the user acts, and the callback lives only in a field, so
 * it is not part of the arguments bundle.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.intuit.sdp.R as SdpR
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.model.AdvertiseModel

class PromotionDialog2 : BaseDialogFragment4() {
    companion object {
        fun newInstance(item: AdvertiseModel): PromotionDialog2 {
            val fragment = PromotionDialog2()
            val args = bundleOf("model" to item)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var item: AdvertiseModel
    private lateinit var binding: DialogButtonsBinding
    private var callback: AdvertiseButtonCallback? = null

    /**
     * Builds a new log item on each call from the ad's name and its advertiseId as a string, so
     * item must already be set.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        return LogBehaviourItem().apply {
            title = item.name
            advertiseId = item.advertiseId.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be created through newInstance: if the "model" argument is missing, item
        // stays unset and the item reads in bindContent and the log methods fail.
        item = getParcelableByKey<AdvertiseModel>("model") ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_promotion_html,
            container,
            false
        )
        bindContent(binding)
        // Touching outside or the system cancel path cannot close the dialog, so the buttons and
        // the key listener are the only ways out.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back/Escape notifies the callback without a button; digit and channel keys are swallowed.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if(event == null) return@setOnKeyListener false

            // Back is handled only on ACTION_UP, so the matching ACTION_DOWN reaches the second
            // branch and returns false. The dialog does not call dismiss itself here.
            return@setOnKeyListener when {
                ((event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE) && event.action == KeyEvent.ACTION_UP) -> {
                    callback?.onCallback(null)
                    true
                }
                event.action == KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_0,
                        KeyEvent.KEYCODE_1,
                        KeyEvent.KEYCODE_2,
                        KeyEvent.KEYCODE_3,
                        KeyEvent.KEYCODE_4,
                        KeyEvent.KEYCODE_5,
                        KeyEvent.KEYCODE_6,
                        KeyEvent.KEYCODE_7,
                        KeyEvent.KEYCODE_8,
                        KeyEvent.KEYCODE_9,
                        KeyEvent.KEYCODE_NUMPAD_1,
                        KeyEvent.KEYCODE_NUMPAD_2,
                        KeyEvent.KEYCODE_NUMPAD_3,
                        KeyEvent.KEYCODE_NUMPAD_4,
                        KeyEvent.KEYCODE_NUMPAD_5,
                        KeyEvent.KEYCODE_NUMPAD_6,
                        KeyEvent.KEYCODE_NUMPAD_7,
                        KeyEvent.KEYCODE_NUMPAD_8,
                        KeyEvent.KEYCODE_NUMPAD_9,
                        KeyEvent.KEYCODE_NUMPAD_0,
                        KeyEvent.KEYCODE_CHANNEL_UP,
                        KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                            // Returning true consumes digit and channel presses so they go no
                            // further while the dialog is open.
                            true
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
    }

    /**
     * Used for both buttons when there are several. It logs the title through removeVNCharacter,
     * calls dismiss, and then hands the chosen button to the callback.
     */
    private fun onPrimaryButtonClick(button: AdvertiseModel.Button) {
        submitLogBehaviourWithDynamicAction(
            button.title.removeVNCharacter(),
            getProvideLogBehaviourItemProperty()
        )

        dismiss()
        callback?.onCallback(button)
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    fun registerCallback(callback: AdvertiseButtonCallback) {
        this.callback = callback
    }

    fun show(activity: BaseActivity) {
        // The fragment tag is the simple class name, "PromotionDialog2".
        show(activity.supportFragmentManager, PromotionDialog2::class.java.simpleName)
    }

    /**
     * Used only in the single-button layout. It differs from onPrimaryButtonClick only in passing
     * the title through removeVNCharacter2.
     */
    private fun onDefaultButtonClick(button: AdvertiseModel.Button) {
        submitLogBehaviourWithDynamicAction(
            button.title.removeVNCharacter2(),
            getProvideLogBehaviourItemProperty()
        )

        dismiss()
        callback?.onCallback(button)
    }

    private fun buildTextColorList(button: AdvertiseModel.Button.ColorSelector): ColorStateList {
        // ColorStateList takes the first state spec that matches, and the empty spec matches
        // everything, so it must stay last as the fallback.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )

        // Colors line up with the states by index, so focused and pressed share colorFocus.
        // Color.parseColor throws IllegalArgumentException on a malformed string such as "red1".
        val colors = intArrayOf(
            Color.parseColor(button.colorFocus),
            Color.parseColor(button.colorFocus),
            Color.parseColor(button.colorDef),
        )

        return ColorStateList(states, colors)
    }

    private fun buildBackgroundDrawable(button: AdvertiseModel.Button.ColorSelector): StateListDrawable {
        val focusShape = GradientDrawable()
        focusShape.shape = GradientDrawable.RECTANGLE
        // Both shapes get the same 2sdp corner radius, read through requireActivity(), so this may
        // run only while the fragment is attached.
        focusShape.cornerRadius = requireActivity().resources.getDimension(SdpR.dimen._2sdp)
        focusShape.setColor(Color.parseColor(button.colorFocus))

        val defShape = GradientDrawable()
        defShape.shape = GradientDrawable.RECTANGLE
        defShape.cornerRadius = requireActivity().resources.getDimension(SdpR.dimen._2sdp)
        defShape.setColor(Color.parseColor(button.colorDef))

        val background = StateListDrawable()
        // The focused and pressed states reuse one focusShape. The unconditional defShape is added
        // last so that it catches every other state.
        background.addState(intArrayOf(android.R.attr.state_focused), focusShape)
        background.addState(intArrayOf(android.R.attr.state_pressed), focusShape)
        background.addState(intArrayOf(), defShape)

        return background
    }

    private fun bindContent(binding: DialogButtonsBinding) {
        binding.message.text = item.content.toHtml()

        // Exactly one button means it is shown as the lone OK button and the cancel button is
        // hidden. Zero buttons fall into the else branch, which then leaves both buttons as the
        // layout defines them.
        if(item.buttons.size == 1) {
            val model = item.buttons[0]

            binding.buttonCancel.visibility = View.GONE
            binding.buttonOk.text = model.title
            binding.buttonOk.tag = model

            model.backgroundColor?.let {
                binding.buttonOk.background = buildBackgroundDrawable(model.backgroundColor)
            }
            model.textColorSelector?.let {
                binding.buttonOk.setTextColor(buildTextColorList(model.textColorSelector))
            }

            binding.buttonOk.setOnClickListener {
                onDefaultButtonClick(model)
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.groupConstrain)
            // A target id of 0 is ConstraintSet.PARENT_ID, so the lone button's start is pinned to
            // the parent's start with a 13sdp margin.
            constraintSet.connect(R.id.button_ok, ConstraintSet.START, 0, ConstraintSet.START, resources.getDimension(SdpR.dimen._13sdp).toInt())
            constraintSet.applyTo(binding.groupConstrain)
        } else {
            item.buttons.forEach { model ->
                if(model.typeButton == 1) {
                    binding.buttonOk.tag = model
                    binding.buttonOk.text = model.title

                    binding.buttonOk.setOnClickListener {
                        onPrimaryButtonClick(model)
                    }
                } else {
                    binding.buttonCancel.tag = model
                    binding.buttonCancel.text = model.title

                    binding.buttonCancel.setOnClickListener {
                        onPrimaryButtonClick(model)
                    }
                }

                // Each model's colors go onto both buttons, so the last button in the list that
                // has non-null colors decides the look of both.
                model.backgroundColor?.let {
                    binding.buttonOk.background = buildBackgroundDrawable(model.backgroundColor)
                    binding.buttonCancel.background = buildBackgroundDrawable(model.backgroundColor)
                }
                model.textColorSelector?.let {
                    binding.buttonOk.setTextColor(buildTextColorList(model.textColorSelector))
                    binding.buttonCancel.setTextColor(buildTextColorList(model.textColorSelector))
                }
            }
        }
    }
}
