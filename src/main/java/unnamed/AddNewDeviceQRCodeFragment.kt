/*
 * Shows the QR code for the new device. Once the view exists, it asks the host's presenter for QR
 * data using the phone stored in step 1's arguments, and onData draws the answer as a code with a
 * caption. The binding exists from onCreateView on, and OK finishes the activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.views.support.managedevice.ManageDeviceAddNewDeviceActivity

/**
 * Last step of adding a device: asks for the QR data of the phone checked on the OTP step and shows
 * it as a QR for the new device to scan; the button closes the flow.
 */
class AddNewDeviceQRCodeFragment : BaseLogFragment() {

    /**
     * Null until onCreateView runs, so onData before that returns without drawing.
     */
    private var binding: DialogSingleButtonQrCodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogSingleButtonQrCodeBinding.inflate(inflater, container, false)
        binding = b
        b.btnOk.setOnClickListener { activity().finish() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flow = activity() as ManageDeviceAddNewDeviceActivity
        // The phone is the one the OTP step was given.
        val mobile = flow.getStepByIndex(1)?.fragment?.arguments?.getString("mobile") ?: ""
        flow.presenter.getQRData(mobile)
    }

    fun onData(obj: JsonObject, username: String, password: String, mobile: String) {
        val b = binding ?: return
        // The whole JSON text of obj is encoded at 500 by 500, and a null bitmap leaves the image
        // unchanged.
        ErrorCodeHelper.createQRCode(GsonUtils.convertToString(obj), 500, 500)?.let { b.imgQrCode.setImageBitmap(it) }
        b.tvMessage.text = "$username - $mobile"
    }
}
