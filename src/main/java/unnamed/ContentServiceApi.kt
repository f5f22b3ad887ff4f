/*
 * Declares the presenter operations for content and channel screens: related lists, favourites and
 * my list, tokens, gift codes, likes, timeshift, voting, feedback, playlists and DRM setup. Every
 * method returns Unit, so results travel back through a callback passed in the call
 * (ChannelService2, PlayListApi, DrmService) or through whatever BasePresenter connects. Each
 * implementation decides which calls need which callback, so callers must pass the one that
 * matches the result they expect.
 */
package unnamed

import vn.brivinia.mytvb2c.model.DrmModel
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ChannelModel

interface ContentServiceApi : BasePresenter {

    fun getRelatedList(model: ContentModel)
    /**
     * Favourite and my-list channel results come back through the ChannelService2 passed in each
     * call.
     */
    fun getChannelFavList(callback: ChannelService2)
    fun getChannelMyLList(callback: ChannelService2)
    fun refreshToken(subs: String, token: String)
    fun getContentSeriesPartitions(model: ContentModel)
    fun getGiftCode(phoneNumber: String, serialCode: String)
    fun checkGiftCode(phoneNumber: String, serialCode: String)
    fun likeContent(status: LikeStatus, id: String, type: String, userId: String)

    /**
     * Besides id and type, takes the title, poster and lastPause of the item; the MyListAction
     * picks the change to make.
     */
    fun toggleMyListStatus(mLBody: MyListAction,id: String, type: String, title: String,poster: String, lastPause: String, callback: ChannelService2)
    fun getChannelTimeShift(channelId: String, request: RequestParam, service: ChannelService2)
    fun getEventTimeShift(request: RequestParam)
    fun getConferenceTimeShift(request: RequestParam)
    fun getChannelTvod(channelId: String, service: ChannelService2)
    fun getChannelCateList(service: ChannelService2)
    fun toggleWatchLater(mWLBody: WatchLaterAction, id: String, type: String)
    /**
     * socket_id may be null.
     */
    fun checkVotingSocket(content_id: String, socket_id: String?)
    fun getTokenWiinvent()
    fun submitVoting(content_id: String, value: String, leader_id: String,userId: String)
    fun submitVPoint(content_id: String, value: String, leader_id: String, userId: String)
    fun checkNetwork()
    fun sendBreakPoint(request: RequestParam)
    fun getFeedbackList(content_id: String?, page: String, size: String)
    fun doEndCCU()
    /**
     * Defaults let a caller pass only action, model and drmService; the fallback action, channel,
     * URL and isEpgSupport (false) are optional.
     */
    fun drmTodayAction(
        action: DrmAction,
        model: DrmModel,
        drmService: DrmService,
        drmTodayFallbackAction: DrmAction? = null,
        channelModel: ChannelModel? = null,
        contentUrl: ContentUrlModel? = null,
        isEpgSupport: Boolean = false

        )
    /**
     * Content variant of drmTodayAction; the partition list default is a fresh empty ArrayList on
     * every call, because Kotlin evaluates defaults per call.
     */
    fun drmTodayActionContent(
        action: DrmAction,
        model: DrmModel,
        drmService: DrmService,
        drmTodayFallbackAction: DrmAction? = null,
        content: ContentModel? = null,
        contentUrl: ContentUrlModel? = null,
        contentDetailModel: ContentDetailModel? = null,
        list: List<ContentPartitionSimpleModel> = java.util.ArrayList()
    )
    /**
     * The three playlist calls report back through the PlayListApi passed in.
     */
    fun addPlayList(playlistName: String, citizen_id: String, callback: PlayListApi)
    fun addContentPlayList(episodeId: String, playlistId: String, citizenId: String, callback: PlayListApi)
    fun getPlayList(type: Int, data: String, callback: PlayListApi)

    fun getAlbumRelatedList(albumId: String)
}
