/*
 * Wraps one key code string; implementing Serializable lets it go through Java serialization.
 */
package vnpt.mytvnet.remote.model

import java.io.Serializable

data class ReceiveKey(val keyCode: String) : Serializable
