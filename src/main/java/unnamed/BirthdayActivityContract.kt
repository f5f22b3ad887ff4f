/*
 * Declares three birthday host requests that return nothing; their results arrive later through
 * callbacks.
 */
package unnamed

/**
 * Requests of the birthday host screen, made through BirthdayPresenter2 and answered through
 * BirthdayView.
 */
interface BirthdayActivityContract : BasePresenter {

    fun getBirthdayOpen(birthdayId: Int)

    fun getBirthdayGifts()

    fun getBirthdayInfo()
}
