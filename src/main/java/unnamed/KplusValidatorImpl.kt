/*
 * Emits one validation result for the kplus server. With no server configured, it emits a local
 * response marking the failure. Otherwise it emits the API reply to a request carrying profile,
 * device and logging fields. The work runs on the IO dispatcher, and any thrown error is printed
 * and emitted as Result.failure.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.data.models.create
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager
import com.google.gson.JsonObject

class KplusValidatorImpl(private val sharePrefs: ApplicationComponent) : KplusValidator {

    override fun validateKplus(): Flow<Result<ResponseModel<JsonObject>>> = flow {
        if (ApiConfig.kplusServer.isEmpty()) {
            // A missing server is still wrapped as Result.success, with result -1 and a message
            // inside the response model.
            emit(Result.success(create<JsonObject> {
                result = -1
                message = "empty api server"
            }))
            return@flow
        }
        val param = RequestParam().apply {
            put("profile_id", AccountProfileManager.currentProfileId)
            put("manufacturer_id", AppConfig.manufactureId)
            put("platform", "ANDROID_TV")
            put("ver", "494")
            put("uuid", LogBehaviourManager.logBehaviourUUID)
            put("event_connection", LogBehaviourManager.evenConnection.get().toString())
        }
        val api = ApiClientFactory.create(KplusApi::class.java, ApiConfig.kplusServer, 3, true)
        emit(Result.success(api.validate(param)))
    }.flowOn(Dispatchers.IO).catch { cause ->
        cause.printStackTrace()
        emit(Result.failure(cause))
    }

}
