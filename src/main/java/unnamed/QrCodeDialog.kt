/*
 * Parses the argument string once while the view is built. It renders the message as HTML and
 * decodes the QR image. A parse or decode failure leaves empty text or no image instead of
 * throwing.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.JsonParser

/**
 * The VNPT Pay QR of the trial registration (RegisterProductFlowActivity.onQr): the answer's data
 * comes as a JSON string; its "img_qrcode" (a base64 image, as PayQrDialogFragment decodes it) is
 * shown with the answer's "message" and one button that closes the dialog.
 */
class QrCodeDialog : BaseDialogFragment3() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSingleButtonQrCodeBinding.inflate(inflater, container, false)
        // Missing, malformed or non-object JSON yields null, so both fields fall back to empty.
        val data = runCatching { JsonParser.parseString(getStringInArguments("data")).asJsonObject }.getOrNull()
        // The message goes through toHtml, so markup in it is rendered.
        binding.tvMessage.text = (data?.getString("message") ?: "").toHtml()
        val image = data?.getString("img_qrcode") ?: ""
        // An empty image skips decoding and keeps the layout's own image view content.
        if (image.isNotEmpty()) {
            runCatching {
                // Everything up to and including "base64," is dropped, and a bare base64 string is
                // decoded whole.
                val bytes = Base64.decode(image.substringAfter("base64,"), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }.getOrNull()?.let { binding.imgQrCode.setImageBitmap(it) }
        }
        binding.btnOk.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        /**
         * The raw answer string is stored unchanged and parsed only when the view is built.
         */
        fun newInstance(data: String) = QrCodeDialog().apply { arguments = bundleOf("data" to data) }
    }
}
