/*
 * Shows a non-cancelable confirmation dialog with the phone number from its arguments and reports
 * the pressed button to its target fragment. Both buttons send RESULT_OK through the target's
 * onActivityResult with extras "button" ("right" or "left") and "phone", then dismiss. The
 * receiver therefore tells the choices apart by the "button" extra, not by the result code.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R

class SelectionDialogFragment : BaseDialogFragment5() {

    private lateinit var binding: DialogConfirmPhoneLuckyWheelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConfirmPhoneLuckyWheelBinding.inflate(inflater, container, false)
        // Back press and outside touches cannot close it, so the dialog ends only through one of
        // the two buttons.
        setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneNumber = getStringInArguments("phone")
        binding.textMessage.text = String.format(getString(R.string.text_lucky_wheel_confirm_phone), phoneNumber).toHtml()
        binding.buttonConfirm.setOnClickListener { onRightButtonClick(phoneNumber) }
        binding.buttonCancel.setOnClickListener { onLeftButtonClick(phoneNumber) }
    }

    private fun onRightButtonClick(phone: String) {
        // A target fragment must be set before showing, or the !! throws; the request code sent
        // back is the one set with the target.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                Intent().putExtra("button", "right").putExtra("phone", phone))
        dismiss()
    }

    private fun onLeftButtonClick(phone: String) {
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                Intent().putExtra("button", "left").putExtra("phone", phone))
        dismiss()
    }
}
