/*
 * Builds the dialog's view from the arguments newInstance stored, so the shown values come back
 * after the fragment is recreated. onCreateView fills each text, loads the picture only when its
 * URL is non-empty, and makes the one button close the dialog. onViewCreated then moves focus to
 * that button, and display shows the dialog through the given activity's fragment manager.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * Dialog that shows a received gift code (GiftCodeHandler.onGetGiftCode): title, picture, the code,
 * the link where it is used, and one button that closes it.
 */
class GiftCodeDialog : BaseDialogFragment5() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_gift_code, container, false)
        view.findViewById<TextView>(R.id.gift_code_title).text = getStringInArguments(KEY_ARG_TITLE, "").toHtml()
        val image = getStringInArguments(KEY_ARG_IMAGE, "")
        // An empty image string skips Glide, leaving the image view as the layout draws it.
        if (!TextUtils.isEmpty(image)) {
            Glide.with(this).load(image).into(view.findViewById<ImageView>(R.id.gift_code_image))
        }
        view.findViewById<TextView>(R.id.gift_code_text).text = getStringInArguments(KEY_ARG_GIFT_CODE, "")
        view.findViewById<TextView>(R.id.gift_code_url).text = getStringInArguments(KEY_ARG_MESSAGE_URL, "")
        val button = view.findViewById<TextView>(R.id.gift_code_button)
        // The close string is only the fallback handed to getStringInArguments for this entry.
        button.text = getStringInArguments(KEY_ARG_BUTTON_TEXT, getString(R.string.action_close))
        button.setOnClickListener { dismiss() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus is set once the view exists, so a key press acts on the button at once without
        // moving focus first.
        view.findViewById<View>(R.id.gift_code_button).requestFocus()
    }

    /**
     * The tag defaults to the class's simple name, so the shown fragment can be found by that name
     * in the manager.
     */
    fun display(activity: BaseActivity, tag: String = this::class.java.simpleName) {
        show(activity.supportFragmentManager, tag)
    }

    companion object {
        private const val KEY_ARG_LOCATION = "location"
        private const val KEY_ARG_TITLE = "title"
        private const val KEY_ARG_IMAGE = "image"
        private const val KEY_ARG_GIFT_CODE = "gift_code"
        private const val KEY_ARG_MESSAGE_URL = "message_url"
        private const val KEY_ARG_BUTTON_TEXT = "button_text"

        fun newInstance(location: String, title: String, image: String, giftCode: String, messageUrl: String, btnText: String) =
            GiftCodeDialog().apply {
                // Kept as fragment arguments, which the framework restores on recreation, rather
                // than as fields a recreated instance would lose.
                arguments = bundleOf(
                    KEY_ARG_LOCATION to location,
                    KEY_ARG_TITLE to title,
                    KEY_ARG_IMAGE to image,
                    KEY_ARG_GIFT_CODE to giftCode,
                    KEY_ARG_MESSAGE_URL to messageUrl,
                    KEY_ARG_BUTTON_TEXT to btnText
                )
            }
    }
}
