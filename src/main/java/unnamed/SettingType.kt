/*
 * Names the settings tabs. Only the value is passed on when a tab is opened, so renaming a
 * constant is harmless, but changing its value changes which tab opens.
 */
package unnamed

/**
 * The tabs of the settings screen (SettingAppFragment), by their menu id as the server sends it
 * in AppConfig.menuSupportList. Only RESTART ("5") and DEVICE_INFO ("6") have ids the code
 * itself writes (the fallback menu); the others carry their own names until the server's ids are
 * known, so a tab the server lists under another id opens the default (account) tab.
 */
enum class SettingType(val value: String) {
    RESTART("5"),
    DEVICE_INFO("6"),
    /**
     * From here on each value equals its constant's name.
     */
    SETTING("SETTING"),
    NOTIFICATION("NOTIFICATION"),
    REMOTE_CONTROLLER("REMOTE_CONTROLLER"),
    MANAGE_DEVICE("MANAGE_DEVICE"),
    GUIDE("GUIDE"),
    SURVEY("SURVEY"),
    QRCODE_LOGIN("QRCODE_LOGIN"),
    PRODUCT("PRODUCT"),
    CONFIG_CHANNEL_SORT_ORDER("CONFIG_CHANNEL_SORT_ORDER"),
    VINAPHONE_PLUS("VINAPHONE_PLUS"),
    PROMOTION_CODE("PROMOTION_CODE"),
    VNPT_MEETING("VNPT_MEETING"),
    CHILD_LOCK("CHILD_LOCK"),
    PRIVACY_POLICY("PRIVACY_POLICY"),
    TERM_OF_USE("TERM_OF_USE"),
}
