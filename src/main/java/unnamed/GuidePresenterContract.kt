/*
 * Both requests return Unit, so any result has to reach the screen by another path.
 */
package unnamed

/**
 * What the guide list screen (GuideFragment) asks of its presenter: the guide list, and the URL of
 * the content a chosen guide plays.
 */
interface GuidePresenterContract : BasePresenter {
    fun getList()

    fun getUrl(id: String)
}
