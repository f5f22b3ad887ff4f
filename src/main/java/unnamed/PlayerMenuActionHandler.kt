package unnamed

import vn.brivinia.mytvb2c.data.models.DetailPlayerMenuActionModel
import vn.brivinia.mytvb2c.views.player.ContentDetailView

/**
 * Dispatches a player menu action by id; ids matching no PlayerMenuItem are ignored.
 */
class PlayerMenuActionHandler(private val detailView: ContentDetailView, private val fragment: ContentPlayerFragment2) :
    Function1<DetailPlayerMenuActionModel, Unit> {
    override fun invoke(menuAction: DetailPlayerMenuActionModel) {
        val id = menuAction.id

        // Each branch logs the action before acting on it, so the log is sent even if the action
        // then does nothing.
        when (id) {
            PlayerMenuItem.LIKE.value   -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.THUMB_UP, fragment.provideLogBehaviourItemProperty)
                fragment.likeContent(LikeStatus.LIKE, "0")
            }
            PlayerMenuItem.DISLIKE.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.THUMB_DOWN, fragment.provideLogBehaviourItemProperty)
                fragment.likeContent(LikeStatus.DISLIKE, "0")
            }
            PlayerMenuItem.PLAY_FROM_START.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.PLAY_FROM_BEGIN, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                fragment.playerControllerImpl?.seekTo(0)
                // Reset alongside the seek so a later resume does not jump back to the old
                // position.
                fragment.resumePosition = 0
                fragment.showContentWarning()
                fragment.showLevelContent()
            }
            PlayerMenuItem.PLAY_CONTINUE.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.PLAY_CONTINUE, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                fragment.playerControllerImpl?.player?.resume()
            }
            PlayerMenuItem.AUDIO_SUBTITLE.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.SUBTITLE, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                fragment.playerControllerImpl?.show()
                fragment.playerControllerImpl?.showTrackSelection()
            }
            PlayerMenuItem.PARTITION.value -> {
                // Partition and related-list logs carry no item property, unlike the other
                // actions.
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.SELECT_SERIES)
                fragment.showPartitions()
            }
            PlayerMenuItem.WATCH_LATER.value -> {
                // Skipped entirely, log included, when no content model is loaded.
                fragment.contentModel?.let {
                    // Any status other than NONE counts as already added, so the click removes it.
                    val action = if (fragment.watchLaterStatus == WatchLaterStatus.NONE)
                        WatchLaterAction.ADD else WatchLaterAction.REMOVE
                    val log = if (fragment.watchLaterStatus == WatchLaterStatus.NONE)
                        LogBehaviourAction.ADD_WATCH_LIST else LogBehaviourAction.REMOVE_WATCH_LIST
                    detailView.submitLogBehaviourWithAction(log, fragment.provideLogBehaviourItemProperty)
                    fragment.toggleWatchLaterStatus(action)
                }
            }
            PlayerMenuItem.RELATED_LIST.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.RELATED_CONTENT)
                fragment.showRelatedList()
            }
            PlayerMenuItem.READ_MORE.value -> {
                // Only logged; no view change happens here.
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.DETAIL_VIEW_MORE, fragment.provideLogBehaviourItemProperty)
            }
            PlayerMenuItem.PLAYLIST.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.ADD_TO_PLAY_LIST, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                // The flag guards against requesting the playlist again while it is already shown.
                if (!fragment.isShowPlayList) {
                    fragment.isShowPlayList = true
                    fragment.getPlayList()
                }
            }
        }
    }
}
