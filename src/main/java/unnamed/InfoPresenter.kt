/*
 * getInfo takes no arguments and returns nothing, so any result reaches callers by callback.
 */
package unnamed

/** Requests of InfoFragment (Vinaphone Plus points), answered through InfoView.onGetInfo. */
interface InfoPresenter : BasePresenter {
    fun getInfo()
}
