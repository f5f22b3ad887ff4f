/*
 * Each constant carries a lowercase action string, so use action, not name(), for that value,
 * since their case differs.
 */
package unnamed

/**
 * The DRM session calls a player makes (DrmRepository, the player fragments and presenters): two
 * pings, the end of a session and a token refresh. `action` tells them apart when requests are built.
 */
enum class DrmAction(val action: String) {
    PING_FIRST("ping_first"),
    PING_SECOND("ping_second"),
    END("end"),
    REFRESH("refresh")
}
