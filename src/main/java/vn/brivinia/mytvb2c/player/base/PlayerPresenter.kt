/*
 * Turns each player-screen request into one callAPI round trip from BasePresenterImpl and hands
 * the parsed answer to a matching ContentScreenView callback. Each call pairs an observable with a
 * TypeToken, and that token sets the type of the data its onResponse receives. Write actions check
 * the result code with isResponseCodeSuccess and send the server message to onCommonError
 * otherwise. The network probe skips callAPI and adds its own disposable to the shared
 * compositeDisposable. DRM calls go through callDrmToday, with the request chosen by action.
 */
package vn.brivinia.mytvb2c.player.base

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.BasePresenterImpl
import unnamed.ChannelService2
import unnamed.ContentApi
import unnamed.ContentScreenView
import unnamed.ContentServiceApi
import unnamed.DrmAction
import unnamed.DrmService
import unnamed.LikeStatus
import unnamed.LoadingType
import unnamed.MicroServicePlayRepository
import unnamed.MyListAction
import unnamed.NetworkChecker
import unnamed.PlayListApi
import unnamed.WatchLaterAction
import unnamed.WatchLaterStatus
import unnamed.getJsonObj
import unnamed.getString
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel
import vn.brivinia.mytvb2c.data.models.ContentRelatedModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ChannelModel
import vn.brivinia.mytvb2c.model.CheckSocketModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.DrmModel
import vn.brivinia.mytvb2c.model.FeedbackModel
import vn.brivinia.mytvb2c.model.PlayListModel
import vn.brivinia.mytvb2c.model.TvodModel

/**
 * The presenter of the player screens (ContentPlayerFragment and its subclasses). Content calls go
 * to the screen's ContentApi; channel, playlist and DRM calls go to the service the caller passes.
 * Every result reaches the screen through its ContentScreenView callbacks.
 */
class PlayerPresenter(
    private val playerView: ContentScreenView,
    private val contentRepository: ContentApi,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(playerView, contentRepository, compositeDisposable), ContentServiceApi {

    /** V-point submission is a MediaRepository call (vpoint/add-interactive). */
    private val mediaRepository by lazy { MicroServicePlayRepository() }

    /**
     * The tokens are built once per presenter and reused. Each anonymous TypeToken subclass keeps
     * its generic argument at runtime, which a plain class literal would lose for the List and
     * ArrayList types.
     */
    private val jsonType = object : TypeToken<JsonObject>() {}
    private val relatedType = object : TypeToken<ContentRelatedModel>() {}
    private val partitionsType = object : TypeToken<List<ContentPartitionModel>>() {}
    private val contentListType = object : TypeToken<List<ContentModel>>() {}
    private val categoryListType = object : TypeToken<List<CategoryModel>>() {}
    private val contentUrlType = object : TypeToken<ContentUrlModel>() {}
    private val tvodType = object : TypeToken<TvodModel>() {}
    private val checkSocketType = object : TypeToken<CheckSocketModel>() {}
    private val feedbackType = object : TypeToken<FeedbackModel>() {}
    private val playListType = object : TypeToken<ArrayList<PlayListModel>>() {}

    /**
     * Null data sends no callback at all, so onRelatedList only ever receives a parsed
     * ContentRelatedModel.
     */
    override fun getRelatedList(model: ContentModel) {
        callAPI(
            observable = contentRepository.getRelatedList(model),
            returnType = relatedType,
            onResponse = { _, _, data ->
                data?.let { playerView.onRelatedList(it) }
            },
            isShowLoading = false
        )
    }

    /**
     * This shares relatedType and onRelatedList with getRelatedList, so album and content related
     * rows arrive through the same callback.
     */
    override fun getAlbumRelatedList(albumId: String) {
        callAPI(
            observable = contentRepository.getAlbumRelatedList(albumId),
            returnType = relatedType,
            onResponse = { _, _, data ->
                data?.let { playerView.onRelatedList(it) }
            },
            isShowLoading = false
        )
    }

    /**
     * Unlike the related lists, onSeriesPartition always fires on a parsed answer, with an empty
     * list when data is null and with the server message. Transport errors go to onCommonError
     * instead.
     */
    override fun getContentSeriesPartitions(model: ContentModel) {
        callAPI(
            observable = contentRepository.getContentSeriesPartition(model),
            returnType = partitionsType,
            onResponse = { _, message, data ->
                playerView.onSeriesPartition(data ?: emptyList(), message)
            },
            onErrorMessage = { playerView.onCommonError(it) },
            loadingType = LoadingType.ProgressBar
        )
    }

    /**
     * The channel lists take their observable from the ChannelService2 passed in, not from
     * contentRepository. Null data becomes an empty list, so the callback fires on every parsed
     * answer.
     */
    override fun getChannelFavList(callback: ChannelService2) {
        callAPI(
            observable = callback.getChannelFavoriteList(),
            returnType = contentListType,
            onResponse = { _, _, data ->
                playerView.onChannelFavList(data ?: emptyList())
            },
            isShowLoading = false
        )
    }

    /**
     * Only the data field of the ListVodModel reaches onChannelMyList. A missing model or a
     * missing list both yield an empty list.
     */
    override fun getChannelMyLList(callback: ChannelService2) {
        callAPI(
            observable = callback.getChannelMyList(),
            // The my list's data is a ListVodModel, as ChannelService2.getChannelMyListV2 reads it.
            returnType = object : TypeToken<vn.brivinia.mytvb2c.data.models.ListVodModel>() {},
            onResponse = { _, _, data ->
                playerView.onChannelMyList(data?.data ?: emptyList())
            },
            isShowLoading = false
        )
    }

    override fun getChannelCateList(service: ChannelService2) {
        callAPI(
            observable = service.getChannelCateList(),
            returnType = categoryListType,
            onResponse = { _, _, data ->
                playerView.onChannelCateList(data ?: emptyList())
            },
            isShowLoading = false
        )
    }

    /**
     * The three time-shift entry points differ only in their source: the channel request comes
     * from the passed service, while the event and conference requests come from
     * contentRepository.
     */
    override fun getChannelTimeShift(channelId: String, request: RequestParam, service: ChannelService2) {
        callTimeShift(service.getTimeshiftUrl(channelId, request))
    }

    override fun getEventTimeShift(request: RequestParam) {
        callTimeShift(contentRepository.getEventTimeShift(request))
    }

    override fun getConferenceTimeShift(request: RequestParam) {
        callTimeShift(contentRepository.getConferenceTimeShift(request))
    }

    /** A time-shift answer carries a new play URL; a failed one is shown as a common error. */
    private fun callTimeShift(observable: io.reactivex.Observable<JsonObject>) {
        // A success code with null data still counts as a failure and shows the message, so
        // onChannelTimeShift always receives a non-null ContentUrlModel.
        callAPI(
            observable = observable,
            returnType = contentUrlType,
            onResponse = { result, message, data ->
                if (unnamed.isResponseCodeSuccess(result) && data != null) {
                    playerView.onChannelTimeShift(data)
                } else {
                    playerView.onCommonError(message)
                }
            },
            onErrorMessage = { playerView.onCommonError(it) },
            loadingType = LoadingType.ProgressBar
        )
    }

    /** The TVOD schedule of a channel (ChannelService2.getSchedule). */
    override fun getChannelTvod(channelId: String, service: ChannelService2) {
        // Null TVOD data gives no callback, and no error handler is passed for this call.
        callAPI(
            observable = service.getSchedule(channelId),
            returnType = tvodType,
            onResponse = { _, _, data ->
                data?.let { playerView.onChannelTvod(it) }
            },
            isShowLoading = false
        )
    }

    override fun likeContent(status: LikeStatus, id: String, type: String, userId: String) {
        // onLikeContent echoes the status that was requested, not a value read from the answer,
        // and fires only on a success code.
        callAPI(
            observable = contentRepository.likeContent(status, id, type, userId),
            returnType = jsonType,
            onResponse = { result, message, _ ->
                if (unnamed.isResponseCodeSuccess(result)) {
                    playerView.onLikeContent(status)
                } else {
                    playerView.onCommonError(message)
                }
            },
            onErrorMessage = { playerView.onCommonError(it) }
        )
    }

    /**
     * The arguments go to ChannelService2.toggleMyListStatus in the order given: the type, the id,
     * then the three flags (title, poster and lastPause here).
     */
    override fun toggleMyListStatus(
        mLBody: MyListAction,
        id: String,
        type: String,
        title: String,
        poster: String,
        lastPause: String,
        callback: ChannelService2
    ) {
        // On success the screen gets back the MyListAction it sent, and the answer body is
        // ignored.
        callAPI(
            observable = callback.toggleMyListStatus(mLBody, type, id, title, poster, lastPause),
            returnType = jsonType,
            onResponse = { result, message, _ ->
                if (unnamed.isResponseCodeSuccess(result)) {
                    playerView.onToggleMyListStatus(mLBody)
                } else {
                    playerView.onCommonError(message)
                }
            },
            onErrorMessage = { playerView.onCommonError(it) }
        )
    }

    /** ADD asks the repository for the ADDED status, REMOVE for NONE. */
    override fun toggleWatchLater(mWLBody: WatchLaterAction, id: String, type: String) {
        // Any action other than ADD maps to NONE, not only REMOVE.
        val status = if (mWLBody == WatchLaterAction.ADD) WatchLaterStatus.ADDED else WatchLaterStatus.NONE
        callAPI(
            observable = contentRepository.toggleWatchLater(status, id, type),
            // The answer's data is the profile's watch-later list.
            returnType = object : TypeToken<com.google.gson.JsonElement>() {},
            onResponse = { result, message, _ ->
                if (unnamed.isResponseCodeSuccess(result)) {
                    // Both a failure code and a transport error go to onToggleWatchLaterError
                    // rather than onCommonError, so watch-later failures have their own path on
                    // the screen.
                    playerView.onToggleWatchLaterStatus(mWLBody)
                } else {
                    playerView.onToggleWatchLaterError(message)
                }
            },
            onErrorMessage = { playerView.onToggleWatchLaterError(it) }
        )
    }

    override fun getGiftCode(phoneNumber: String, serialCode: String) {
        // getGiftCode and checkGiftCode send the same giftCodeApi request. They differ only in
        // which callback gets the raw result code, message and JsonObject, and the screen
        // interprets the code itself.
        callAPI(
            observable = contentRepository.giftCodeApi(phoneNumber, serialCode),
            returnType = jsonType,
            onResponse = { result, message, data ->
                playerView.onGetGiftCode(result, message, data)
            },
            onErrorMessage = { playerView.onCommonError(it) },
            isParsedJsonDataOnError = false
        )
    }

    override fun checkGiftCode(phoneNumber: String, serialCode: String) {
        callAPI(
            observable = contentRepository.giftCodeApi(phoneNumber, serialCode),
            returnType = jsonType,
            onResponse = { result, message, data ->
                playerView.onCheckGiftCode(result, message, data)
            },
            onErrorMessage = { playerView.onCommonError(it) },
            isParsedJsonDataOnError = false
        )
    }

    override fun checkVotingSocket(content_id: String, socket_id: String?) {
        // A null socket_id is replaced before the request. Only a success code with parsed data
        // reaches onCheckVotingSocket. Any other answer is dropped, since no error handler is
        // given and isShowErrorFromBase is false.
        callAPI(
            observable = contentRepository.checkVotingSocket(content_id, socket_id ?: ""),
            returnType = checkSocketType,
            onResponse = { result, message, data ->
                if (unnamed.isResponseCodeSuccess(result) && data != null) {
                    playerView.onCheckVotingSocket(result, message, data)
                }
            },
            isShowLoading = false,
            isShowErrorFromBase = false
        )
    }

    override fun getTokenWiinvent() {
        // The token is read with a default, so a missing field, null data and a failure code all
        // end without any callback.
        callAPI(
            observable = contentRepository.getTokenWiinvent(),
            returnType = jsonType,
            onResponse = { result, _, data ->
                val token = data?.getString("token", "") ?: ""
                if (unnamed.isResponseCodeSuccess(result) && token.isNotEmpty()) {
                    playerView.onGetTokenWiinvent(token)
                }
            },
            isShowLoading = false
        )
    }

    /**
     * content_id carries the answers (a JSON array), value the vote id, leader_id the correct
     * answer id and userId the v-point of the vote. The screen gets the vote id and v-point back
     * with the v-point name from the answer, to submit the points.
     */
    override fun submitVoting(content_id: String, value: String, leader_id: String, userId: String) {
        // userId is not sent to submitVoting; it travels back to onSubmitVoting together with
        // value. The callback fires on every parsed answer, success or not, so the screen must
        // check result itself.
        callAPI(
            observable = contentRepository.submitVoting(content_id, value, leader_id),
            returnType = jsonType,
            onResponse = { result, message, data ->
                playerView.onSubmitVoting(result, message, value, data?.getString("vpoint_name", "") ?: "", userId)
            },
            onErrorMessage = { playerView.onCommonError(it) },
            loadingType = LoadingType.ProgressBar,
            isParsedJsonDataOnError = false
        )
    }

    /** name, point, type and id of the v-point (vpoint/add-interactive). */
    override fun submitVPoint(content_id: String, value: String, leader_id: String, userId: String) {
        // No onResponse is given, so the answer to this call is never read.
        callAPI(
            observable = mediaRepository.submitVpoint(content_id, value, leader_id, userId),
            returnType = jsonType,
            isShowLoading = false,
            isShowErrorFromBase = false
        )
    }

    override fun checkNetwork() {
        // The connectivity probe runs on the io scheduler and reports on the main thread. Any
        // error is reported as onNetwork(false).
        val disposable = NetworkChecker.checkConnectToRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ playerView.onNetwork(it) }, { playerView.onNetwork(false) })
        // Adding the disposable to the shared composite means it is disposed together with the
        // presenter's other subscriptions.
        compositeDisposable.add(disposable)
    }

    override fun sendBreakPoint(request: RequestParam) {
        // Like doEndCCU, this passes isAddedToComposite = false and has no handlers, so the
        // breakpoint answer is never read.
        callAPI(
            observable = contentRepository.sendBreakPoint(request),
            returnType = jsonType,
            isShowLoading = false,
            isShowErrorFromBase = false,
            isAddedToComposite = false
        )
    }

    override fun getFeedbackList(content_id: String?, page: String, size: String) {
        // A null content_id is sent as an empty string. Transport errors still call onGetFeedBack,
        // with -1 and null data, so success and failure share one callback.
        callAPI(
            observable = contentRepository.getFeedbackList(content_id ?: "", page, size),
            returnType = feedbackType,
            onResponse = { result, message, data ->
                playerView.onGetFeedBack(result, message, data)
            },
            onErrorMessage = { playerView.onGetFeedBack(-1, it, null) }
        )
    }

    /** The end of the CCU session must reach the server even when the screen is gone. */
    override fun doEndCCU() {
        callAPI(
            observable = contentRepository.doEndCCU(),
            returnType = jsonType,
            isShowLoading = false,
            isShowErrorFromBase = false,
            isAddedToComposite = false
        )
    }

    /**
     * The CCU token refresh: subs is the server and token the refresh token; the new token in the
     * answer goes to the screen.
     */
    override fun refreshToken(subs: String, token: String) {
        // A success code without a non-empty token counts as a failure and shows the server
        // message.
        callAPI(
            observable = contentRepository.refreshToken(subs, token),
            returnType = jsonType,
            onResponse = { result, message, data ->
                val newToken = data?.getString("token", "") ?: ""
                if (unnamed.isResponseCodeSuccess(result) && newToken.isNotEmpty()) {
                    playerView.onRefreshToken(newToken)
                } else {
                    playerView.onCommonError(message)
                }
            },
            isShowLoading = false
        )
    }

    override fun drmTodayAction(
        action: DrmAction,
        model: DrmModel,
        drmService: DrmService,
        drmTodayFallbackAction: DrmAction?,
        channelModel: ChannelModel?,
        contentUrl: ContentUrlModel?,
        isEpgSupport: Boolean
    ) {
        // Both DRM entry points build the same request through drmTodayObservable. They differ
        // only in the context handed back unchanged: the channel path returns channelModel and
        // isEpgSupport, while the content path returns the content, its detail and the partition
        // list.
        callDrmToday(
            observable = drmTodayObservable(action, model, drmService),
            onResponse = {
                playerView.onDrmTodayAction(action, it, drmTodayFallbackAction, channelModel, contentUrl, isEpgSupport)
            },
            onError = { playerView.onDrmTodayError(action, it) }
        )
    }

    override fun drmTodayActionContent(
        action: DrmAction,
        model: DrmModel,
        drmService: DrmService,
        drmTodayFallbackAction: DrmAction?,
        content: ContentModel?,
        contentUrl: ContentUrlModel?,
        contentDetailModel: ContentDetailModel?,
        list: List<ContentPartitionSimpleModel>
    ) {
        callDrmToday(
            observable = drmTodayObservable(action, model, drmService),
            onResponse = {
                playerView.onDrmTodayActionContent(action, it, drmTodayFallbackAction, content, contentUrl, contentDetailModel, list)
            },
            onError = { playerView.onDrmTodayError(action, it) }
        )
    }

    /** END closes the DRM session, REFRESH renews its token, the pings keep it alive. */
    private fun drmTodayObservable(action: DrmAction, model: DrmModel, drmService: DrmService) =
        when (action) {
            // Any action other than END or REFRESH goes to pingDrmToday, which also receives the
            // action itself.
            DrmAction.END -> drmService.endDrmToday(model)
            DrmAction.REFRESH -> drmService.refreshDrmToday(model)
            else -> drmService.pingDrmToday(action, model)
        }

    override fun addPlayList(playlistName: String, citizen_id: String, callback: PlayListApi) {
        // Errors reuse onAddPlayList with -1 as the result, the same shape as a server answer.
        callAPI(
            observable = callback.addPlayList(playlistName, citizen_id),
            returnType = jsonType,
            onResponse = { result, message, _ ->
                playerView.onAddPlayList(result, message)
            },
            onErrorMessage = { playerView.onAddPlayList(-1, it) },
            isParsedJsonDataOnError = false
        )
    }

    /** The screen passes the playlist id, the type id, then the content id. */
    override fun addContentPlayList(episodeId: String, playlistId: String, citizenId: String, callback: PlayListApi) {
        // The service receives playlistId before episodeId, the reverse of this method's parameter
        // order.
        callAPI(
            observable = callback.addContentPlayList(playlistId, episodeId, citizenId),
            returnType = jsonType,
            onResponse = { result, message, _ ->
                playerView.onAddContentPlayList(result, message)
            },
            onErrorMessage = { playerView.onAddContentPlayList(-1, it) },
            isParsedJsonDataOnError = false
        )
    }

    /** type is the include-content flag, data the type id. */
    override fun getPlayList(type: Int, data: String, callback: PlayListApi) {
        // A null list becomes an empty ArrayList, and the result code and message come with it for
        // the screen to check.
        callAPI(
            observable = callback.getPlayList(type, data),
            returnType = playListType,
            onResponse = { result, message, list ->
                playerView.onGetPlayList(result, message, list ?: ArrayList())
            },
            onErrorMessage = { playerView.onCommonError(it) }
        )
    }
}
