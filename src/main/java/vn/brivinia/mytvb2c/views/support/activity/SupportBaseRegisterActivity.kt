/*
 * A stepped-flow base that leaves the choice of first step to its subclass and adds a
 * retry-or-cancel message.
 */
package vn.brivinia.mytvb2c.views.support.activity

import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

/**
 * Stepped registration flow whose subclass decides in onCreate which step it shows first
 * (commitActiveFragment or a later step), so no step is shown on its own.
 */
abstract class SupportBaseRegisterActivity : BaseProductExtraProductFlowActivity() {

    override fun onStepsReady() {
    }

    /** A failed request: the message with a retry button that runs the request again, or cancel. */
    fun showDialogExpirePrePaid(message: String, retry: () -> Unit) {
        // Cancel gets no action, and each press of retry runs the given lambda again.
        showMessage(message, getString(R.string.action_retry), { retry() }, getString(R.string.action_cancel), null)
    }
}
