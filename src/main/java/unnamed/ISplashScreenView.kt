/*
 * The callbacks fall into a logged-in path (gotoMain, onPromotion) and a not-logged-in path
 * (onISP, onAdvertise). Around them sit the failure reports for login, the device limit, the
 * account link and the configuration call.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.AdsStartupModel
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.model.PromotionInfoModel

/**
 * The splash screen as SplashScreenPresenter drives it (SplashScreenFragment).
 */
interface ISplashScreenView : ApiCallback {

    /** Logged in: go on to the profiles, after the start-up ad when there is one. */
    fun gotoMain(ads: AdsStartupModel?)

    /** Not logged in: whether the network is VNPT's (login) or not (download the mobile app). */
    fun onISP(isVnpt: Boolean, message: String)

    /** Not logged in on a VNPT network: the adverts to show before the login. */
    fun onAdvertise(advertises: MutableList<AdvertiseModel>)

    /** Logged in: a promotion to show before the profiles. */
    fun onPromotion(promotionInfoModel: PromotionInfoModel)

    /** The account has too many devices: offer to log out the old one ([info]: member_id, area_code). */
    fun onLogoutOldDevice(message: String, info: JsonObject?)

    /** Logging out the old device failed. */
    fun onDeleteOldDeviceError(message: String, memberIdLogout: String, areaCodeLogout: String)

    /** The login was refused. */
    fun onUsernameOrPasswordWrong(message: String)

    /** The account's link changed: offer to convert it. */
    fun onAccountChange(message: String)

    /**
     * Reports that converting the account link failed, with the message.
     */
    fun onConvertLinkAccountError(message: String)

    /** The configuration server could not be reached. */
    fun onCallCTLFailure(message: String)

    /** New credentials to store before logging in again. */
    fun updateUserInfo(username: String, password: String)

    /**
     * Switches to the EMC start; no data is passed with it.
     */
    fun startEMC()

    /**
     * The presenter obtains its LogBehaviourItem from the view through this call.
     */
    fun getProvideLogBehaviourItemProperty(): LogBehaviourItem
}
