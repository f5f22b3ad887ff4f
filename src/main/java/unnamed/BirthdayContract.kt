/*
 * Declares five birthday prize requests that return nothing. Four of them take a user id, spelled
 * uId or uid depending on the method.
 */
package unnamed

/**
 * Requests of the birthday prize screen, answered through BirthdayView.
 */
interface BirthdayContract : BasePresenter {
    fun getBirthdayCheckVnptMoney(phone: String, uId: Int)

    fun getBirthdayChooseGalaxy(uid: Int, selectedOption: Int)

    fun getBirthdayChooseTelcoCard(uId: Int, telcoName: String)

    fun getBirthdayCheckStatus(uid: Int)

    fun getBirthdayGifts()
}
