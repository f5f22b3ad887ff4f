/*
 * Declares a single request, cancel, which takes both the product id and the password as plain
 * strings.
 */
package unnamed

/**
 * Presenter side of cancelling a product with the account password.
 */
interface CancelProductView : BasePresenter {
    fun cancel(productId: String, password: String)
}
