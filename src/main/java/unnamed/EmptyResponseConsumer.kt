package unnamed

import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Leaves the response model as it was created; no fields are set.
 */
internal object EmptyResponseConsumer : (ResponseModel<Any>) -> Unit {
    override fun invoke(p1: ResponseModel<Any>) {}
}
