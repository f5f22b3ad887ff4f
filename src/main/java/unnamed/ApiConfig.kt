package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Holds server host names. An empty string means the host is not configured.
 */
object ApiConfig {

    /**
     * Recommend server host name
     */
    var apiRecommendServer: String = ""
        private set
    /**
     * Livescore server host name
     */
    var liveScoreServer: String = ""
        private set
    /**
     * Gateway server host name
     */
    var apiGatewayServer: String = ""
        private set
    /**
     * Abtesting server host name
     */
    var abtetsingServer: String = ""
        private set

    /**
     * Realtime log server host name
     */
    var logRealtimeServer: String = ""
        private set
    /**
     * K+ server host name
     */
    var kplusServer: String = ""
        private set

    /**
     * Clear server host name
     */
    fun reset() {
        apiRecommendServer = ""
        liveScoreServer = ""
        apiGatewayServer = ""
        logRealtimeServer = ""
        abtetsingServer = ""
        kplusServer = ""
    }

    /**
     * Set Gateway server host name
     * @param serverNew String
     */
    fun setGatewayServer(serverNew: String?) {
        // A null host is stored as an empty string, never as null.
        apiGatewayServer = serverNew ?: ""
    }

    /**
     * Set Api service server host name
     * @param serverObject JsonElement
     */
    fun setServiceServer(serverObject: JsonElement?) {
        // A null or non-object value leaves every host unchanged. A missing or null property
        // clears that host. The gateway host is not set here.
        if (serverObject != null && serverObject is JsonObject) {
            apiRecommendServer = if (serverObject.isPropertyNotNull("recommend")) serverObject.getString("recommend") else ""
            liveScoreServer = if (serverObject.isPropertyNotNull("livescore")) serverObject.getString("livescore") else ""
            abtetsingServer = if (serverObject.isPropertyNotNull("abtesting")) serverObject.getString("abtesting") else ""
            logRealtimeServer = if (serverObject.isPropertyNotNull("log_realtime")) serverObject.getString("log_realtime") else ""
            kplusServer = if (serverObject.isPropertyNotNull("kplus")) serverObject.getString("kplus") else ""
        }
    }
}
