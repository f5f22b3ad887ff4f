/*
 * Both methods pass straight to data's getInt and getString, with defaults of 0 and the empty
 * string.
 */
package unnamed

/**
 * Reads single fields of a ResponseData with a fallback when the field is missing or null.
 */
object ResponseDataUtils {
    fun getInt(data: ResponseData, key: String, defVal: Int = 0): Int = data.getInt(key, defVal)

    fun getString(data: ResponseData, key: String, defVal: String = ""): String = data.getString(key, defVal)
}
