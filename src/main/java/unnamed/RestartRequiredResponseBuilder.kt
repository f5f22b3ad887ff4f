/*
 * Fills a ResponseModel with the ERROR_SHOULD_RESTART_AFTER_CRASH code and the localized restart
 * message. The message is read from App.instance resources each time this runs.
 */
package unnamed

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.model.ResponseModel

internal object RestartRequiredResponseBuilder : (ResponseModel<Any>) -> Unit {

    override fun invoke(create: ResponseModel<Any>) {
        create.result = ApiErrorCode.ERROR_SHOULD_RESTART_AFTER_CRASH.value
        create.message = App.instance.resources.getString(R.string.msg_should_restart_to_use_app)
    }
}
