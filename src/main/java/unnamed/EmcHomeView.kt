/*
 * Starts loading the EMC home page and takes no arguments.
 */
package unnamed

/** Presenter of the EMC home page (EmcHomeFragment); the result goes to HomeView3.onGetHomepage. */
interface EmcHomeView : BasePresenter {
    fun getHomepage()
}
