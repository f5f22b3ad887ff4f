/*
 * Keyboard request for one phone; type, keyword and length limit default to null.
 */
package vnpt.mytvnet.remote.model

data class KeyboardRequest(
    val phoneId: String,
    val keyboardType: String? = null,
    val keyword: String? = null,
    val maxLength: Int? = null
)
