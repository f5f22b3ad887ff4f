/*
 * Routes playlist calls either to the superclass or to a VOD play microservice, chosen on each
 * call by the use_vod_play_microservice config flag. When the flag is on, each method builds a
 * parameter map, calls the matching microService endpoint and wraps it with RxApiCaller.execRx. It
 * also passes the endpoint path, the same parameters and the default ApiCallConfig. Because the
 * flag is read on every call, switching it takes effect on the next request.
 */
package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

class PlayListRepository : PlayListRepository2() {
    /**
     * Built once per repository instance and shared by all the calls below.
     */
    private val microService: VodPlayMicroService = buildMicroService(VodPlayMicroService::class.java)

    override fun getPlayList(isIncludeContent: Int, typeId: String): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) return super.getPlayList(
            isIncludeContent,
            typeId
        )

        // Only the list call uses the microservice parameter builder and names the GET method; the
        // other calls use RequestParam.build and leave the method to the execRx default.
        val params = RequestParam.createParamsForMicroservice()
        params["is_include_content"] = isIncludeContent.toString()
        params["type_id"] = typeId

        return RxApiCaller.execRx(
            microService.getPlayListList(params),
            "api/v1/vod-tv/playlist/list",
            params,
            method = "GET",
            playbackOptions = ApiCallConfig.getDefault()
        )
    }

    override fun addPlayList(namePlayList: String, typeId: String): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) return super.addPlayList(
            namePlayList,
            typeId
        )

        val params = RequestParam.build()
        params["name"] = namePlayList
        params["type_id"] = typeId

        return RxApiCaller.execRx(
            microService.storeContentPlayList(params),
            "api/v1/vod-tv/playlist/store",
            params,
            playbackOptions = ApiCallConfig.getDefault()
        )
    }

    override fun editPlayList(id: Int, namePlayList: String): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) return super.editPlayList(
            id,
            namePlayList
        )

        val params = RequestParam.build()
        params["id"] = id.toString()
        params["name"] = namePlayList

        return RxApiCaller.execRx(
            microService.updateContentPlayList(params),
            "api/v1/vod-tv/playlist/update",
            params,
            playbackOptions = ApiCallConfig.getDefault()
        )
    }

    override fun deletePlayList(id: Int): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) return super.deletePlayList(id)

        val params = RequestParam.build()
        params["id"] = id.toString()

        // The id goes both into the path argument and into params; the path template string is
        // passed to execRx as it is.
        return RxApiCaller.execRx(
            microService.deletePlayList(
                playListId = id.toString(),
                params = params
            ),
            "api/v1/vod-tv/playlist/delete/{playlistId}",
            params,
            playbackOptions = ApiCallConfig.getDefault()
        )
    }

    override fun addContentPlayList(
        typeId: String,
        playListId: String,
        contentId: String
    ): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) return super.addContentPlayList(
            typeId,
            playListId,
            contentId
        )

        val params = RequestParam.build()
        with(params) {
            put("content_id", contentId)
            put("type_id", typeId)
            put("playlist_id", playListId)
        }

        return RxApiCaller.execRx(
            microService.addContentPlayList(params),
            "api/v1/vod-tv/playlist/add-content",
            params,
            playbackOptions = ApiCallConfig.getDefault()
        )
    }
}
