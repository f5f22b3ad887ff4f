/*
 * Shared ErrorDialogFragment2 callback that does nothing, for dialogs that only need closing.
 */
package unnamed

object Impl : ErrorDialogFragment2.Callback {

    override fun onCallback() {

    }
}
