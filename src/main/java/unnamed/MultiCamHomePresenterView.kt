/*
 * The two calls mirror MultiCamContract's getHome and play, taking the same channel id.
 */
package unnamed

/** What the multicam screen asks of its presenter. */
interface MultiCamHomePresenterView : BasePresenter {
    fun getHome()
    fun play(channelId: String)
}
