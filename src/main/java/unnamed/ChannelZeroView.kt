/*
 * Callbacks the presenter uses to answer the screen: a live address or a link error, the schedule
 * with a no-schedule message, the clip list, a content-id result with its code, and a clip's
 * address paired with that clip.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ChannelZeroContentModel
import vn.brivinia.mytvb2c.model.ChannelZeroScheduleModel
import vn.brivinia.mytvb2c.model.ContentUrlModel

/**
 * The channel-zero screen as its presenter sees it.
 */
interface ChannelZeroView : ApiCallback {
    fun onLiveUrl(model: ContentUrlModel?)
    fun onGetLinkError(msg: String)
    fun onSchedule(data: MutableList<ChannelZeroScheduleModel>, messageNoSchedule: String)
    fun onList(data: MutableList<ChannelZeroContentModel>)
    fun onGetContentId(responseCode: Int, message: String, model: ChannelZeroScheduleModel?)
    fun onZone2Url(model: ChannelZeroContentModel, modelUrl: ContentUrlModel)
}
