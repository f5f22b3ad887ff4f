/*
 * Builds one Gson on first use, through Kotlin's default synchronized lazy, and serialises values
 * through it.
 */
package unnamed

import com.google.gson.Gson

/** One shared Gson for the app's (de)serialisation. */
object GsonUtils {
    private val shared: Gson by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = shared

    @JvmStatic
    fun convertToString(value: Any?): String = shared.toJson(value)
}
