/*
 * The single call takes the whole product model, so the answer can be matched back to the package
 * that was chosen.
 */
package unnamed

import vn.brivinia.mytvb2c.model.MultiscreenProductModel

/**
 * Requests of the multi-screen package registration; its steps call it through the activity's
 * presenter.
 */
interface MultiScreenRegisterProductPresenter : BasePresenter {
    fun register(model: MultiscreenProductModel)
}
