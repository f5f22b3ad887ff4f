/*
 * Its one request takes the caller's current network state as a flag.
 */
package unnamed

/** Requests of FimPlusProductFragment, answered through FimPlusProductView.onData. */
interface FimPlusProductViewModel : BasePresenter {
    fun getData(isNetworkAvailable: Boolean)
}
