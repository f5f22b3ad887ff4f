/*
 * saveConfig writes the four values the session check compares into storage and hands the other
 * servers to ApiConfig, InteractiveUrlConfig and AppConfig. appendApiVersionForDomain reads the
 * stored version back, so it only reflects a version saved earlier.
 */
package unnamed

import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.AAAControllerModel
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Keeps what the configuration (CTL) server answers: the main API domain, API version, login
 * path and get-config path (stored, since the next start compares them with the new answer to
 * decide whether the stored session is still good), and the other servers (API gateway, service
 * servers, plugin servers, remote-control socket).
 */
object ConfigSaver {

    fun saveConfig(config: AAAControllerModel) {
        StorageUtils.saveAuthenDomain(config.domainAuthen.domainAuthenMytv)
        StorageUtils.saveApiVersion(config.apiVersion)
        StorageUtils.saveAuthenPath(config.authenPath.authenPathMytv)
        StorageUtils.savePathGetConfig(config.pathGetConfig)
        ApiConfig.setGatewayServer(config.gatewayServer)
        ApiConfig.setServiceServer(config.serviceServer)
        InteractiveUrlConfig.setPluginServer(config.pluginServer)
        AppConfig.remoteUrl = config.socketUrl
    }

    /**
     * The server address with the stored API version appended ("http://h/" + "v3" gives
     * "http://h/v3/"); an empty address stays empty.
     */
    fun appendApiVersionForDomain(domain: String): String {
        if (domain.isEmpty()) return ""
        val base = if (domain.endsWith("/")) domain else "$domain/"
        // Slashes are trimmed, so "/v3/" and "v3" give the same result.
        val version = StorageUtils.apiVersion.trim('/')
        if (version.isEmpty() || base.endsWith("/$version/")) return base
        return "$base$version/"
    }
}
