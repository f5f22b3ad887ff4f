/*
 * Suspend calls whose outcomes come wrapped in Resource; all take the conference id, and getHome
 * also takes the API path to call.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.TeleConferenceHomeModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.Resource

/**
 * The tele-conference calls TeleConferencePresenter makes.
 */
interface TeleConferenceRepository {
    suspend fun getHome(teleconferenceId: String, apiPath: String): Resource<TeleConferenceHomeModel>

    suspend fun getTvodUrl(teleconferenceId: String): Resource<ContentUrlModel>

    suspend fun getLiveUrl(teleconferenceId: String): Resource<ContentUrlModel>
}
