/*
 * Implements the playlist calls of PlayListApi on top of ApiClient. Each method packs its
 * arguments into a RequestParam under fixed snake_case keys and passes them, with the shared
 * service and an ApiEndpoint path, to createObservable, returning that Observable of the JSON
 * reply. The class is abstract, so a subclass is what gets created.
 */
package unnamed

import io.reactivex.Observable

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.RequestParam

abstract class PlayListRepository2 : ApiClient(), PlayListApi {

    override fun addContentPlayList(typeId: String, playListId: String, contentId: String): Observable<JsonObject> {
        return createObservable(
            service,
            ApiEndpoint.AddContentPlayList.path,
            RequestParam.build().apply {
                // The key strings, not the Kotlin parameter names, are what the request carries,
                // so renaming a key changes the request.
                put("content_id", contentId)
                put("type_id", typeId)
                put("playlist_id", playListId)

            }
        )
    }

    override fun addPlayList(namePlayList: String, typeId: String): Observable<JsonObject> {
        return createObservable(
            service,
            ApiEndpoint.AddPlayList.path,
            RequestParam.build().apply {
                // namePlayList is sent under "name", the same key editPlayList uses.
                put("name", namePlayList)
                put("type_id", typeId)
            }
        )
    }

    override fun deletePlayList(id: Int): Observable<JsonObject> {
        return createObservable(
            service,
            ApiEndpoint.DeletePlayList.path,
            RequestParam.build().apply {
                // Integer ids are sent as decimal text, e.g. id 42 becomes "42"; editPlayList
                // converts the same way.
                put("id", id.toString())
            }
        )
    }

    override fun editPlayList(id: Int, namePlayList: String): Observable<JsonObject> {
        return createObservable(
            service,
            ApiEndpoint.EditPlayList.path,
            RequestParam.build().apply {
                put("id", id.toString())
                put("name", namePlayList)
            }
        )
    }

    override fun getPlayList(isIncludeContent: Int, typeId: String): Observable<JsonObject> {
        return createObservable(
            service,
            ApiEndpoint.GetPlayList.path,
            RequestParam.build().apply {
                // The Int flag is sent as its decimal text, e.g. 1 becomes "1".
                put("is_include_content", isIncludeContent.toString())
                put("type_id", typeId)
            }
        )
    }

}
