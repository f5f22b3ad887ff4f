/*
 * Declares one request whose answer arrives through the view, not as a return value.
 */
package unnamed

/** Presenter of the EMC channel home (ChannelFragment); the result goes to HomeView4.onData. */
interface HomePresenter4 : BasePresenter {
    fun getHome()
}
