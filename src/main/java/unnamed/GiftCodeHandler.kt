/*
 * Turns server replies for checking and fetching a gift code into UI. A successful check opens a
 * confirm dialog whose accept button passes url_api and param_api back to the caller's fetch
 * function. A successful fetch with data opens the gift code dialog. Code 1 shows a tagged message
 * dialog. Dialogs are tagged "player" when shown from a BasePlayerFragment and "home_content"
 * otherwise.
 */
package unnamed

import vn.brivinia.mytvb2c.R
import com.google.gson.JsonObject

object GiftCodeHandler {

    /**
     * Only the right button acts. It passes url_api and param_api from data, or empty strings when
     * data is null.
     */
    class GiftCodeDialogListener(private val data: JsonObject?, private val getGiftCodeFunc: (String, String) -> Unit) : TwoButtonDialog2.Callback {
        override fun onRightButton() {
            val s2 = data?.let { it.getString("url_api") } ?: ""
            val s3 = data?.let { it.getString("param_api") } ?: ""
            getGiftCodeFunc(s2, s3)
        }

        override fun onLeftButton() {}
    }

    fun onCheckGiftCode(fragment: BaseScreenFragment, code: Int, message: String, data: JsonObject?, getGiftCodeFunc: (String, String) -> Unit) {
        // Outcomes: success opens the confirm dialog, 1 opens a message dialog tagged
        // CHECK_GIFT_CODE, 2 shows nothing, and any other code shows the message unless the
        // fragment is a player screen.
        when (code.isResponseCodeSuccess()) {
            true -> {
                TwoButtonDialog2.newInstance(if (fragment is BasePlayerFragment) "player" else "home_content", message, fragment.getString(R.string.text_receive), fragment.getString(R.string.text_no)).display(fragment.activity(), callback = GiftCodeDialogListener(data, getGiftCodeFunc))
            }
            else -> when (code) {
                1 -> {
                    MessageDialogFragment.newInstance(if (fragment is BasePlayerFragment) "player" else "home_content", message, fragment.getString(R.string.action_close), "CHECK_GIFT_CODE").display(fragment.activity())
                }
                2 -> {}
                else -> {
                    if (fragment is BasePlayerFragment) {
                        return
                    }
                    fragment.showMessage(message)
                }
            }
        }
    }

    fun onGetGiftCode(fragment: BaseScreenFragment, code: Int, message: String, data: JsonObject?) {
        when {
            // A success code with null data is not treated as success and drops to the code
            // switch. Code 1 then shows OUT_OF_GIFT_CODE, and other codes show the message.
            code.isResponseCodeSuccess() && data != null -> {
                GiftCodeDialog.newInstance(if (fragment is BasePlayerFragment) "player" else "home_content", data.getString("message_title"), data.getString("img_giftcode"), data.getString("gift_code"), data.getString("message_url"), fragment.getString(R.string.action_close)).display(fragment.activity())
            }
            else -> when (code) {
                1 -> {
                    MessageDialogFragment.newInstance(if (fragment is BasePlayerFragment) "player" else "home_content", message, fragment.getString(R.string.action_close), "OUT_OF_GIFT_CODE").display(fragment.activity())
                }
                else -> fragment.showMessage(message)
            }
        }
    }
}
