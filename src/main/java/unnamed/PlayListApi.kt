/*
 * Each call returns an RxJava Observable of the raw Gson JsonObject answer, so callers parse it
 * themselves and choose threads when subscribing. Delete and rename take an Int playlist id, while
 * adding content takes the playlist id as a String.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The user playlist calls: list, create, rename, delete, and add a content to a playlist.
 */
interface PlayListApi {
    fun addContentPlayList(typeId: String, playListId: String, contentId: String): Observable<JsonObject>

    fun addPlayList(namePlayList: String, typeId: String): Observable<JsonObject>

    fun deletePlayList(id: Int): Observable<JsonObject>

    fun editPlayList(id: Int, namePlayList: String): Observable<JsonObject>

    fun getPlayList(isIncludeContent: Int, typeId: String): Observable<JsonObject>
}
