/*
 * Both url callbacks carry a content id, mfCode, start time and title alongside the code, message
 * and nullable address; onLiveUrl also carries a roll-call flag.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.TeleConferenceHomeModel
import vn.brivinia.mytvb2c.model.ContentUrlModel

/**
 * The tele-conference screen (ConferenceFragment), fed by TeleConferencePresenter.
 */
interface ConferenceView : ApiCallback {
    fun onData(data: TeleConferenceHomeModel)

    fun onDataNull()

    fun onErrorWithResult(code: Int, message: String)

    fun onLiveUrl(code: Int, message: String, model: ContentUrlModel?, contentId: String, mfCode: String, startTime: String, title: String, rollCall: Boolean)

    fun onTvodUrl(code: Int, message: String, model: ContentUrlModel?, contentId: String, mfCode: String, startTime: String, title: String)
}
