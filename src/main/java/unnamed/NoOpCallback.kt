package unnamed

/**
 * Callback that does nothing, for info dialogs that only need to close.
 */
object Impl : InfoDialog.Callback {

    override fun onCallback() {

    }
}
