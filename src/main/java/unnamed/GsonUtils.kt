package unnamed

import com.google.gson.Gson

/** One shared Gson for the app's (de)serialisation. */
object GsonUtils {
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun convertToString(value: Any?): String = gson.toJson(value)
}
