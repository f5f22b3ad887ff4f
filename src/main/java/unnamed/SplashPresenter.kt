/*
 * The view starts the flow with one call that carries the domain string.
 */
package unnamed

/**
 * Presenter of the EMC splash (SplashScreenFragment2): authenticates, then the view goes to the
 * EMC main screen or shows the error.
 */
interface SplashPresenter : BasePresenter {
    fun authenticate(domain: String)
}
