/*
 * Loads link-game data from the repository through callAPI with a progress-bar loading style, and
 * passes the response code, message and data to the view.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

internal class LinkGamePresenter(override val view: LinkGameView, private val repository: LinkGameRepository, uiContext: CoroutineContext = Dispatchers.Main)
    : BasePresenter2<LinkGameView>(view, uiContext), LinkGameContract {
    override fun getLinkGame() {
        // On a non-null error the view gets a retry action that calls getLinkGame again; a null
        // error is ignored.
        callAPI({ repository.getLinkGame() }, loadingType = LoadingType.ProgressBar,
                onSuccess = { responseCode, message, data -> view.onGetLinkGame(responseCode, message, data) },
                onError = { throwable: Throwable? -> if(throwable != null) view.onErrorWithThrowable(throwable) { getLinkGame() } })
    }
}
