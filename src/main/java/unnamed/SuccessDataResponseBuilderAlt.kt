package unnamed

import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Marks a response successful with result 0 and the supplied data.
 */
internal class SuccessDataResponseBuilderAlt(private val data: Any?) : (ResponseModel<Any>) -> Unit {

    override fun invoke(create: ResponseModel<Any>) {
        create.result = 0
        create.message = ""
        create.data = data
    }
}
