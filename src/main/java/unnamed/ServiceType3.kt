/*
 * Names the module service ids that get a screen of their own. Each constant's value is the id as
 * a string, so the ids mix numeric text with lowercase codes.
 */
package unnamed

/**
 * Module service ids (HomepageServiceModel.moduleServiceId) that ServiceNavigator opens with their
 * own screen; every other id opens a VOD home. The tree names the modules, not their ids: SEARCH
 * and SETTING take the left-menu ids of the entries that open them, CHANNEL the live-TV module,
 * the others a code of their name.
 */
enum class ServiceType3(val value: String) {
    CHANNEL("1"),
    SEARCH("-9999"),
    SETTING("-9994"),
    TVOD("tvod"),
    CLOUDGAME("cloudgame"),
    APPSTORE("appstore"),
    FEATURED("featured"),
    ELOFUN("elofun"),
    HOI_NGHI_TRUYEN_HINH("teleconference"),
    LUCKY_WHEEL("lucky_wheel"),
    BIRTHDAY_MYTV_2023("birthday_2023"),
    GALAXY_PLAY("galaxy_play")
}
