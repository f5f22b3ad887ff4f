/*
 * Each value is the key's name without its KEY_ prefix, in lowercase: KEY_ACCOUNT_PROFILE carries
 * "account_profile". The enum name differs from that string, so string matching must use value.
 */
package unnamed

/**
 * Screen names a CJM campaign can link to (TypeCjm.screenName); ErrorCodeHelper.linkableTypeByScreenName
 * maps each to the notification's linkable type. The tree names the keys, not their strings: each
 * value is the key's name in lowercase.
 */
enum class ScreenKey(val value: String) {
    KEY_HOME("home"),
    KEY_ACCOUNT_PROFILE("account_profile"),
    KEY_PRODUCT("product"),
    KEY_SEARCH("search"),
    KEY_NOTIFICATION("notification"),
}
