/*
 * Reports API calls to a log service: sendLog decides which calls qualify, then in the background
 * builds default params plus call details, strips sensitive request params, flattens the rest into
 * one string and sends it.
 */
package unnamed

import android.text.TextUtils
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.toIntSafety
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

object ApiLogger {
    /**
     * Joins entries in iteration order, e.g. {a=1, b=2} gives "a=1,b=2"; empty params give an
     * empty string.
     */
    fun paramsToString(params: SimpleRequestParams): String {
        StringBuilder().apply {
            for ((key, value) in params.entries) {
                this.append("$key=$value,")
            }

            return this.toString().removeSuffix(",")
        }
    }

    fun removeSensitiveParams(params: SimpleRequestParams): SimpleRequestParams {
        // apply returns the same object, so the caller's params also lose these keys.
        return params.apply {
            this.remove("product_plugin_array")
            this.remove("mobile")
            this.remove("check_session")
            this.remove("member_type")
            this.remove("session")
        }
    }

    fun sendLog(
        apiUrl: String,
        method: String,
        otherInfo: String? = "",
        requestRetry: Int = 0,
        e: Throwable? = null,
        params: SimpleRequestParams? = null,
    ) {
        // Logs for debug users, or after three or more retries for members whose numeric id is a
        // multiple of 100, e.g. id 1200 with retry 3 is logged but 1201 is not.
        if (
            AppConfig2.INSTANCE.isUserDebug() || (requestRetry >= 3 && (AppConfig.memberId.toIntSafety() % 100 == 0))
        ) {
            BackgroundExecutor.exec {
                val logService = PageBuilderParams.provideLogService() ?: return@exec

                // Default params.
                val hashMap = PageBuilderParams.buildDefaultParams()

                // Set log params.
                hashMap["api_url"] = apiUrl
                hashMap["method"] = method
                hashMap["err_type"] = e?.getErrorType()?.value ?: ErrorType.GENERAL.value
                hashMap["err_message"] = e?.message ?: ""
                // Falls back to the exception's simple class name, then to an empty string.
                hashMap["other_info"] =
                    if (!otherInfo.isNullOrEmpty()) otherInfo else e?.javaClass?.simpleName ?: ""
                hashMap["retry"] = "$requestRetry"

                if (params != null) {
                    hashMap["params"] = paramsToString(removeSensitiveParams(params))
                }

                // Send log.
                PageBuilderParams.exec {
                    logService.sendLogApi(hashMap)
                }
            }
        }
    }
}
