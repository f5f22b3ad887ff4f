/*
 * Fetches a payment QR for the main activity. It builds the API on the environment's base URL,
 * posts on the IO dispatcher, then shows either a QR dialog or the server message on the activity.
 * It runs in the activity's lifecycleScope, so a pending request is cancelled when the activity is
 * destroyed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.VNPTPayQrModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams
import vn.brivinia.mytvb2c.views.main.MainActivity

/**
 * The main screen's own requests (MainActivity.presenter): the VNPT Pay QR that a notification
 * with linkable type 5 offers (NotificationHelper, NotificationHomeFragment), shown in a
 * PayQrDialogFragment. The path is not in the sources; it follows the "notification/..." paths of
 * NotificationRepository.
 */
class MainPresenter(private val activity: MainActivity) {

    interface MainApi {
        /**
         * The path is a parameter with encoded = true, so the slash in
         * "notification/vnptpay-qrcode" is sent as is rather than escaped to %2F.
         */
        @POST("{path}")
        @FormUrlEncoded
        suspend fun vnptPayQr(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<VNPTPayQrModel?>
    }

    fun getVNPTPayQrCode() {
        // With no base URL set, the request is skipped and no error is shown.
        if (EnvironmentHelper.baseApiUrl.isEmpty()) return
        activity.lifecycleScope.launch {
            val response = try {
                // Only the network call runs on IO; the rest of the coroutine stays on the
                // lifecycleScope's main-thread dispatcher, where the dialog and messages are
                // shown.
                withContext(Dispatchers.IO) {
                    ApiClientFactory.create(MainApi::class.java, EnvironmentHelper.baseApiUrl)
                        .vnptPayQr("notification/vnptpay-qrcode", RequestParam.build())
                }
            } catch (e: Exception) {
                // Any exception goes to showErrorWithQRCode with a retry lambda that runs this
                // whole method again; return@launch ends this attempt.
                activity.showErrorWithQRCode(e, { getVNPTPayQrCode() })
                return@launch
            }
            val data = response.data
            // The dialog needs both a success result code and non-null data; a success with null
            // data shows the message instead.
            if (isResponseCodeSuccess(response.result) && data != null) {
                // PayQrDialogFragment is Java: its static Companion field is hidden behind the
                // nested class of the same name, so the (stateless) factory is made here.
                PayQrDialogFragment.Companion().newInstance(data).show(activity)
            } else {
                activity.showMessage(response.message)
            }
        }
    }
}
