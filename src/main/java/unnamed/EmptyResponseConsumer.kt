/*
 * A ResponseModel consumer that deliberately leaves the model untouched.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ResponseModel

internal object EmptyResponseConsumer : (ResponseModel<Any>) -> Unit {
    override fun invoke(model: ResponseModel<Any>) {}
}
