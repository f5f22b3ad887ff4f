/*
 * Routes player menu selections by action ID to the album player fragment. Most branches log a
 * behaviour action through the content detail view, then perform the matching fragment or player
 * step, such as liking, seeking, showing tracks, partitions, related items or the playlist. IDs
 * that match no branch do nothing. Nullable fragment members are reached with safe calls, so a
 * missing player or detail view just skips that step.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.DetailPlayerMenuActionModel
import vn.brivinia.mytvb2c.views.player.ContentDetailView

internal class MenuActionListener(
    private val view: ContentDetailView,
    private val fragment: AlbumContentPlayerFragment
) : (DetailPlayerMenuActionModel) -> Unit {
    override fun invoke(menuAction: DetailPlayerMenuActionModel) {
        when (menuAction.id) {
            PlayerMenuAction.LIKE.value -> {
                view.submitLogBehaviourWithAction(LogBehaviourAction.THUMB_UP, fragment.provideLogBehaviourItemProperty)
                fragment.likeContent(LikeStatus.LIKE, "0")
            }
            PlayerMenuAction.DISLIKE.value -> {
                view.submitLogBehaviourWithAction(LogBehaviourAction.THUMB_DOWN, fragment.provideLogBehaviourItemProperty)
                fragment.likeContent(LikeStatus.DISLIKE, "0")
            }
            PlayerMenuAction.PLAY_FROM_START.value -> {
                view.submitLogBehaviourWithAction(LogBehaviourAction.PLAY_FROM_BEGIN, fragment.provideLogBehaviourItemProperty)
                //hide content view
                fragment.contentDetailView?.hide()

                // Seeking to 0 and then showing the content warning and level group content again
                // restarts playback from the beginning.
                fragment.playerControllerImpl?.seekTo(0)
                fragment.showContentWarning()
                fragment.setupLevelGroupContent()
            }
            PlayerMenuAction.PLAY_CONTINUE.value -> {
                // Playback resumes without a seek, continuing from the current position.
                view.submitLogBehaviourWithAction(LogBehaviourAction.PLAY_CONTINUE, fragment.provideLogBehaviourItemProperty)
                //hide content view
                fragment.contentDetailView?.hide()
                //resume video
                fragment.playerControllerImpl?.player?.resume()
            }

            PlayerMenuAction.AUDIO_SUBTITLE.value -> {
                view.submitLogBehaviourWithAction(LogBehaviourAction.SUBTITLE, fragment.provideLogBehaviourItemProperty)
                //hide content view
                fragment.contentDetailView?.hide()
                //show controller
                fragment.playerControllerImpl?.show()
                //show language selection
                fragment.playerControllerImpl?.showTrackSelection()
            }
            PlayerMenuAction.PARTITION.value -> {
                // The partition and related-list logs carry no item property, unlike the other
                // actions.
                view.submitLogBehaviourWithAction(LogBehaviourAction.SELECT_SERIES)
                fragment.showPartitions()
            }
            PlayerMenuAction.WATCH_LATER.value -> {
                // Both the action and its log come from the same status check: NONE means add, and
                // any other status means remove.
                val watchLaterStatus = if (fragment.watchLaterStatus == WatchLaterStatus.NONE) {
                    WatchLaterAction.ADD
                } else {
                    WatchLaterAction.REMOVE
                }
                val logBehaviourAction =
                    if (fragment.watchLaterStatus == WatchLaterStatus.NONE) LogBehaviourAction.ADD_WATCH_LIST
                    else LogBehaviourAction.REMOVE_WATCH_LIST
                // With no content model, neither the log nor the toggle happens.
                fragment.contentModel?.let {
                    view.submitLogBehaviourWithAction(logBehaviourAction, fragment.provideLogBehaviourItemProperty)
                    fragment.toggleWatchLaterStatus(watchLaterStatus)
                }
            }
            PlayerMenuAction.RELATED_LIST.value -> {
                view.submitLogBehaviourWithAction(LogBehaviourAction.RELATED_CONTENT)
                fragment.showRelatedList()
            }
            // Read-more only logs; no fragment action follows.
            PlayerMenuAction.READ_MORE.value -> view.submitLogBehaviourWithAction(LogBehaviourAction.DETAIL_VIEW_MORE, fragment.provideLogBehaviourItemProperty)
            PlayerMenuAction.PLAYLIST.value -> {
                view.submitLogBehaviourWithAction(LogBehaviourAction.ADD_TO_PLAY_LIST, fragment.provideLogBehaviourItemProperty)
                //hide content view
                fragment.contentDetailView?.hide()
                // Only a press while isShowPlayList is false fetches the playlist. The flag is set
                // before the fetch, so later presses only log and hide the detail view.
                if (!fragment.isShowPlayList) {
                    fragment.isShowPlayList = true
                    fragment.getPlayList()
                }
            }
        }
    }
}
