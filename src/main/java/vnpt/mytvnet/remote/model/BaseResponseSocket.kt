/*
 * Wraps an optional payload of any type with an integer result code and message.
 */
package vnpt.mytvnet.remote.model

data class BaseResponseSocket<T>(
    val data: T?,
    val result: Int,
    val message: String
) {
    override fun toString(): String {
        return "BaseResponseSocket(data=$data, result=$result, message='$message')"
    }
}
