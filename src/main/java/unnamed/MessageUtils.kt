/*
 * Each member only forwards to the activity's showMessage overloads or to shared top-level and
 * extension functions, and adds no logic of its own. Java code reaches them all through this one
 * object.
 */
package unnamed

import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * Message helpers the support flows call in Java style; they go through the activity's message
 * dialog and the shared response-code and error-text rules.
 */
object MessageUtils {
    fun showMessage(activity: BaseActivity, message: String) = activity.showMessage(message)

    fun showMessage(activity: BaseActivity, message: Int) = activity.showMessage(message)

    fun isResponseCodeSuccess(code: Int): Boolean = code.isResponseCodeSuccess()

    fun getErrorMessage(throwable: Throwable): String = vn.brivinia.mytvb2c.common.getErrorMessage(throwable)
}
