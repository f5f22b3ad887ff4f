/*
 * When the error dialog calls back, code 869 calls clearDataAndGotoLogin on the activity; any
 * other code closes the player.
 */
package unnamed

class ErrorDialogCallback(
    private val code: Int, private val fragment: ContentPlayerFragment
) : ErrorDialogFragment2.Callback {

    override fun onCallback() {
        if (code == 869) fragment.activity().clearDataAndGotoLogin()
        else fragment.closePlayer()
    }
}
