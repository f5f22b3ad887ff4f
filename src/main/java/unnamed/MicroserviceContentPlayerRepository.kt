/*
 * Switches three content-player calls between the inherited implementation and a microservice
 * gateway, based on the "use_vod_play_microservice" config flag read on every call. When the flag
 * is off, each override hands its arguments unchanged to the superclass. When it is on, it builds
 * a typed microservice API, sends the request through RxApiCaller with the gateway server and the
 * default call config, and runs it on the io scheduler. Every microservice response then passes a
 * re-authentication check that can replay the whole call.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import com.google.gson.JsonObject
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.network.impl.ContentPlayerRepositoryImpl

class MicroserviceContentPlayerRepository(private val sharePrefs: ApplicationComponent) : ContentPlayerRepositoryImpl(sharePrefs) {

    override fun getContentSeriesPartition(
        item: ContentModel,
        restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        // The flag is read per call, so changing the config takes effect on the next request
        // without recreating the repository.
        val useMicro = ConfigManager.getConfig("use_vod_play_microservice")
        if (!useMicro) {
            return super.getContentSeriesPartition(item, restApiConfig)
        } else {
            val params = RequestParam.createParamsForMicroservice()
            // The same content id is sent under both "movie_id" and "content_id".
            params.put("movie_id", item.contentId)
            params.put("content_id", item.contentId)
            params.put("type_id", item.typeId)
            params.put("type_process", item.typeProcess.toString())

            val mo = buildMicroService(ContentMicroserviceApi::class.java)
            // The caller's restApiConfig reaches only the superclass path and the replay; the
            // gateway request itself always uses ApiCallConfig.getDefault().
            return RxApiCaller
                .execRxMicroservice(
                    mo.getContentSeriesPartition(item.contentId, params),
                    "api/v1/vod-tv/series/{vodId}",
                    params,
                    ApiConfig.apiGatewayServer,
                    "GET",
                    ApiCallConfig.getDefault()
                )
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // A response marked as coming from a re-authentication with a success result
                    // is not returned; the method calls itself again with the same item and
                    // config. The replay goes back through the flag check, so it may take the
                    // superclass path if the flag changed meanwhile. The result falls back to -1
                    // when missing.
                    if (it.getBoolean("response_from_re_authenticate") &&
                        isResponseCodeSuccess(it.getInt("result", -1))
                    ) {
                        getContentSeriesPartition(item, restApiConfig)
                    } else {
                        Observable.just(it)
                    }
                }
        }
    }

    override fun getRelatedList(item: ContentModel, restApiConfig: ApiCallConfig): Observable<JsonObject> {
        val useMicro = ConfigManager.getConfig("use_vod_play_microservice")
        if (!useMicro) {
            return super.getRelatedList(item, restApiConfig)
        } else {
            val mo = buildMicroService(ContentMicroserviceApi::class.java)
            val  param = RequestParam.createParamsForMicroservice()
            param.put("content_id", item.contentId)
            param.put("type_id", item.typeId)
            // Unlike the series request, this one also sends the item's partition.
            param.put("partition", item.partition)
            param.put("type_process", item.typeProcess.toString())
            val rx = RxApiCaller
                .execRxMicroservice(
                    mo.getRelatedList(item.contentId, param),
                    "api/v1/vod-tv/recommended/{vodId}",
                    param,
                    ApiConfig.apiGatewayServer,
                    "GET",
                    ApiCallConfig.getDefault()
                )
                .subscribeOn(Schedulers.io())
                .flatMap {
                    if (it.getBoolean("response_from_re_authenticate") &&
                        isResponseCodeSuccess(it.getInt("result", -1))
                    ) {
                        getRelatedList(item, restApiConfig)
                    } else {
                        Observable.just(it)
                    }
                }
            return rx
        }
    }

    override fun sendBreakPoint(params: RequestParam, restApiConfig: ApiCallConfig): Observable<JsonObject> {
        val useMicro = ConfigManager.getConfig("use_vod_play_microservice")
        if(!useMicro){
            return super.sendBreakPoint(params, restApiConfig)
        } else {
            val mo = buildMicroService(ContentMicroserviceApi::class.java)
            val rx = RxApiCaller
                .execRxMicroservice(
                    mo.sendBreakPoint(params), "api/v1/vod-tv/break-point", params, ApiConfig
                        .apiGatewayServer, playbackOptions = ApiCallConfig.getDefault()
                )
                .subscribeOn(Schedulers.io())
                .flatMap {
                    if (it.getBoolean("response_from_re_authenticate") &&
                        isResponseCodeSuccess(it.getInt("result", -1))
                    ) {
                        sendBreakPoint(params, restApiConfig)
                    } else {
                        Observable.just(it)
                    }
                }
            return rx
        }
    }
}
