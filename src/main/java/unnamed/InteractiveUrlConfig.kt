package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager

/**
 * url config cua  cac may chu interactive
 */
object InteractiveUrlConfig {

    /**
     * Empty string means not configured; reset() and a missing or non-object plugin entry both
     * leave this value empty.
     */
    private var addonServer: String = ""
    private var interactiveServer: String = ""
    private var logDurationServer: String = ""

    /**
     * lay url cua addon server
     * @return url addon 
     */
    fun getAddonServer() = addonServer

    /**
     * lay url cua interactive server
     * @return url interactive 
     */
    fun getInteractiveServer() = interactiveServer

    /**
     * lay url cua log duration server
     * @return url log duration 
     */
    fun getLogDurationServer() = logDurationServer

    /**
     * reset toan bo url
     */
    fun reset() {
        addonServer = ""
        interactiveServer = ""
        logDurationServer = ""
    }


    /**
     * parse url cac may chu plugin va config log behaviour
     * @param pluginServer doi tuong chua thong tin plugin url
     */
    fun setPluginServer(pluginServer: JsonElement?) {
        (pluginServer as? JsonObject)?.run {
            // A key that is absent or JSON null leaves the server url empty instead of keeping the
            // previous value.
            val addon: JsonObject? = if (isPropertyNotNull("addon")) getJsonObj("addon") else null
            addonServer = addon?.getString("url", "") ?: ""

            val interactive: JsonObject? = if (isPropertyNotNull("interactive")) getJsonObj("interactive") else null
            interactiveServer = interactive?.getString("url", "") ?: ""

            val logDuration: JsonObject? = if (isPropertyNotNull("log_duration")) getJsonObj("log_duration") else null
            logDurationServer = logDuration?.getString("url", "") ?: ""

            // Runs after all three urls are read, so the api version is added to each url exactly
            // once per call, empty ones included.
            addonServer = ConfigSaver.appendApiVersionForDomain(addonServer)
            interactiveServer = ConfigSaver.appendApiVersionForDomain(interactiveServer)
            logDurationServer = ConfigSaver.appendApiVersionForDomain(logDurationServer)

            /**
             * khoi tao config cho log v2
             */
            val logBehaviour = if (isPropertyNotNull("log_behaviour_v2")) getJsonObj("log_behaviour_v2") else null
            // Called even when log_behaviour_v2 is missing, so the log config gets null and is not
            // left with a stale value.
            LogBehaviourManager.setBehaviourConfig(logBehaviour)
        }
    }
}
