/*
 * Receives the presenter as Any through ApiCallback and stores it typed. Passing any other
 * presenter type throws ClassCastException, and so does null, since the cast is not nullable.
 */
package unnamed

import vn.brivinia.mytvb2c.model.MultiscreenProductModel

/**
 * Screen side of the multi-screen package registration (MultiScreenRegisterProductActivity): the
 * answers of the product list and the registration calls.
 */
interface MultiScreenRegisterProductView : ApiCallback {
    var presenter: MultiScreenRegisterProductPresenter

    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as MultiScreenRegisterProductPresenter
    }

    fun onProductList(code: Int, message: String, obj: ResponseData?)

    fun onRegister(code: Int, message: String, model: MultiscreenProductModel?, obj: ResponseData?)
}
