/*
 * Each value is its constant's name in lowercase: REGISTER_PRODUCT_DIGILIFE carries
 * "register_product_digilife". The reported string comes from value, not from the enum name.
 */
package unnamed

/**
 * Names the support flow screens report as their screen name (BaseProductExtraProductFlowActivity.screenName).
 */
enum class ScreenName(val value: String) {
    REGISTER_PRODUCT("register_product"),
    REGISTER_PRODUCT_DIGILIFE("register_product_digilife"),
    MULTISCREEN_ADD_DEVICE("multiscreen_add_device"),
    MULTISCREEN_REGISTER_PACKAGE("multiscreen_register_package")
}
