/*
 * Adds the submit result callback to the shared ApiCallback contract.
 */
package unnamed

/** The feedback dialog's side of the feedback submit: the server's code and message. */
interface FeedbackView : ApiCallback {
    fun onSubmit(responseCode: Int, message: String)
}
