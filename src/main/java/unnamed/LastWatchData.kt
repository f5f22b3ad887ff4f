package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The last watched partition of a content item (ContentView.onLastWatch), the "data" of the
 * last-watch request; "lastWatched" as MediaRepository reads it.
 */
data class LastWatchData(
    @SerializedName("lastWatched") val lastWatched: String? = null
)
