/*
 * Turns a chosen player menu item into effects on ContentPlayerFragment2. Each branch first
 * submits a behaviour log through the detail view. It then hides the detail panel, moves playback,
 * or opens a list on the fragment. Because it implements Function1, it can be passed wherever a
 * callback taking a DetailPlayerMenuActionModel is expected.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.DetailPlayerMenuActionModel
import vn.brivinia.mytvb2c.views.player.ContentDetailView

/**
 * Dispatches a player menu action by id; ids matching no PlayerMenuAction are ignored.
 */
class PlayerMenuActionHandler(private val detailView: ContentDetailView, private val fragment: ContentPlayerFragment2) :
    Function1<DetailPlayerMenuActionModel, Unit> {
    override fun invoke(menuAction: DetailPlayerMenuActionModel) {
        val id = menuAction.id

        // The id is compared against each PlayerMenuAction's value, and the first matching branch
        // runs.
        when (id) {
            PlayerMenuAction.LIKE.value   -> {
                // Most branches attach fragment.provideLogBehaviourItemProperty to the log;
                // PARTITION and RELATED_LIST log the action alone.
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.THUMB_UP, fragment.provideLogBehaviourItemProperty)
                fragment.likeContent(LikeStatus.LIKE, "0")
            }
            PlayerMenuAction.DISLIKE.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.THUMB_DOWN, fragment.provideLogBehaviourItemProperty)
                fragment.likeContent(LikeStatus.DISLIKE, "0")
            }
            PlayerMenuAction.PLAY_FROM_START.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.PLAY_FROM_BEGIN, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                // To restart, playback seeks to 0 and breakPoint is reset to 0, and then the
                // content warning and level content are shown again.
                fragment.playerControllerImpl?.seekTo(0)
                fragment.breakPoint = 0
                fragment.showContentWarning()
                fragment.showLevelContent()
            }
            PlayerMenuAction.PLAY_CONTINUE.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.PLAY_CONTINUE, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                // This resumes the existing player without seeking, so playback goes on from its
                // current position.
                fragment.playerControllerImpl?.player?.resume()
            }
            PlayerMenuAction.AUDIO_SUBTITLE.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.SUBTITLE, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                // The controller is shown before its track selection is opened.
                fragment.playerControllerImpl?.show()
                fragment.playerControllerImpl?.showTrackSelection()
            }
            PlayerMenuAction.PARTITION.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.SELECT_SERIES)
                fragment.showPartitions()
            }
            PlayerMenuAction.WATCH_LATER.value -> {
                // When contentModel is null, nothing happens, not even a log.
                fragment.contentModel?.let {
                    // A status of NONE leads to ADD and an ADD_WATCH_LIST log; any other status
                    // leads to REMOVE and a REMOVE_WATCH_LIST log.
                    val action = if (fragment.watchLaterStatus == WatchLaterStatus.NONE)
                        WatchLaterAction.ADD else WatchLaterAction.REMOVE
                    val log = if (fragment.watchLaterStatus == WatchLaterStatus.NONE)
                        LogBehaviourAction.ADD_WATCH_LIST else LogBehaviourAction.REMOVE_WATCH_LIST
                    detailView.submitLogBehaviourWithAction(log, fragment.provideLogBehaviourItemProperty)
                    fragment.toggleWatchLaterStatus(action)
                }
            }
            PlayerMenuAction.RELATED_LIST.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.RELATED_CONTENT)
                fragment.showRelatedList()
            }
            PlayerMenuAction.READ_MORE.value -> {
                // This branch only logs; no view change follows here.
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.DETAIL_VIEW_MORE, fragment.provideLogBehaviourItemProperty)
            }
            PlayerMenuAction.PLAYLIST.value -> {
                detailView.submitLogBehaviourWithAction(LogBehaviourAction.ADD_TO_PLAY_LIST, fragment.provideLogBehaviourItemProperty)
                fragment.contentDetailView?.hide()
                // The flag is set before getPlayList, so while it stays true a repeated PLAYLIST
                // press only logs and hides the panel, without fetching again.
                if (!fragment.isShowPlayList) {
                    fragment.isShowPlayList = true
                    fragment.getPlayList()
                }
            }
        }
    }
}
