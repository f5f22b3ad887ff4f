/*
 * Fills a ResponseModel as a failure, with result -1 and the localized message asking the user to
 * restart the app.
 */
package unnamed

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.model.ResponseModel

internal object RestartErrorResponseBuilder : (ResponseModel<Any>) -> Unit {

    override fun invoke(create: ResponseModel<Any>) {
        create.result = -1
        create.message = App.instance.resources.getString(R.string.msg_should_restart_to_use_app)
    }
}
