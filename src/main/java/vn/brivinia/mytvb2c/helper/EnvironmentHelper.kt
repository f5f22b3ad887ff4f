/*
 * Every address is computed on demand from the stored environment id and the override, except
 * CTL_URL, which is a stored value. It is set when the object is first used and again by resetCTL,
 * so an override set after first use reaches CTL_URL only at the next resetCTL. The API address
 * comes from the stored authen domain instead.
 */
package vn.brivinia.mytvb2c.helper

import unnamed.ConfigSaver
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Server addresses of the environment the app runs in (StorageUtils.getEnvironmentId():
 * 1 production, 2 staging, 3 dev, 4 pre, 100 "c").
 *
 * The first address the app calls is the configuration (CTL) server; every other server comes
 * from its answer (ConfigSaver). The real hosts are not in the sources: the hosts below are
 * placeholders. A test or the start driver points the app at a stand-in with either
 * - the system property [CTL_URL_PROPERTY] (e.g. -Dmytv.ctl.url=http://127.0.0.1:8080/), or
 * - StorageUtils.saveCtlUrlOverride(url) (kept in the app's preferences, also by deleteAllKeepConfigEnv).
 * Either replaces both the main and the backup CTL address.
 */
object EnvironmentHelper {

    const val CTL_URL_PROPERTY = "mytv.ctl.url"

    /** Placeholder main API address; RxApiCaller treats it as "not configured". */
    private const val BASE_API_NOT_CONFIGURED = "https://tv-portal.example/"

    /** CTL address used for the current attempt; switched to the backup before the last retry. */
    var CTL_URL: String = mainCtlUrl()

    /** Backup CTL address of the environment. */
    val ctlUrl: String
        @JvmName("ctlUrlValue") get() = getCtlUrl()

    /**
     * Main API address: the authen domain from the CTL answer with the API version appended, or the
     * "not configured" placeholder before any CTL answer.
     */
    val baseApiUrl: String
        @JvmName("baseApiUrlValue") get() = getBaseApiUrl()

    fun getCtlUrl(): String {
        // The override wins here too, so switching to the backup keeps pointing at the same
        // override address.
        override()?.let { return it }
        return when (StorageUtils.getEnvironmentId()) {
            2 -> "https://staging-ctl-backup.example/"
            3 -> "https://dev-ctl-backup.example/"
            4 -> "https://pre-ctl-backup.example/"
            100 -> "https://c-ctl-backup.example/"
            else -> "https://ctl-backup.example/"
        }
    }

    /** Back to the environment's main CTL address; called at each start attempt of the splash. */
    fun resetCTL() {
        CTL_URL = mainCtlUrl()
    }

    fun getBaseApiUrl(): String {
        val domain = StorageUtils.authenDomain
        // Checked first, so ConfigSaver is never called with an empty domain.
        if (domain.isEmpty()) return BASE_API_NOT_CONFIGURED
        return ConfigSaver.appendApiVersionForDomain(domain)
    }

    fun getBaseApiEMC(): String {
        // Also overridden, so an override sends EMC calls to the same address as the CTL calls.
        override()?.let { return it }
        return when (StorageUtils.getEnvironmentId()) {
            2 -> "https://staging-emc.tv-portal.example/"
            3 -> "https://dev-emc.tv-portal.example/"
            4 -> "https://pre-emc.tv-portal.example/"
            100 -> "https://c-emc.tv-portal.example/"
            else -> "https://emc.tv-portal.example/"
        }
    }

    private fun mainCtlUrl(): String {
        override()?.let { return it }
        return when (StorageUtils.getEnvironmentId()) {
            2 -> "https://staging-ctl.example/"
            3 -> "https://dev-ctl.example/"
            4 -> "https://pre-ctl.example/"
            100 -> "https://c-ctl.example/"
            else -> "https://ctl.example/"
        }
    }

    private fun override(): String? {
        // The system property is checked first, then the stored value; a blank value counts as
        // unset.
        val url = System.getProperty(CTL_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: StorageUtils.getCtlUrlOverride().takeIf { it.isNotBlank() }
            ?: return null
        return if (url.endsWith("/")) url else "$url/"
    }
}
