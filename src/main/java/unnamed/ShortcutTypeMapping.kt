/*
 * Pairs each shortcut type code with the log screen recorded as the banner's target. The code is
 * taken from NavigationTarget, so the two enums share one value. A lookup by code has to allow for
 * no match, and both settings and the old support code log as SUPPORT.
 */
package unnamed

/**
 * The screen a shortcut (data link shortcut type code, see NavigationTarget) opens, for the target
 * screen of the banner behaviour log (submitLogBehaviourTvcBanner). Codes whose screen depends on
 * the module (watching, watched, lists) have no entry.
 */
enum class ShortcutTypeMapping(val value: String, val screen: LogScreen) {
    WATCH_LATER(NavigationTarget.WATCH_LATER.value, LogScreen.WATCH_LATER_LIST),
    SETTING(NavigationTarget.SETTING.value, LogScreen.SUPPORT),
    SUPPORT_OLD(NavigationTarget.SUPPORT_OLD.value, LogScreen.SUPPORT),
    SEARCH(NavigationTarget.SEARCH.value, LogScreen.SEARCH),
    SUPPORT_PACKAGE(NavigationTarget.SUPPORT_PACKAGE.value, LogScreen.BUY_PACKAGE_NEW),
    PROFILE(NavigationTarget.PROFILE.value, LogScreen.CHOOSE_PROFILE),
    REMOTE(NavigationTarget.REMOTE.value, LogScreen.REMOTE_CONNECT_DEVICE),
    NOTIFY(NavigationTarget.NOTIFY.value, LogScreen.NOTIFY_IN_APP),
    LIVESCORE(NavigationTarget.LIVESCORE.value, LogScreen.LIVE_SCORE),
    SETUP_GALAXY(NavigationTarget.SETUP_GALAXY.value, LogScreen.GALAXY_SUPPORT)
}
