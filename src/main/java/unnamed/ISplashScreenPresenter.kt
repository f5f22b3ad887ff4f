/*
 * Declares the splash screen's requests; each request reports back through ISplashScreenView
 * rather than by returning a value.
 */
package unnamed

/**
 * What the splash screen asks of its presenter.
 */
interface ISplashScreenPresenter : BasePresenter {

    /** Logged in: configuration, login (or the stored session), profiles, start-up ad. */
    fun callController()

    /** Not logged in: configuration, then the ISP check and the adverts. */
    fun checkISP()

    fun logoutOldDevice(memberId: String, areaCode: String)

    fun convertLinkAccount()

    fun getCheckFirst()

    fun getProfiles()
}
