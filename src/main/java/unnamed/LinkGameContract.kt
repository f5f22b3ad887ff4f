/*
 * Presenter side of the link-game screen: one call that starts the list request.
 */
package unnamed

/**
 * The link-game list request.
 */
interface LinkGameContract : BasePresenter {

    fun getLinkGame()
}
