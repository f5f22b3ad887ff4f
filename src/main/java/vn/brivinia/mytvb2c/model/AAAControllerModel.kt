/*
 * Gson maps the configuration object onto this class; a key absent from the JSON keeps its
 * default, and service_server and plugin_server stay raw JsonElement trees whose shape is left to
 * their readers.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The "data" of the configuration (CTL) answer to authen-ctl-v3. The code reads "isp" and
 * "is_mode_emc" from the JSON itself (AuthenRepository); ConfigSaver keeps the rest.
 * Every field has a default, so Gson builds it with the no-argument constructor.
 */
data class AAAControllerModel(
    @SerializedName("isp") val isp: String = "",
    @SerializedName("is_mode_emc") val isModeEmc: Int = 0,
    @SerializedName("domain_authen") val domainAuthen: DomainAuthen = DomainAuthen(),
    @SerializedName("api_version") val apiVersion: String = "",
    @SerializedName("authen_path") val authenPath: AuthenPath = AuthenPath(),
    @SerializedName("path_get_config") val pathGetConfig: String = "",
    @SerializedName("gateway_server") val gatewayServer: String = "",
    @SerializedName("service_server") val serviceServer: JsonElement? = null,
    @SerializedName("plugin_server") val pluginServer: JsonElement? = null,
    @SerializedName("socket_url") val socketUrl: String = ""
) {
    /**
     * Each nested object carries one key, so the login domain is read as
     * domainAuthen.domainAuthenMytv and the path as authenPath.authenPathMytv.
     */
    data class DomainAuthen(
        @SerializedName("domain_authen_mytv") val domainAuthenMytv: String = ""
    )

    data class AuthenPath(
        @SerializedName("authen_path_mytv") val authenPathMytv: String = ""
    )
}
