/*
 * Inflates the rename layout and fills it in onViewCreated from the DeviceModel that newInstance
 * stored in the arguments as a Serializable. The action button trims the input. When text remains,
 * it calls the callback set by setCallback and then closes; otherwise the dialog stays open
 * unchanged.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.DeviceModel

/**
 * Asks for a new name for a device of the manage-device list: shows its number name and current
 * name, and hands the entered name to the callback when confirmed (an empty name is not sent).
 */
class RenameDeviceDialog : DialogFragment() {
    private var callback: RenameDeviceCallback? = null

    interface RenameDeviceCallback {
        fun onCallBack(value: String)
    }

    fun setCallback(callback: RenameDeviceCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_rename_device, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val model = arguments?.getSerializable(KEY_DEVICE) as? DeviceModel
        val input = view.findViewById<EditText>(R.id.input_view)
        view.findViewById<TextView>(R.id.status_text).text = model?.numberName ?: ""
        input.setText(model?.deviceName ?: "")
        view.findViewById<Button>(R.id.button_action).setOnClickListener {
            // Trimmed first, so input of only spaces counts as empty, and "  TV  " is sent as
            // "TV".
            val name = input.text.toString().trim()
            if (name.isNotEmpty()) {
                callback?.onCallBack(name)
                dismiss()
            }
        }
        // Focus goes to the input so typing can start at once.
        input.requestFocus()
    }

    companion object {
        private const val KEY_DEVICE = "device"

        fun newInstance(deviceModel: DeviceModel) = RenameDeviceDialog().apply {
            arguments = bundleOf(KEY_DEVICE to deviceModel)
        }
    }
}
