/*
 * Adapts a plain function to ErrorDialogFragment2.Callback, running it on onCallback.
 */
package unnamed

class InvokeCallback(private val func: () -> Unit) : ErrorDialogFragment2.Callback {
    override fun onCallback() {
        func()
    }
}
