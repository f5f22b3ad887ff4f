/*
 * Connects the channel-zero view to its repository. Each method passes one repository observable
 * to BasePresenterImpl.callAPI, with a Gson TypeToken describing the data, and routes the result
 * code, message and data to one view callback. Link lookups report a failed code through
 * onGetLinkError. The list and schedule loads pass isShowLoading false and do nothing on a
 * non-success code. getContentId passes the raw result to the view to judge.
 */
package vn.brivinia.mytvb2c.views.channel_zero

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.ChannelZeroApi
import unnamed.ChannelZeroView
import unnamed.ChannelZeroViewPresenter
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.model.ChannelZeroContentModel
import vn.brivinia.mytvb2c.model.ChannelZeroScheduleModel
import vn.brivinia.mytvb2c.model.ContentUrlModel

/**
 * Loads the channel-zero screen's data. A failed answer of the clip list or schedule leaves the
 * screen as it is; the answer's message is the text shown when no slot is on air.
 */
class ChannelZeroPresenter(
    private val channelZeroView: ChannelZeroView,
    private val channelZeroRepository: ChannelZeroApi,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(channelZeroView, channelZeroRepository, compositeDisposable), ChannelZeroViewPresenter {

    /**
     * The TypeTokens are built once and reused on every call; anonymous subclasses keep the
     * generic element types for Gson.
     */
    private val urlType = object : TypeToken<ContentUrlModel>() {}
    private val clipsType = object : TypeToken<MutableList<ChannelZeroContentModel>>() {}
    private val schedulesType = object : TypeToken<MutableList<ChannelZeroScheduleModel>>() {}
    private val scheduleType = object : TypeToken<ChannelZeroScheduleModel>() {}

    /**
     * A success code reaches onLiveUrl even when data is null, and transport errors reach
     * onGetLinkError through onErrorMessage.
     */
    override fun getLiveUrl(channelId: String, mfCode: String) {
        callAPI(
            observable = channelZeroRepository.getLiveUrl(channelId, mfCode),
            returnType = urlType,
            onResponse = { result, message, data ->
                if (isResponseCodeSuccess(result)) channelZeroView.onLiveUrl(data)
                else channelZeroView.onGetLinkError(message)
            },
            onErrorMessage = { channelZeroView.onGetLinkError(it) }
        )
    }

    /**
     * Success needs both a success code and non-null data; the clip model is passed back so the
     * view knows which item the URL belongs to.
     */
    override fun getZone2Url(model: ChannelZeroContentModel) {
        callAPI(
            observable = channelZeroRepository.getClipUrl(model.contentId),
            returnType = urlType,
            onResponse = { result, message, data ->
                if (isResponseCodeSuccess(result) && data != null) channelZeroView.onZone2Url(model, data)
                else channelZeroView.onGetLinkError(message)
            }
        )
    }

    /**
     * A success with null data gives the view an empty list.
     */
    override fun getClipList() {
        callAPI(
            observable = channelZeroRepository.getClipList(),
            returnType = clipsType,
            onResponse = { result, _, data ->
                if (isResponseCodeSuccess(result)) channelZeroView.onList(data ?: mutableListOf())
            },
            isShowLoading = false
        )
    }

    /**
     * The schedule goes to the view together with the answer's message, and null data becomes an
     * empty list.
     */
    override fun getSchedule() {
        callAPI(
            observable = channelZeroRepository.getSchedule(),
            returnType = schedulesType,
            onResponse = { result, message, data ->
                if (isResponseCodeSuccess(result)) channelZeroView.onSchedule(data ?: mutableListOf(), message)
            },
            isShowLoading = false
        )
    }

    /**
     * No result check is made here; the view gets the code, message and possibly null data as they
     * arrive.
     */
    override fun getContentId() {
        callAPI(
            observable = channelZeroRepository.getContentId(),
            returnType = scheduleType,
            onResponse = { result, message, data ->
                channelZeroView.onGetContentId(result, message, data)
            }
        )
    }
}
