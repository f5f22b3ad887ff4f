/*
 * Starts playback for a content item: it logs the click, starts action tracking, runs the
 * locked-content check, then picks a PlayerActivity method or fragment by the item's typeProcess.
 * Albums follow the same check-then-play order in playAlbum. A notification's content is replayed
 * through playContentByTypeProcess. The remaining helpers hand their arguments straight to
 * PlayerActivity, and getTvodUrl and the notification goNext act only when the given Context is a
 * PlayerActivity.
 */
package unnamed

import android.content.Context
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ChannelZeroContentModel
import vn.brivinia.mytvb2c.model.ChannelZeroScheduleModel
import vn.brivinia.mytvb2c.model.LogNotificationModel
import vn.brivinia.mytvb2c.model.NotificationModel

object PlaybackNavigator {

    fun playContentByTypeProcess(
        helper: PlayerActivity,
        item: ContentModel,
        refModel: ScreenReferModel? = null,
        replaceAll: Boolean = false,
        isKeepPlayer: Boolean = false,
        hasChangeFavorite: Boolean = false,
        isSaveRecent: Boolean = true,
        isForce: Boolean = false,
        isPartitionChanged: Boolean = false,
    ) {
        // The click event is pushed before the lock check, so it is logged whether or not playback
        // follows.
        CjmManager.push(
            "content_click", mutableMapOf(
                "content_name" to item.contentTitle,
                "content_id" to item.contentId,
                "content_type" to item.typeId
            )
        )

        // The action is named "PlayContent" right after tracking starts, before any request below
        // is made.
        ActionTracker.INSTANCE.start()
        ActionTracker.INSTANCE.setAction("PlayContent")

        // Dispatch happens only inside the unlock callback. The value it receives is stored as
        // passwordUnlock before any detail request or fragment uses it.
        // A partition change of the content in play (ContentPlayerFragment2) was unlocked already:
        // no new PIN prompt, and the PIN it was unlocked with stays.
        ErrorCodeHelper.checkLockedContent(helper.mFragmentManager, item.isLockedContent ?: 0, isForce || isPartitionChanged) {
            if (!isPartitionChanged) item.passwordUnlock = it

            // Branches are tried in order on typeProcess. The typeId "31" test is reached only
            // when no typeProcess branch matched, and an item that matches none does nothing.
            if (item.typeProcess == ProcessType.CHANNEL.value) {
                // A missing moduleServiceId is sent as an empty string; isSaveRecent and
                // hasChangeFavorite are passed on as checkPackage and isJumpToCurrentProgram.
                helper.getChannelUrl(
                    item.contentId,
                    item.moduleServiceId ?: "",
                    checkPackage = isSaveRecent,
                    isJumpToCurrentProgram = hasChangeFavorite,
                    refModel = refModel
                )
            } else if (item.typeProcess == ProcessType.CONTENT.value || item.typeProcess == ProcessType.COMING_SOON.value) {
                // Coming-soon items take the same clip detail path as regular content.
                helper.getClipDetailAndPlay(
                    item,
                    replaceAll,
                    isKeepPlayer,
                    refModel = refModel
                )

            } else if (item.typeProcess == ProcessType.MOVIE.value) {
                helper.getMovieDetailAndPlay(
                    item,
                    replaceAll,
                    isKeepPlayer,
                    refModel = refModel
                )

            } else if (item.typeProcess == ProcessType.HBO.value) {
                helper.getHBOMovieDetailAndPlay(
                    item,
                    replaceAll,
                    isKeepPlayer,
                    refModel = refModel
                )
            } else if (item.typeProcess == ProcessType.MUSIC.value) {
                helper.getMusicDetailAndPlay(
                    item,
                    replaceAll,
                    isKeepPlayer,
                    refModel = refModel
                )
            } else if (item.typeProcess == ProcessType.CEESHOW.value
                || item.typeProcess == ProcessType.NEWS.value
            ) {
                // When getLiveStatus returns more than 1 and the item has a trailer, the trailer
                // fragment is shown instead of asking for a livestream URL; any other case goes to
                // getLivestreamURL.
                if (ErrorCodeHelper.getLiveStatus(item.startTime, item.endTime) > 1 && item.trailerPlay.isNotEmpty()) {
                    val f = TrailerPlayerFragment.newInstance(
                        item.contentId, item.contentTitle, item.trailerPath
                    )
                    helper.commitPlayerFragment(f)
                } else {
                    helper.getLivestreamURL(
                        item, refModel
                    )
                }
            } else if (item.typeProcess == ProcessType.ALBUM.value) {
                // Albums open a detail screen instead of playing. It receives the PIN stored
                // above, or an empty string when there is none, so a partition change passes on
                // the earlier PIN.
                val f = AlbumDetailFragment.newInstance(
                    item.contentId, item.typeId, item.passwordUnlock ?: "", refModel
                )
                helper.commitFragment(f)
            } else if (item.typeId == "31") {
                if (ErrorCodeHelper.getLiveStatus(item.startTime, item.endTime) > 1 && item.trailerPlay.isNotEmpty()) {
                    val f = TrailerPlayerFragment.newInstance(
                        item.contentId, item.contentTitle, item.trailerPath
                    )
                    helper.commitPlayerFragment(f)
                } else {
                    helper.getLivestreamURL(
                        item, refModel
                    )
                }
            }
        }
    }

    fun getPlayListClipUrl(
        helper: PlayerActivity, item: ContentModel, contentList: List<ContentModel>, checkLocked: Boolean
    ) {
        helper.getPlayListClipUrl(item, contentList, checkLocked)
    }

    fun getPlayListMusicUrl(
        helper: PlayerActivity, item: ContentModel, contentList: List<ContentModel>, isReload: Boolean
    ) {
        helper.getPlayListMusicUrl(item, contentList, isReload)
    }

    /**
     * Nothing happens when ctx is not a PlayerActivity.
     */
    fun getTvodUrl(
        ctx: Context,
        channelId: String,
        params: RequestParam,
        isKeepPlayer: Boolean = false,
        replaceAll: Boolean = true,
    ) {
        if (ctx is PlayerActivity)
            ctx.getTvodUrl(channelId, params, isKeepPlayer, replaceAll)
    }

    fun playAlbum(
        helper: PlayerActivity,
        item: AlbumDetailModel,
        position: Int,
        index: Int = 0,
        replaceAll: Boolean = false,
        refModel: ScreenReferModel? = null,
    ) {
        // Falls back to the first entry when the index is out of range
        val content: ContentModel
        // helper.playAlbum still receives index as given; the fallback only decides which entry's
        // lock state and PIN are checked and stored.
        if (index in item.dataList.indices) {
            content = item.dataList[index]
        } else {
            content = item.dataList[0]
        }

        // The lock check is never forced here, and the unlock value is stored on the chosen entry
        // before playback starts.
        ErrorCodeHelper.checkLockedContent(
            helper.mFragmentManager, content.isLockedContent ?: 0, false
        ) {
            content.passwordUnlock = it
            helper.playAlbum(item, position, index, refModel)
        }
    }

    fun goNext(ctx: Context, data: ChannelZeroContentModel, refModel: ScreenReferModel? = null) {

    }

    fun goNext(context: Context, data: ChannelZeroScheduleModel, refModel: ScreenReferModel? = null) {

    }

    /**
     * Nothing happens outside a PlayerActivity or when the notification carries no content;
     * otherwise its content is played with the default options.
     */
    fun goNext(ctx: Context, item: NotificationModel, model: LogNotificationModel? = null, refModel: ScreenReferModel? = null) {
        if (ctx is PlayerActivity) {
            if (item.contentInfo == null) return
            playContentByTypeProcess(ctx, item.contentInfo, refModel)
        }
    }
}
