/*
 * Shows a dialog with a QR code built from the generateCode argument and a cancel button.
 * newInstance stores the code in the arguments. onCreateView inflates the binding that
 * onViewCreated then fills, so binding can be used only after onCreateView. Cancelling dismisses
 * the dialog, then notifies cancelListener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R

class QrCodeDialogFragment: BaseDialogFragment3() {
    private lateinit var binding: DialogRemoteConnectQrBinding
    var cancelListener: CancelListener? = null

    companion object {
        fun newInstance(generateCode: String): QrCodeDialogFragment = QrCodeDialogFragment().apply {
            arguments = bundleOf("generateCode" to generateCode)
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_remote_connect_by_qr_code, group, false)
        binding.buttonCancel.setOnClickListener(this::onCancelClick)
        // Back presses and outside taps do not close the dialog, so within this class the cancel
        // button is the only path that fires cancelConnect.
        isCancelable = false
        return binding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val generateCode = getStringInArguments("generateCode")
        // The code is wrapped in an envelope with result 0, message success and the code under
        // data, so the scanned image carries that JSON string rather than the bare code.
        val json = JsonObject()
        json.addProperty("result", 0)
        json.addProperty("message", "success")
        json.addProperty("data", generateCode)
        val bimap = ErrorCodeHelper.createQRCode(GsonUtils.convertToString(json), 500, 500)

        // If createQRCode returns null, the image view keeps what the layout gives it and no error
        // is shown.
        if (bimap != null) {
            binding.qrCode.setImageBitmap(bimap)
        }

        val tvPairDetails = view.findViewById<CustomTextView>(R.id.tv_pair_detail)
        val htmlDetails = getString(R.string.text_pair_detail)
        tvPairDetails.text = htmlDetails.toHtml()
    }

    private fun onCancelClick(view:View){
        // Dismissal is requested before the listener runs, so cancelConnect is called after
        // dismiss.
        dismiss()
        cancelListener?.cancelConnect()
    }

    // Event listener
    fun setListener(listener: CancelListener?) {
        cancelListener = listener
    }

    interface CancelListener{
        fun cancelConnect()
    }

}
