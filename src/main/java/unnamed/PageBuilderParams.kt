package unnamed

import android.text.TextUtils
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager

object PageBuilderParams {
  /**
   * Builds the default parameters map for API requests.
   * Computes common parameters: device info, app version, user info.
   *
   * @return A mutable map of parameter key-value pairs.
   */
  fun buildDefaultParams(): MutableMap<String, String> {
    val appConfig = AppConfig
    // An empty or null device id is sent as "0" so the key is never blank.
    val deviceId = if (TextUtils.isEmpty(appConfig.deviceId)) "0" else appConfig.deviceId
    // With no manufacturer id configured, the Android id stands in as the manufacturer id.
    val manufacturerId = if (TextUtils.isEmpty(appConfig.manufactureId)) App.androidId else appConfig.manufactureId
    val profileManager = AccountProfileManager
    // An empty or null current profile id is sent as "0", matching the device id fallback.
    val profileId = if (TextUtils.isEmpty(profileManager.currentProfileId)) "0" else profileManager.currentProfileId

    return mutableMapOf(
      "device_id" to deviceId,
      "device_type" to "9",
      "manufacturer_id" to manufacturerId,
      "device_model" to ErrorCodeHelper.getDeviceModel(),
      "version_name" to "4.33.0_494_2407240030",
      "version_code" to "494",
      "uuid" to LogBehaviourManager.getLogBehaviourUUID(),
      "profile_id" to profileId,
      "username" to appConfig.username,
      "member_id" to appConfig.memberId,
      "platform" to "ANDROID_TV",
    )
  }

  /**
   * Builds the default parameters as a JsonObject for API requests.
   * Uses the same logic as [buildDefaultParams] but returns a JSON object.
   *
   * @return A JsonObject containing the default parameters.
   */
  fun buildDefaultParamsAsJsonObject(): JsonObject {
    // This repeats the fallbacks of buildDefaultParams, so a change to either method has to be
    // made in both to keep the map and JSON output the same.
    val appConfig = AppConfig
    val deviceId = if (TextUtils.isEmpty(appConfig.deviceId)) "0" else appConfig.deviceId
    val manufacturerId = if (TextUtils.isEmpty(appConfig.manufactureId)) App.androidId else appConfig.manufactureId
    val profileManager = AccountProfileManager
    val profileId = if (TextUtils.isEmpty(profileManager.currentProfileId)) "0" else profileManager.currentProfileId

    return JsonObject().apply {
      addProperty("device_id", deviceId)
      addProperty("device_type", "9")
      addProperty("manufacturer_id", manufacturerId)
      addProperty("device_model", ErrorCodeHelper.getDeviceModel())
      addProperty("version_name", "4.33.0_494_2407240030")
      addProperty("version_code", "494")
      addProperty("uuid", LogBehaviourManager.getLogBehaviourUUID())
      addProperty("profile_id", profileId)
      addProperty("username", appConfig.username)
      addProperty("member_id", appConfig.memberId)
      addProperty("platform", "ANDROID_TV")
    }
  }

  /**
   * Executes a suspending function and wraps the result in a [Result].
   * Catches exceptions and returns failure.
   *
   * @param block The suspending function to execute.
   * @return [Result] containing success or failure.
   */
  suspend fun <T> exec(block: suspend () -> T): Result<T> {
    // Only Exception is caught, so Error subclasses still propagate. CancellationException is an
    // Exception, so a cancelled coroutine comes back as a failure instead of being rethrown.
    return try {
      Result.success(block())
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  /**
   * Provides a LogService instance for real-time logging if the URL is configured.
   * Returns null if the log real-time server URL is empty.
   *
   * @return The [LogService] instance or null.
   */
  fun provideLogService(): LogService? {
    val gatewayUrlConfig = ApiConfig
    // An empty or null log server URL means real-time logging is off, so callers must handle a
    // null service.
    return if (TextUtils.isEmpty(gatewayUrlConfig.logRealtimeServer)) {
      null
    } else {
      ApiClientFactory.createForLog(
        LogService::class.java,
        gatewayUrlConfig.logRealtimeServer,
        10L,
        true,
      )
    }
  }
}
