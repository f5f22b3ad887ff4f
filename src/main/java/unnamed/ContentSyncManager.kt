/*
 * Runs a fixed sequence of background reporting and cleanup calls: it sends a stored content break
 * point, flushes local duration logs, reports content end, ends a stored DRM session, and deletes
 * behaviour logs already sent. sync runs them in order on BackgroundExecutor inside one try, so a
 * step that throws skips every step after it. Each step reads its own stored state and returns
 * early when there is nothing to send.
 */
package unnamed

import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager
import vn.brivinia.mytvb2c.log.duration.LogDurationManager
import vn.brivinia.mytvb2c.utils.StorageUtils

object ContentSyncManager {
    suspend fun syncContentBreakPoint() {
        // Every key and value is cast to String, so an entry of another type throws and stops the
        // rest of sync.
        var contentBreakPoint = StorageUtils.getContentBreakPoint() ?: return
        val param = RequestParam.build()
        for (entry in contentBreakPoint.entries) {
            param.put(entry.key as String, entry.value as String)
        }
        ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.getBaseApiUrl())
            .postAsync("content/break-point", param)
    }

    suspend fun endContent() {
        if (!StorageUtils.isRequireEndCCU()) {
            return
        }
        val apiService = ApiClientFactory.create(
            ApiService::class.java, EnvironmentHelper.getBaseApiUrl()
        )
        val params = RequestParam.build()
        params.put("time_call_api", AppConfig.getCurrentTime().toString())
        val responseCodeObject = apiService.postAsync("end-content", params)
        // The flag is cleared only when result is a success code; otherwise it stays set and the
        // call repeats on the next sync.
        if (isResponseCodeSuccess(
                responseCodeObject.getInt("result", -1
                )
            )
        ) {
            StorageUtils.setRequireEndCCU(false)
        }
    }

    suspend fun endDrmToday() {
        val drmEndTodayMap = StorageUtils.getInfoDrmToday() ?: return
        val durationStr = drmEndTodayMap["time"] as String?
        if (durationStr == null || durationStr.toLong() > 600000) {
            return
        }
        val server = drmEndTodayMap["server"] as String? ?: return
        // The time and server entries are removed, so only the remaining entries go with the
        // request to that server.
        drmEndTodayMap.remove("time")
        drmEndTodayMap.remove("server")
        ApiClientFactory.createV2(ApiService::class.java, server)
            .drmTodayRequestV2("csl/end", drmEndTodayMap)
    }

    suspend fun deleteSentLogs() {
        LogBehaviourManager.deleteAllLogSent()
    }

    suspend fun placeholder() {
    }


    suspend fun sendLocalDurationLogs() {
        LogDurationManager.checkAndSendLocal()
    }

    fun sync() {
        BackgroundExecutor.exec {
            // One failing step stops the remaining ones
            try {
                syncContentBreakPoint()
                sendLocalDurationLogs()
                endContent()
                endDrmToday()
                placeholder()
                deleteSentLogs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
