/*
 * Shows the screen for pairing a phone remote with the device, by QR code or by security code, and
 * keeps the connect dialog in step with the socket flow. connect() records the chosen mode, logs
 * it, shows loading and asks the activity to start the CONNECT_REMOTE socket action.
 * showGenerateCode() later opens the dialog that matches that mode. pairedWithPhone() or
 * disconnectRemote() then close that dialog and reset the status. connectMode, connectDialog and
 * remoteStatus are shared by these methods, so connect() must run before showGenerateCode() for
 * the right dialog type to be chosen.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import java.util.Date
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import vn.brivinia.mytvb2c.utils.StorageUtils

class RemoteDeviceFragment : BaseReloadFragment<Any>(), RemoteDeviceView {
    private lateinit var binding: FragmentRemoteDeviceBinding
    private var connectDialog: AppDialogFragment? = null
    private var waitDialog: ErrorDialogFragment? = null
    private var errorDialog: SingleButtonDialog? = null

    // 1: QR code, 2: security code
    private var connectMode = 1
    /**
     * Set back to IDLE in onResume, pairedWithPhone and disconnectRemote; no shown code sets any
     * other value, and mRemoteStatus exposes it.
     */
    private var remoteStatus = RemoteStatus.IDLE


    override val mRemoteStatus: RemoteStatus?
        get() = remoteStatus

    /**
     * dismissAllowingStateLoss does not throw if the activity has already saved its state;
     * clearing the field lets the next showGenerateCode open a new dialog instead of returning
     * early.
     */
    fun closeDialogConnect() {
        connectDialog?.dismissAllowingStateLoss()
        connectDialog = null
    }

    /**
     * Mode 1 logs as QR and any other value logs as code, but showGenerateCode only builds a
     * dialog for 1 or 2, so for example mode 3 shows loading and then no dialog.
     */
    override fun connect(mode: Int) {
        connectMode = mode
        val action =
            if (mode == 1) LogBehaviourAction.LOGIN_WITH_QR_CODE else LogBehaviourAction.LOGIN_WITH_CODE
        submitLogBehaviourWithAction(action)
        activity().showLoadingView()
        activity().startSocketWithActionV2(
            SocketRequestAction.CONNECT_REMOTE
        )
    }

    override fun disconnect() {
        // Resets to QR so that a later pairing that skips connect() labels itself "qr".
        connectMode = 1
        activity().startSocketWithActionV2(
            SocketRequestAction.DISCONNECT_REMOTE
        )
        // Stores today's date, formatted with the dd/MM/yyyy pattern from AppConfig's current
        // time, as the last day the remote was used.
        val logDate = "dd/MM/yyyy".toDateTimeFormat()
        val dateTime: String = logDate.format(Date(AppConfig.getCurrentTime()))
        StorageUtils.saveLastDateUseRemote(dateTime)
    }

    /**
     * Only local cleanup: it sends no socket action, unlike disconnect(), and rebinds so the
     * layout reflects IDLE.
     */
    fun disconnectRemote() {
        submitLogBehaviourWithAction(LogBehaviourAction.DISCONNECT)
        closeDialogConnect()
        remoteStatus = RemoteStatus.IDLE
        binding.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater, R.layout.fragment_remote_device, container, false) as FragmentRemoteDeviceBinding
        binding.contentLayout.visibility = View.VISIBLE
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the loading view, the connect dialog and the wait dialog so that none of them
        // outlive this fragment's view.
        activity().dismissLoadingView()
        closeDialogConnect()
        if (waitDialog != null) {
            waitDialog!!.dismiss()
            waitDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen starts from IDLE and rebinds, because binding was created in
        // onCreateView and may show stale state.
        remoteStatus = RemoteStatus.IDLE
        binding.view = this@RemoteDeviceFragment
    }

    fun pairedWithPhone() {
        // The "qr"/"code" label comes from the mode set by connect(), or from the reset to QR done
        // in disconnect().
        val label = if (connectMode == 1) "qr" else "code"
        submitLogBehaviourWithAction(
            LogBehaviourAction.CONNECT_SUCCESS,
            keyword = label
        )
        closeDialogConnect()
        remoteStatus = RemoteStatus.IDLE
        // The true auto-connect flag and the last-use date are both stored only on a successful
        // pairing here.
        StorageUtils.saveAutoRemoteConnect(true) // Lưu trạng thái auto connect
        val logDate = "dd/MM/yyyy".toDateTimeFormat()
        val dateTime: String = logDate.format(Date(AppConfig.getCurrentTime()))
        StorageUtils.saveLastDateUseRemote(dateTime)
        binding.view = this@RemoteDeviceFragment
    }

    fun showError(message: String) {
        activity().dismissLoadingView()
        // Any error that is still showing is closed before a new one opens, so at most one error
        // dialog is open at a time. The callback clears the reference when the user dismisses it.
        reload()
        if (errorDialog != null && errorDialog!!.dialog?.isShowing == true) {
            errorDialog!!.dismiss()
            errorDialog = null
        }
        errorDialog = SingleButtonDialog.newInstance(message)
        errorDialog?.callback = object : SingleButtonDialog.DismissCallback {
            override fun onCallback() {
                errorDialog = null
            }
        }
        errorDialog?.show(activity())
    }

    /**
     * Show pair code
     */
    fun showGenerateCode(code: String) {
        activity().dismissLoadingView()
        // If a dialog is already open, a newly generated code is ignored rather than replacing the
        // one on screen, although loading is still dismissed.
        if (null != connectDialog) {
            return
        }
        if (connectMode == 1) {
            connectDialog = QrCodeDialogFragment.newInstance(code)
            (connectDialog as QrCodeDialogFragment).setListener(object : QrCodeDialogFragment.CancelListener {
                override fun cancelConnect() {
                    // Cancelling only logs and forgets the dialog; no DISCONNECT action is sent
                    // from here.
                    this@RemoteDeviceFragment.submitLogBehaviourWithAction(
                        LogBehaviourAction.CANCEL_QR
                    )
                    connectDialog = null
                }
            })
        } else if (connectMode == 2) {
            connectDialog = RemoteConnectBySecurityCodeDialog.newInstance(code)
            (connectDialog as RemoteConnectBySecurityCodeDialog).setListener(object : RemoteConnectBySecurityCodeDialog.SecurityCodeConnectListener {
                override fun cancelConnect() {
                    this@RemoteDeviceFragment.submitLogBehaviourWithAction(
                        LogBehaviourAction.CANCEL_CODE
                    )
                    connectDialog = null
                }
            })
        }
        // The dialog is null when connectMode is neither 1 nor 2, so nothing is shown; the tag is
        // the dialog's own class name.
        connectDialog?.run {
            show(this@RemoteDeviceFragment.activity().supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * Screen identifier attached to every submitLogBehaviourWithAction call from this fragment.
     */
    override fun getLogBHScreen() = LogScreen.REMOTE_CONNECT_DEVICE

    companion object

}
