/*
 * Sends the end, ping and refresh license-session requests to the server held in the model's
 * pingServer, each as an Observable of the raw response string subscribed on the io scheduler. The
 * public end and ping calls watch for an HTTP error whose code equals ErrorCode2.TOKEN_EXPIRE. On
 * that error they call refresh, which writes the new token into the same DrmModel and then
 * reissues the original request once with recovery turned off. Every other error passes through
 * unchanged.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.DrmModel
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.utils.StorageUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class DrmRepository : ApiClient(), DrmService {

    override fun endDrmToday(drmModel: DrmModel): Observable<String> = endDrmToday(drmModel, true)

    /**
     * The refreshOnExpire flag caps recovery at one refresh: the public overload passes true, and
     * the retry made after a refresh passes false.
     */
    private fun endDrmToday(drmModel: DrmModel, refreshOnExpire: Boolean): Observable<String> {
        val param = RequestParam().apply {
            put("token", drmModel.drmTodayToken)
        }
        val request = ApiClientFactory.createV2(ApiService::class.java, drmModel.pingServer).drmTodayRequest("csl/end", param).subscribeOn(Schedulers.io())
        return if (refreshOnExpire) request.onErrorResumeNext { error: Throwable -> resolveTokenError(drmModel, error) } else request
    }

    override fun pingDrmToday(drmAction: DrmAction, drmModel: DrmModel): Observable<String> = pingDrmToday(drmAction, drmModel, true)

    private fun pingDrmToday(drmAction: DrmAction, drmModel: DrmModel, refreshOnExpire: Boolean): Observable<String> {
        val param = RequestParam().apply {
            put("operatorId", drmModel.pingOperatorId.toString())
            // The first ping identifies itself with the session; every other action sends the
            // current token instead.
            if (drmAction.action == DrmAction.PING_FIRST.action) {
                put("session", drmModel.drmTodaySession)
            } else {
                put("token", drmModel.drmTodayToken)
            }
            // Only the second ping adds time and server, and it saves the finished parameter set
            // through StorageUtils before the request is built.
            if (drmAction.action == DrmAction.PING_SECOND.action) {
                put("time", AppConfig.currentTime.toString())
                put("server", drmModel.pingServer)
                StorageUtils.saveInfoDrmToday(this)
            }
        }
        val request = ApiClientFactory.createV2(ApiService::class.java, drmModel.pingServer).drmTodayRequest("csl/ping", param).subscribeOn(Schedulers.io())
        return if (refreshOnExpire) request.onErrorResumeNext { error: Throwable -> resolvePingError(drmModel, drmAction, error) } else request
    }

    override fun refreshDrmToday(drmModel: DrmModel, onTokenRefreshed: ((DrmModel) -> Observable<String>)?): Observable<String> {
        val param = RequestParam().apply {
            put("operatorId", drmModel.pingOperatorId.toString())
            put("session", drmModel.drmTodaySession)
        }
        // Nothing else is attached to this request, so an error from the refresh call itself
        // reaches the subscriber of the original end or ping.
        return ApiClientFactory.createV2(ApiService::class.java, drmModel.pingServer).drmTodayRequest("csl/refresh", param).subscribeOn(Schedulers.io()).flatMap { response: String ->
            drmModel.drmTodayToken = (response.toJsonObj() ?: JsonObject()).getString("token")
            // With no callback, the raw refresh response is emitted as the result.
            onTokenRefreshed?.invoke(drmModel) ?: Observable.just(response)
        }
    }

    private fun resolveTokenError(drmModel: DrmModel, error: Throwable): Observable<String> {
        // A refresh is followed by one non-recovering end call. For example, an HTTP error with
        // the TOKEN_EXPIRE code becomes refresh then end; any other error or code is re-emitted as
        // is.
        return if (error is HttpException && error.code() == ErrorCode2.TOKEN_EXPIRE.code) refreshDrmToday(drmModel, { drmModel1 -> endDrmToday(drmModel1, false) }) else Observable.error(error)
    }

    private fun resolvePingError(drmModel: DrmModel, drmAction: DrmAction, error: Throwable): Observable<String> {
        return if (error !is HttpException || error.code() != ErrorCode2.TOKEN_EXPIRE.code) {
            Observable.error(error)
        } else {
            // The retried ping does not refresh again, so a repeated TOKEN_EXPIRE response
            // is passed through as an error.
            refreshDrmToday(drmModel, { drmModel1 ->
                pingDrmToday(drmAction, drmModel1, false)
            })
        }
    }
}
