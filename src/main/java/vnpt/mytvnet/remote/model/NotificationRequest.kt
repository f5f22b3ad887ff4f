/*
 * Carries a message text for the phone given by phoneId.
 */
package vnpt.mytvnet.remote.model

data class NotificationRequest(
    val phoneId: String, val message: String
)
