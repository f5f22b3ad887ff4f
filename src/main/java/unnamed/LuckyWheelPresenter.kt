/*
 * Drives the lucky-wheel screen. Each request is signed with an MD5 of the session, member id,
 * username and a fixed string, gets the device id and mobile added, and goes through the
 * repository via callAPIV2 with a dialog loader. Results return through view callbacks. A failed
 * check reports code -1. A failed phone submission offers a retry that repeats it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.utils.StorageUtils

class LuckyWheelPresenter(
    override val view: LuckyWheelView,
    val repository: LuckyWheelRepository,
) : BasePresenter2<LuckyWheelView>(view, Dispatchers.Main),
    LuckyWheelContract {

    override fun check() {
        // Both methods compute this value the same way, so any change to the concatenation order
        // or suffix must be made in both.
        val md5 = (StorageUtils.session +
            AppConfig.memberId +
            AppConfig.username +
            "lixi2021").toMd5()
        val userInfo = StorageUtils.userInfo

        val params = RequestParam.build().apply {
            put("session_check", md5)
            put("device_id", AppConfig.deviceId)
            // A missing userInfo or mobile entry sends an empty string rather than dropping the
            // key.
            put("mobile", userInfo?.get("mobile").orEmpty())
        }

        callAPIV2({ repository.checkLuckyWheel(params) },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, message, content ->
                view.onCheckLucky(code, message, content)
            },
            onError = {
                view.onCheckLucky(-1, "", null)
            })
    }

    override fun submitPhoneNumber(phoneNumber: String, prizeLogId: String) {
        val md5 = (StorageUtils.session +
            AppConfig.memberId +
            AppConfig.username +
            "lixi2021").toMd5()
        val userInfo = StorageUtils.userInfo

        val params = RequestParam.build().apply {
            put("session_check", md5)
            put("device_id", AppConfig.deviceId)
            put("mobile", userInfo?.get("mobile").orEmpty())
            put("mobile_prize", phoneNumber)
            put("prize_log_id", prizeLogId)
        }

        callAPIV2({ repository.submitPhoneNumber(params) },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, message, content ->
                view.onSubmitPhone(code, message, content)
            },
            onError = {
                it?.let {
                    view.onErrorWithThrowable(it) {
                        submitPhoneNumber(phoneNumber, prizeLogId)
                    }
                }
            })
    }
}
