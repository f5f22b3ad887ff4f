/*
 * Gives repositories one place for main-server paths. Two paths are read live from stored
 * configuration, and the rest are fixed relative strings.
 */
package unnamed

import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Paths on the main API server (EnvironmentHelper.baseApiUrl).
 *
 * The login path and the get-config path come from the configuration (CTL) answer and are kept
 * by ConfigSaver in StorageUtils. The fixed paths below are not in the sources; they follow the
 * style of the literal paths next to their callers ("channel/play-v8", "music/video-play",
 * "search/suggest", ...) and the API stand-in in stubs/ answers them under these names.
 */
object ApiPaths {

    /** Login path from the CTL answer (authen_path.authen_path_mytv). */
    val authenPath: String
        /**
         * Read from StorageUtils on every access, so a newer config answer takes effect without a
         * restart. The JvmName keeps the getter's JVM name from clashing with getAuthenPath().
         */
        @JvmName("authenPathValue") get() = StorageUtils.authenPath

    /** Get-config path from the CTL answer (path_get_config). */
    val pathGetConfig: String
        @JvmName("pathGetConfigValue") get() = StorageUtils.pathGetConfig

    const val channelPlayPath = "channel/play-v8"
    const val channelSchedulePath = "channel/schedule"
    const val clipPlayPath = "clip/play"
    const val contentDetail = "content/detail"
    const val contentLastWatch = "content/last-watch"
    const val moviePlayPath = "movie/play"
    const val searchPath = "search/search"

    /**
     * Function forms of the two properties, returning the same live values.
     */
    fun getAuthenPath(): String = authenPath

    fun getPathGetConfig(): String = pathGetConfig
}
