package unnamed

import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Fills a response as success: result 0, empty message, given data.
 */
internal class SuccessDataResponseBuilder(private val data: Any?) : (ResponseModel<Any?>) -> Unit {

    override fun invoke(create: ResponseModel<Any?>) {
        create.result = 0
        create.message = ""
        create.data = data
    }
}
