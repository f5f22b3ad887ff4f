/*
 * Keeps the QR data in fields, so setData can run before the view exists. bind draws that data
 * whenever a view is present: it decodes the image and restarts a countdown that ticks each
 * second. updateData replaces the data and redraws at once. When the countdown ends the host is
 * asked for a new QR, whose answer returns through updateData and starts a fresh timer.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.hst.RegisterProductDigiLifeFlowActivity

/**
 * VNPT Pay step of the DigiLife registration: the QR to scan (a base64 image) with the seconds left;
 * when they run out the flow asks for a new QR (confirmPayment(true)), which comes back through
 * updateData. The data may be set before the step is shown.
 */
class QRCodeVNPTPayFragment : BaseLogFragment() {

    /**
     * In seconds; 0 makes the timer finish at once and ask for a new QR straight away.
     */
    private var timeCountDown = 0
    private var imgQr = ""
    private var bg = ""
    var requestId = ""
        private set
    private var binding: DialogSingleButtonQrCodeBinding? = null
    private var timer: CountDownTimer? = null

    /**
     * Only stores the values, without drawing, so it can run before the view exists; onCreateView
     * then draws them.
     */
    fun setData(timeCountDown: Int, imgQr: String, bg: String, requestId: String) {
        this.timeCountDown = timeCountDown
        this.imgQr = imgQr
        this.bg = bg
        this.requestId = requestId
    }

    fun updateData(timeCountDown: Int, imgQr: String, bg: String, requestId: String) {
        setData(timeCountDown, imgQr, bg, requestId)
        // bind returns early when there is no view, so before onCreateView this does the same as
        // setData.
        bind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogSingleButtonQrCodeBinding.inflate(inflater, container, false)
        binding = b
        // The unchecked cast throws unless the host is RegisterProductDigiLifeFlowActivity.
        b.btnOk.setOnClickListener { (activity() as RegisterProductDigiLifeFlowActivity).backManual() }
        bind()
        return b.root
    }

    override fun onDestroyView() {
        // Cancelling here stops both the ticks and the finish callback along with the view.
        timer?.cancel()
        binding = null
        super.onDestroyView()
    }

    private fun bind() {
        // With no view yet, the fields wait for onCreateView.
        val b = binding ?: return
        runCatching {
            // Drops a data-URI prefix, while a string without "base64," is decoded whole; a bad
            // string or an undecodable image keeps the previous bitmap.
            val bytes = Base64.decode(imgQr.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.getOrNull()?.let { b.imgQrCode.setImageBitmap(it) }
        // Cancelling first keeps a single timer; a stale one would finish later and ask for
        // another QR.
        timer?.cancel()
        timer = object : CountDownTimer(timeCountDown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds by integer division, so 119500 ms left shows 119; binding?. skips
                // a tick that arrives after the view is gone.
                binding?.tvMessage?.text = getString(R.string.text_count_down_qr_code, (millisUntilFinished / 1000).toInt())
            }

            // as? does nothing when the fragment has no activity or another host.
            override fun onFinish() {
                (activity as? RegisterProductDigiLifeFlowActivity)?.confirmPayment(true)
            }
        }.start()
    }
}
