/*
 * Fetches playable stream data for VOD items (clips, movies, HBO movies, music) and TV channels
 * (live, HBO and time-shifted TVOD) from gateway endpoints, or hands the call to MediaRepository
 * when the use_vod_play_microservice or use_channel_play_microservice config flag is off. Each VOD
 * entry point first requests the item detail and then chains, through flatMap, into a play-link
 * request; for clips and movies that step may be preceded by a last-watched lookup that picks the
 * partition. Each channel entry point requests channel detail, then chains into a play request
 * and, for TVOD, an optional schedule request. The final JsonObject is one of the server responses
 * with its data member replaced by a wrapper that bundles the play link, the detail and derived
 * fields. Network calls are subscribed on the io scheduler and reshaping runs on computation,
 * while the ApiUrlHolder and ActionTracker singletons are updated as requests are built.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * Subclass of MediaRepository that overrides its detail-and-play calls. Each override reads its
 * config flag on every call, so changing the flag affects the next call without building a new
 * repository.
 */
class MicroServicePlayRepository : MediaRepository() {
    /**
     * Requests the clip detail from api/v1/vod-tv/{vodId}, then passes the detail's data object to
     * selectClipUrl, which either looks up the last watched partition or plays item.partition
     * directly. A non-success detail result is emitted unchanged, so callers receive the server
     * response rather than an Rx error.
     */
    override fun getClipDetailAndPlay(item: ContentModel, isAutoPlay: Boolean, restApiConfig: ApiCallConfig): Observable<JsonObject> {
        // When the flag is off, the MediaRepository flow runs unchanged and none of the chain
        // below is built.
        if (!ConfigManager.getConfig("use_vod_play_microservice")) {
            return super.getClipDetailAndPlay(item, isAutoPlay, restApiConfig)
        } else {
            // A new service proxy is built on each call; the class keeps no field holding one.
            var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
            var params: RequestParam = RequestParam.createParamsForMicroservice();
            params.put("content_id", item.contentId);
            params.put("type_id", item.typeId);
            params.put("type_process", item.typeProcess.toString());
            // password_unlock is sent only on detail requests; none of the last-watched or play
            // requests built later in this class carry it.
            params.put("password_unlock", item.passwordUnlock);
            // ApiUrlHolder is an object, so this assignment overwrites one shared currentApiUrl;
            // it ends up holding whichever path in this class was set last, and later steps of the
            // same chain overwrite it again.
            var urlHolder: ApiUrlHolder = ApiUrlHolder
            urlHolder.currentApiUrl = "api/v1/vod-tv/{vodId}"
            var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getDetail(item.contentId, params),
                "api/v1/vod-tv/{vodId}",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                restApiConfig);
            // subscribeOn puts the detail request on the io scheduler; flatMap turns the single
            // detail response into the whole play chain, so the returned Observable emits the
            // play-link result, not the detail.
            return request.subscribeOn(Schedulers.io()).flatMap(object : Function<JsonObject, ObservableSource<JsonObject>> {
                // There are three outcomes: a re-authenticated success restarts this method, any
                // other success continues to selectClipUrl, and everything else passes downstream
                // untouched. For a single-part clip (contentSingle 1) the partition is forced to
                // "1" before selection, so partition "3" becomes "1"; this mutates the caller's
                // ContentModel.
                override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                    // A response that arrives after re-authentication repeats the whole request
                    return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getClipDetailAndPlay(item, isAutoPlay, restApiConfig) else if (isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.selectClipUrl(
                            (item).apply { partition = if ((item).contentSingle == 1) "1" else (item).partition },
                            response.getJsonObj("data"), isAutoPlay, ApiCallConfig.getDefault()) else Observable.just(response)!!
                }
            });
        }
    }

    /**
     * Runs the same detail-then-play flow as clips, but also sends movie_id, registers the detail
     * path with ActionTracker before the request, reports time_exec and time_log after a success,
     * and continues through selectMovieUrl.
     */
    public override fun getMovieDetailAndPlay(item: ContentModel, isAutoPlay: Boolean, restApiConfig: ApiCallConfig): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) {
            return super.getMovieDetailAndPlay(item, isAutoPlay, restApiConfig);
        } else {
            var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
            var params: RequestParam = RequestParam.createParamsForMicroservice();
            // movie_id and content_id both carry item.contentId.
            params.put("movie_id", item.contentId);
            params.put("content_id", item.contentId);
            params.put("type_id", item.typeId);
            params.put("type_process", item.typeProcess.toString());
            params.put("password_unlock", item.passwordUnlock);
            // addApi is paired with the apiResponse call inside detailLoader. That report is made
            // only on a success that did not come from re-authentication, so failed detail
            // responses are never reported through apiResponse here.
            var tracker: ActionTracker = ActionTracker.INSTANCE;
            tracker.addApi("api/v1/vod-tv/{vodId}");
            var urlHolder: ApiUrlHolder = ApiUrlHolder;
            urlHolder.currentApiUrl = "api/v1/vod-tv/{vodId}"
            var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                    vodService.getDetail(item.contentId, params),
                    "api/v1/vod-tv/{vodId}",
                    params,
                    ApiConfig.apiGatewayServer,
                    "GET",
                    restApiConfig);
            // Captures item, isAutoPlay and restApiConfig, so a re-authenticated retry repeats the
            // call with exactly the arguments of the first attempt.
            var detailLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
                override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                    // A re-authenticated success recurses into getMovieDetailAndPlay, which builds
                    // and subscribes a new detail request. The flag check runs again there, so if
                    // the flag was turned off in the meantime the retry goes through
                    // MediaRepository.
                    return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getMovieDetailAndPlay(item, isAutoPlay, restApiConfig) else if (isResponseCodeSuccess(response.getInt("result", -1))) {
                        var detail: JsonObject? = response.getJsonObj("data")
                        var responseTracker: ActionTracker = ActionTracker.INSTANCE;
                        // time_log may be absent. The empty JsonObject fallback on the next lines
                        // ensures apiResponse always receives a non-null object.
                        var timeExec: String = response.getString("time_exec")
                        var timeLog: JsonObject? = response.getJsonObj("time_log");
                        var timeLogOrEmpty: JsonObject = timeLog ?: JsonObject();
                        responseTracker.apiResponse("api/v1/vod-tv/{vodId}", timeExec, timeLogOrEmpty)
                        // The follow-up play call gets ApiCallConfig.getDefault(), not the
                        // restApiConfig passed in, so caller options apply to the detail request
                        // only.
                        this@MicroServicePlayRepository.selectMovieUrl(
                                (item).apply { partition = if ((item).contentSingle == 1) "1" else (item).partition },
                                detail, isAutoPlay, ApiCallConfig.getDefault())
                    }
                    else Observable.just(response)
                }
            };
            // The detail request runs on io, and the chosen play chain is subscribed from inside
            // flatMap on the thread that delivered the detail.
            return request.subscribeOn(Schedulers.io()).flatMap(detailLoader);
        }
    }

    /**
     * Music has no last-watched lookup. After a successful detail it plays through getMusicUrl3,
     * which always reports last_partition "1", and it reuses the vodService instance built here
     * instead of building another.
     */
    public override fun getMusicDetailAndPlay(item: ContentModel, isAutoPlay: Boolean, restApiConfig: ApiCallConfig): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) {
            return super.getMusicDetailAndPlay(item, isAutoPlay, restApiConfig);
        } else {
            var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
            // The path is stored before params are built here, unlike the clip and movie methods;
            // the request is created only afterwards, so the order changes nothing for the value
            // that is sent.
            var urlHolder: ApiUrlHolder = ApiUrlHolder;
            urlHolder.currentApiUrl = "api/v1/vod-tv/{vodId}"
            var params: RequestParam = RequestParam.createParamsForMicroservice();
            params.put("content_id", item.contentId);
            params.put("type_id", item.typeId);
            params.put("type_process", item.typeProcess.toString());
            params.put("password_unlock", item.passwordUnlock);
            var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                    vodService.getDetail(item.contentId, params),
                    "api/v1/vod-tv/{vodId}",
                    params,
                    ApiConfig.apiGatewayServer,
                    "GET",
                    restApiConfig);
            var detailLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
                override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                    return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getMusicDetailAndPlay(item, isAutoPlay, restApiConfig) else if (isResponseCodeSuccess(response.getInt("result", -1))) {
                        var detail: JsonObject? = response.getJsonObj("data")
                        (item).partition = if ((item).contentSingle == 1) "1" else (item).partition
                        this@MicroServicePlayRepository.getMusicUrl3(item, detail, isAutoPlay, vodService, ApiCallConfig.getDefault())
                    }
                    else Observable.just(response)!!
                }
            };
            // A failed detail response is emitted as is through Observable.just, so callers must
            // check the result code themselves.
            return request.subscribeOn(Schedulers.io()).flatMap(detailLoader);
        }
    }

    /**
     * Requests channel detail with only module_service_id as a parameter, reports its timing, and
     * on success picks the HBO or the live play endpoint from the detail's hbo field. Unlike the
     * VOD paths there is no re-authentication retry, and the detail request always uses
     * ApiCallConfig.getDefault().
     */
    public override fun getChannelUrl(channelId: String, moduleServiceId: String): Observable<JsonObject> {
        // Channel playback has its own flag, separate from the VOD flag, so the two can be
        // switched independently.
        if (!ConfigManager.getConfig("use_channel_play_microservice")) {
            return super.getChannelUrl(channelId, moduleServiceId);
        }
        var channelService: ChannelMicroService = buildMicroService(ChannelMicroService::class.java);
        var params: SimpleRequestParams = RequestParam.createParamsForMicroservice();
        params.put("module_service_id", moduleServiceId);
        var tracker: ActionTracker = ActionTracker.INSTANCE;
        // The same path string is registered here and again by getLiveChannelUrl for its play
        // path, so a live-channel play leaves two tracked entries.
        tracker.addApi("api/v1/channel-tv/{channelId}");
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/channel-tv/{channelId}"
        var request: Observable<JsonObject> = RxApiCaller.execRx(
                channelService.getDetail(channelId, params),
                "api/v1/channel-tv/{channelId}",
            params,
                ApiConfig.apiGatewayServer,
                "GET",
                ApiCallConfig.getDefault());
        var playUrlLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                // Timing is reported for every detail response before the result code is checked,
                // so failed responses are tracked too.
                var response_result: JsonObject = response;
                var responseTracker: ActionTracker = ActionTracker.INSTANCE
                var timeExec: String = response_result.getString("time_exec")
                var timeLog: JsonObject? = response_result.getJsonObj("time_log");
                var timeLogOrEmpty: JsonObject = timeLog ?: JsonObject();
                responseTracker.apiResponse("api/v1/channel-tv/{channelId}",
                        timeExec,
                        timeLogOrEmpty)
                if (isResponseCodeSuccess(response.getInt("result", -1))) {
                    // data is read with Gson's get and getAsJsonObject, so a success response must
                    // carry data as a JSON object; if it is missing or of another type, an
                    // exception is thrown inside flatMap and reaches the subscriber as an error.
                    var channelDetail: JsonObject = response.get("data").getAsJsonObject()
                    // An hbo value of 1 chooses the HBO endpoint. A missing field takes the
                    // default 0 passed in and, like any other value such as 2, selects the live
                    // endpoint.
                    return if (channelDetail.getInt("hbo", 0) == 1) this@MicroServicePlayRepository.getHboChannelUrl(channelId, channelDetail, channelService) else this@MicroServicePlayRepository.getLiveChannelUrl(channelId, channelDetail, channelService);
                }
                return Observable.just(response)
            }
        };
        // The detail request runs on io, and the play request is subscribed inside flatMap on the
        // thread that delivered the detail.
        return request.subscribeOn(Schedulers.io()).flatMap(playUrlLoader);
    }

    /**
     * Fetches the live play link for a channel whose detail is already known and nests both into
     * one response. Reached from getChannelUrl, it receives the channelService built there, so no
     * new proxy is created.
     */
    fun getLiveChannelUrl(
            channelId: String,
            channelModel: JsonObject,
            channelService: ChannelMicroService
    ): Observable<JsonObject> {
        // Starts from RequestParam.build() and adds nothing, so the play request carries only what
        // build() supplies.
        var params: RequestParam = RequestParam.build();
        var tracker: ActionTracker = ActionTracker.INSTANCE
        tracker.addApi("api/v1/channel-tv/{channelId}/play")
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/channel-tv/{channelId}/play"
        // No method string is given, so execRx's default for that parameter applies. With no
        // subscribeOn here, the request is subscribed on whatever thread runs the flatMap in
        // getChannelUrl.
        var request: Observable<JsonObject> = RxApiCaller.execRx(
                channelService.getLinkPlayLive(channelId, params),
                "api/v1/channel-tv/{channelId}/play",
                params,
                ApiConfig.apiGatewayServer,
                playbackOptions = ApiCallConfig.getDefault());

        var wrapModel: Function<JsonObject, JsonObject> = object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                var wrapper: JsonObject = JsonObject();
                var responseTracker: ActionTracker = ActionTracker.INSTANCE
                var timeExec: String = response.getString("time_exec")
                var timeLog: JsonObject? = response.getJsonObj("time_log");
                var timeLogOrEmpty: JsonObject = timeLog ?: JsonObject();
                responseTracker.apiResponse("api/v1/channel-tv/{channelId}/play", timeExec, timeLogOrEmpty)
                // data is copied into the wrapper only when it is present and not JSON null;
                // otherwise the wrapper carries just model.
                if (response.has("data") && !response.get("data").isJsonNull) {
                    wrapper.add("data", response.get("data").getAsJsonObject())
                }
                wrapper.add("model", channelModel)
                // JsonObject.add replaces an existing member, so the original play data is now
                // reachable only as data.data. Example: {"result":R,"data":P} becomes
                // {"result":R,"data":{"data":P,"model":M}}, where M is the channel detail.
                response.add("data", wrapper)
                return response
            }
        }

        // observeOn moves the wrapping onto the computation scheduler. Failed results are wrapped
        // the same way, because wrapModel does not check the result code.
        return request.observeOn(Schedulers.computation()).map(wrapModel);
    }

    /**
     * Runs the same channel detail request as getChannelUrl but with the caller's params, which
     * are then reused unchanged for the TVOD play request and, when withSchedule is true, the
     * schedule request. This path reports no timing and makes no re-authentication retry.
     */
    public override fun getTvodUrl(channelId: String,
            params: RequestParam,
            withSchedule: Boolean): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_channel_play_microservice")) {
            return super.getTvodUrl(channelId, params, withSchedule);
        }
        var channelService: ChannelMicroService = buildMicroService(ChannelMicroService::class.java);
        // The detail request does not set ApiUrlHolder.currentApiUrl, so that value keeps whatever
        // path was stored last by any method here.
        var request: Observable<JsonObject> = RxApiCaller.execRx(
                channelService.getDetail(channelId, params),
                "api/v1/channel-tv/{channelId}",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                ApiCallConfig.getDefault());
        var playUrlLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                // On success the detail's data object becomes the channel model for the play step;
                // a missing or non-object data throws inside flatMap and becomes an error for the
                // subscriber.
                return if (isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getTvodPlayUrl(channelId, response.get("data").getAsJsonObject(), params, withSchedule, channelService) else Observable.just(response)
            }
        };
        return request.subscribeOn(Schedulers.io()).flatMap(playUrlLoader);
    }

    /**
     * Requests the TVOD play link and wraps it with the channel model, as the live path does. Only
     * when withSchedule is set and the play result is a success does it chain into
     * getTvodSchedule, which extends that same wrapper.
     */
    fun getTvodPlayUrl(
            channelId: String,
            channelModel: JsonObject,
            params: RequestParam,
            withSchedule: Boolean,
            channelService: ChannelMicroService): Observable<JsonObject> {
        var request: Observable<JsonObject> = RxApiCaller.execRx(
                channelService.getLinkPlayTVOD(channelId, params),
                "api/v1/channel-tv/{channelId}/tvod-play",
                params,
                ApiConfig.apiGatewayServer,
                playbackOptions = ApiCallConfig.getDefault());

        var wrapModel: Function<JsonObject, JsonObject> = object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                var wrapper: JsonObject = JsonObject();
                // Same guard as the live path: an absent or JSON-null data leaves only model in
                // the wrapper.
                if (response.has("data") && !response.get("data").isJsonNull) {
                    wrapper.add("data", response.get("data").getAsJsonObject())
                }
                wrapper.add("model", channelModel)
                response.add("data", wrapper)
                return response
            }
        }

        var scheduleLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                // The result code checked here is the play response's, read after wrapping;
                // wrapModel leaves the result member untouched.
                var resultCode: Int = response.getInt("result", -1);
                return if (withSchedule && isResponseCodeSuccess(resultCode)) this@MicroServicePlayRepository.getTvodSchedule(channelId,
                    params,
                    response.getJsonObj("data") ?: JsonObject(),
                    channelService) else Observable.just(response)
            }
        }

        // map runs before flatMap, so the schedule step always sees the wrapped shape. When no
        // schedule is requested, the emitted object is the wrapped play response.
        return request.observeOn(Schedulers.computation()).map(wrapModel).flatMap(scheduleLoader)
    }

    /**
     * Requests the channel schedule and attaches it to the wrapper from getTvodPlayUrl. The
     * emitted object is the schedule response with its data replaced by that wrapper, so its
     * result member is the schedule's code, not the play request's.
     */
    fun getTvodSchedule(
            channelId: String,
            params: RequestParam,
            data: JsonObject,
            channelService: ChannelMicroService): Observable<JsonObject> {
        var request: Observable<JsonObject> = RxApiCaller.execRx(
                channelService.getSchedules(channelId, params),
                "api/v1/channel-tv/{channelId}/schedule",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                ApiCallConfig.getDefault())
        var attachSchedule: Function<JsonObject, JsonObject> = object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                // Only a successful schedule with a non-null data object is attached; otherwise
                // data gains no schedule member.
                if (isResponseCodeSuccess(response.getInt("result", -1))) {
                    var schedule: JsonObject? = response.getJsonObj("data");
                    if (schedule != null) {
                        var additionalData: JsonObject = JsonObject();
                        // The three tvod_* values come from the same params that drove the detail
                        // and play requests; a null value is stored by addProperty as JSON null.
                        additionalData.addProperty("tvod_start_time", params["tvod_start_time"] as String?)
                        additionalData.addProperty("tvod_date", params["tvod_date"] as String?)
                        additionalData.addProperty("tvod_time_text", params["tvod_time_text"] as String?)
                        // additional_data goes inside the schedule object and the schedule goes
                        // into the shared wrapper, giving paths such as
                        // data.schedule.additional_data.tvod_date.
                        schedule.add("additional_data", additionalData)
                        data.add("schedule", schedule)
                    }
                }
                // Runs for every schedule response, so even when the schedule fails the wrapper
                // with the play link and model still replaces data and is not lost.
                response.add("data", data)
                return response
            }
        }
        // The schedule request has no subscribeOn of its own; it is subscribed inside the flatMap
        // of getTvodPlayUrl.
        return request.observeOn(Schedulers.computation()).map(attachSchedule)
    }


    /**
     * Requests the music play link and retries from scratch after a re-authenticated success. It
     * then reshapes the result into the same wrapper layout as the clip and movie paths, with
     * last_partition always "1".
     */
    fun getMusicUrl3(item: ContentModel,
            detail: JsonObject?,
            isAutoPlay: Boolean,
            vodService: VodMicroService,
            restApiConfig: ApiCallConfig): Observable<JsonObject> {
        var params: RequestParam = RequestParam.build();
        params.put("video_id", item.contentId);
        params.put("content_id", item.contentId);
        params.put("service_id", "255");
        params.put("type_id", item.typeId);
        params.put("drm_level", App.drmLevel);
        // module_service_id is sent only when non-empty; a null value counts as empty through the
        // ?: fallback, so null and "" are omitted while "12" is sent.
        if ((item.moduleServiceId ?: "").length > 0) params.put("module_service_id", item.moduleServiceId);
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/music/play"
        var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getMusicLinkPlay(params),
                "api/v1/vod-tv/music/play",
                params,
                ApiConfig.apiGatewayServer,
                playbackOptions = restApiConfig);
        // A re-authenticated success calls getMusicUrl3 again with the same arguments; any other
        // response, success or not, continues to buildPlayData.
        var retryLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getMusicUrl3(item, detail, isAutoPlay, vodService, restApiConfig) else Observable.just(response)!!
            }
        };
        // Both branches build the same wrapper keys. The success branch also overwrites result
        // with 0, so consumers see 0 for every successful play response whatever success code the
        // server sent.
        var buildPlayData: Function<JsonObject, JsonObject> = object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                if (isResponseCodeSuccess(response.getInt("result", -1))) {
                    // partition_list is read from the detail; a null detail or a missing list
                    // yields an empty array, so partitions_simple becomes [].
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    // Each partition is projected down to SERIES_PARTITION and TIME_END and any
                    // other fields are dropped. Example:
                    // [{"SERIES_PARTITION":"2","TIME_END":"900","NAME":"x"}] becomes
                    // [{"SERIES_PARTITION":"2","TIME_END":"900"}].
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject();
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    wrapper.add("partitions_simple", partitionsSimple)
                    // JsonObject.add stores a null detail as JSON null, so the data_detail member
                    // is present in every wrapper.
                    wrapper.add("data_detail", detail)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    // Music always reports partition "1"; no partition is sent in the request
                    // above.
                    wrapper.addProperty("last_partition", "1")
                    response.addProperty("result", 0)
                    response.add("data", wrapper)
                }
                else {
                    // The failure branch keeps the server's result but still supplies detail,
                    // partitions and the auto-play flag, so callers can show the item even when
                    // the link request failed.
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject();
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    wrapper.add("data_detail", detail)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    wrapper.addProperty("last_partition", "1")
                    wrapper.add("partitions_simple", partitionsSimple)
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    response.add("data", wrapper)
                }
                return response
            }
        }
        // The play request runs on io, the re-authentication check runs in flatMap, and reshaping
        // then moves to the computation scheduler.
        return request.subscribeOn(Schedulers.io()).flatMap(retryLoader).observeOn(Schedulers.computation()).map(buildPlayData)
    }

    /**
     * Chains a last-watched lookup into getMovieUrl. The lookup sends no password_unlock, passes
     * playbackOptions as null and gives no server argument, so RxApiCaller's defaults for those
     * apply.
     */
    fun getMovieLastWatch2(item: ContentModel,
            detail: JsonObject?,
            isAutoPlay: Boolean,
            restApiConfig: ApiCallConfig): Observable<JsonObject> {
        var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
        var params: RequestParam = RequestParam.createParamsForMicroservice();
        params.put("movie_id", item.contentId);
        params.put("content_id", item.contentId);
        params.put("type_id", item.typeId);
        params.put("type_process", item.typeProcess.toString());
        var tracker: ActionTracker = ActionTracker.INSTANCE;
        // The path is registered before the lookup, but timing is reported only when a non-empty
        // lastWatched comes back.
        tracker.addApi("api/v1/vod-tv/last-watched/{vodId}");
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/last-watched/{vodId}"
        var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getLatestWatch(item.contentId, params),
                "api/v1/vod-tv/last-watched/{vodId}",
                params,
                method = "GET", playbackOptions = null);
        // Falls back to partition "1" when no last watched partition is known
        var lastWatchMapper: Function<JsonObject, String> = object : Function<JsonObject, String> {
            // Example: a successful response with data {"lastWatched":"3"} yields "3", which
            // getMovieUrl then sends as the partition.
            override fun apply(response: JsonObject): String {
                if (isResponseCodeSuccess(response.getInt("result", -1)) && response.has("data")) {
                    // TextUtils.isEmpty treats both null and "" as empty, so either leads to the
                    // fallback.
                    if (!TextUtils.isEmpty((response.get("data").asJsonObject).getString("lastWatched"))) {
                        var responseTracker: ActionTracker = ActionTracker.INSTANCE
                        var timeExec: String = response.getString("time_exec")
                        var timeLog: JsonObject? = response.getJsonObj("time_log");
                        var timeLogOrEmpty: JsonObject = timeLog ?: JsonObject();
                        responseTracker.apiResponse("api/v1/vod-tv/last-watched/{vodId}", timeExec,
                                timeLogOrEmpty)
                        return (response.get("data").asJsonObject).getString("lastWatched")
                    }
                }
                return "1"
            }
        };
        // The partition string chosen by lastWatchMapper is passed straight through as
        // getMovieUrl's lastPartition.
        var urlLoader: Function<String, ObservableSource<JsonObject>> = object : Function<String, ObservableSource<JsonObject>> {
            override fun apply(lastPartition: String): ObservableSource<JsonObject> {
                return this@MicroServicePlayRepository.getMovieUrl(item, detail, lastPartition, isAutoPlay, restApiConfig)
            }
        };
        // onErrorResumeNext sits after flatMap, so it catches errors from the lookup and from the
        // getMovieUrl chain alike. In both cases getMovieUrl is issued once more with partition
        // "1", and an error from that second call reaches the subscriber.
        return request.subscribeOn(Schedulers.io()).map(lastWatchMapper).flatMap(urlLoader).onErrorResumeNext(object : Function<Throwable, ObservableSource<JsonObject>> {
            override fun apply(error: Throwable): ObservableSource<JsonObject> {
                return this@MicroServicePlayRepository.getMovieUrl(item, detail, "1", isAutoPlay, restApiConfig)
            }
        });
    }

    /**
     * Runs the same detail request as for movies, without ActionTracker reporting, and continues
     * through selectHboMovieUrl. Like the other VOD detail steps it passes
     * ApiCallConfig.getDefault(), not restApiConfig, to the play step.
     */
    public override fun getHBOMovieDetailAndPlay(item: ContentModel, isAutoPlay: Boolean, restApiConfig: ApiCallConfig): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_vod_play_microservice")) {
            return super.getHBOMovieDetailAndPlay(item, isAutoPlay, restApiConfig);
        }
        var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
        var params: RequestParam = RequestParam.createParamsForMicroservice();
        params.put("movie_id", item.contentId);
        params.put("content_id", item.contentId);
        params.put("type_id", item.typeId);
        params.put("type_process", item.typeProcess.toString());
        params.put("password_unlock", item.passwordUnlock);
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/{vodId}"
        var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getDetail(item.contentId, params),
                "api/v1/vod-tv/{vodId}",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                restApiConfig);
        var detailLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                // A re-authenticated success restarts this method; the partition rule for
                // contentSingle 1 applies only on the path that continues to selectHboMovieUrl.
                return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getHBOMovieDetailAndPlay(item, isAutoPlay, restApiConfig) else if (isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.selectHboMovieUrl(
                            (item).apply { partition = if ((item).contentSingle == 1) "1" else (item).partition },
                            response.getJsonObj("data"), isAutoPlay, ApiCallConfig.getDefault()) else Observable.just(response)!!
            }
        };
        return request.subscribeOn(Schedulers.io()).flatMap(detailLoader);
    }

    /**
     * Runs the same last-watched lookup as getMovieLastWatch2, without ActionTracker reporting,
     * and feeds getHboMovieUrl; on any error in the lookup or the play chain it plays partition
     * "1".
     */
    private fun getHboMovieLastWatch2(item: ContentModel,
            detail: JsonObject?,
            isAutoPlay: Boolean,
            restApiConfig: ApiCallConfig): Observable<JsonObject> {
        var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
        var params: RequestParam = RequestParam.createParamsForMicroservice();
        params.put("movie_id", item.contentId);
        params.put("content_id", item.contentId);
        params.put("type_id", item.typeId);
        params.put("type_process", item.typeProcess.toString());
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/last-watched/{vodId}"
        var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getLatestWatch(item.contentId, params),
                "api/v1/vod-tv/last-watched/{vodId}",
                params,
                method = "GET", playbackOptions = null);
        var lastWatchMapper: Function<JsonObject, String> = object : Function<JsonObject, String> {
            override fun apply(response: JsonObject): String {
                // A successful response with data {"lastWatched":"5"} gives "5";
                // {"lastWatched":""}, a missing data member or a failed result gives "1".
                return if (isResponseCodeSuccess(response.getInt("result", -1)) && response.has("data") && !TextUtils.isEmpty((response.get("data").asJsonObject).getString("lastWatched"))) (response.get("data").asJsonObject).getString("lastWatched") else "1"
            }
        };
        var urlLoader: Function<String, ObservableSource<JsonObject>> = object : Function<String, ObservableSource<JsonObject>> {
            override fun apply(lastPartition: String): ObservableSource<JsonObject> {
                return this@MicroServicePlayRepository.getHboMovieUrl(item, detail, lastPartition, isAutoPlay, restApiConfig)
            }
        };
        // The fallback repeats the play request with partition "1", so a play that fails with that
        // partition is issued twice before its error reaches the subscriber.
        return request.subscribeOn(Schedulers.io()).map(lastWatchMapper).flatMap(urlLoader).onErrorResumeNext(object : Function<Throwable, ObservableSource<JsonObject>> {
            override fun apply(error: Throwable): ObservableSource<JsonObject> {
                return this@MicroServicePlayRepository.getHboMovieUrl(item, detail, "1", isAutoPlay, restApiConfig)
            }
        });
    }

    /**
     * Applies the same wrapping as getLiveChannelUrl to the play-hbo endpoint, without
     * ActionTracker reporting. It is reached from getChannelUrl when the channel detail has hbo
     * equal to 1.
     */
    fun getHboChannelUrl(
            channelId: String,
            channelModel: JsonObject,
            channelService: ChannelMicroService
    ): Observable<JsonObject> {
        var params: RequestParam = RequestParam.build();
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/channel-tv/{channelId}/play-hbo"
        var request: Observable<JsonObject> = RxApiCaller.execRx(
                channelService.getLinkPlayHBO(channelId, params),
                "api/v1/channel-tv/{channelId}/play-hbo",
                params,
                ApiConfig.apiGatewayServer,
                playbackOptions = ApiCallConfig.getDefault());

        var wrapModel: Function<JsonObject, JsonObject> = object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                var wrapper: JsonObject = JsonObject();
                if (response.has("data") && !response.get("data").isJsonNull) {
                    wrapper.add("data", response.get("data").getAsJsonObject())
                }
                wrapper.add("model", channelModel)
                response.add("data", wrapper)
                return response
            }
        }

        return request.observeOn(Schedulers.computation()).map(wrapModel);
    }

    /**
     * Plays one partition of an HBO movie. The params carry movie_id but not content_id, a fixed
     * ver_menu and the App drm_level, and the request gives no server argument. After the
     * re-authentication check, the result is reshaped like the clip and movie play results.
     */
    private fun getHboMovieUrl(
            item: ContentModel,
            detail: JsonObject?,
            lastPartition: String,
            isAutoPlay: Boolean,
            restApiConfig: ApiCallConfig): Observable<JsonObject> {
        var params: RequestParam = RequestParam.build();
        params.put("movie_id", item.contentId);
        params.put("partition", lastPartition);
        params.put("type_id", item.typeId);
        params.put("ver_menu", "6");
        params.put("drm_level", App.drmLevel);
        if ((item.moduleServiceId ?: "").length > 0) params.put("module_service_id", item.moduleServiceId);
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/hbo/play"
        var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                buildMicroService(VodMicroService::class.java).getHBOMovieLinkPlay(params),
                "api/v1/vod-tv/hbo/play",
                params,
                playbackOptions = restApiConfig);

        var retryLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getHboMovieUrl(item, detail, lastPartition, isAutoPlay, restApiConfig) else Observable.just(response)!!
            }
        };

        var buildPlayData: Function<JsonObject, JsonObject> = object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                if (isResponseCodeSuccess(response.getInt("result", -1))) {
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject();
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    // last_partition echoes the partition that was requested, not one read from
                    // the response, so after a fallback it shows "1".
                    var str: String = lastPartition;
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    wrapper.add("data_detail", detail)
                    wrapper.add("partitions_simple", partitionsSimple)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    wrapper.addProperty("last_partition", str)

                    // As with the other play results, a success is rewritten to result 0 while a
                    // failure keeps the server's code.
                    response.addProperty("result", 0)
                    response.add("data", wrapper)
                }
                else {
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject();
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    var str: String = lastPartition;
                    wrapper.add("data_detail", detail)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    wrapper.addProperty("last_partition", str)
                    wrapper.add("partitions_simple", partitionsSimple)
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    response.add("data", wrapper)
                }
                return response
            }
        }
        return request.subscribeOn(Schedulers.io()).flatMap(retryLoader).observeOn(Schedulers.computation()).map(buildPlayData)
    }

    /**
     * Chooses between a last-watched lookup and a direct play of model.partition, based on the
     * model's getLastWatchPartition flag. restApiConfig is handed unchanged to either path, and
     * reaches the play request in both.
     */
    private fun selectHboMovieUrl(
            model: ContentModel,
            jsonClip: JsonObject?,
            shouldAutoPlay: Boolean,
            restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        if (model.getLastWatchPartition) {
            return getHboMovieLastWatch2(model, jsonClip, shouldAutoPlay, restApiConfig)
        }
        return getHboMovieUrl(model, jsonClip, model.partition, shouldAutoPlay, restApiConfig)
    }

    /**
     * Mirrors selectHboMovieUrl for clips; model.partition here has already been adjusted by the
     * contentSingle rule in getClipDetailAndPlay.
     */
    private  fun selectClipUrl(
        model: ContentModel,
        jsonClip: JsonObject?,
        shouldAutoPlay: Boolean,
        restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        if (model.getLastWatchPartition) {
            return getClipLastWatch2(model, jsonClip, shouldAutoPlay, restApiConfig)
        }
        return fetchClipUrl(model, jsonClip, model.partition, shouldAutoPlay, restApiConfig)
    }

    /**
     * Clip version of the last-watched lookup: it sends content_id without movie_id and does no
     * tracking, feeds fetchClipUrl, and on any error plays partition "1".
     */
    private fun getClipLastWatch2(item: ContentModel,
                                  detail: JsonObject?,
                                  isAutoPlay: Boolean,
                                  restApiConfig: ApiCallConfig): Observable<JsonObject> {
        var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
        var params: RequestParam = RequestParam.createParamsForMicroservice();
        params.put("content_id", item.contentId);
        params.put("type_id", item.typeId);
        params.put("type_process", item.typeProcess.toString());
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/last-watched/{vodId}"
        var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getLatestWatch(item.contentId, params),
                "api/v1/vod-tv/last-watched/{vodId}",
                params,
                method = "GET",
                playbackOptions = null);

        var lastWatchMapper: Function<JsonObject, String> = object : Function<JsonObject, String> {
            override fun apply(response: JsonObject): String {
                return if (isResponseCodeSuccess(response.getInt("result", -1)) && response.has("data") && !TextUtils.isEmpty((response.get("data").asJsonObject).getString("lastWatched"))) (response.get("data").asJsonObject).getString("lastWatched") else "1"
            }
        };

    // Any error, whether from the lookup or from fetchClipUrl, is caught by the onErrorResumeNext
    // below because it follows the flatMap.
    return request.subscribeOn(Schedulers.io()).map(lastWatchMapper).flatMap(object : Function<String, ObservableSource<JsonObject>> {
        override fun apply(lastPartition: String): ObservableSource<JsonObject> {
            return this@MicroServicePlayRepository.fetchClipUrl(item, detail, lastPartition, isAutoPlay, restApiConfig)

        }
    }).onErrorResumeNext(object : Function<Throwable, ObservableSource<JsonObject>> {
        override fun apply(error: Throwable): ObservableSource<JsonObject> {
            return this@MicroServicePlayRepository.fetchClipUrl(item, detail, "1", isAutoPlay, restApiConfig)
        }
    });
    }

    /**
     * Requests the clip play link for one partition, retries from scratch after a re-authenticated
     * success, and reshapes the response into a wrapper with data_url, data_detail,
     * partitions_simple, is_auto_play and last_partition.
     */
    private fun fetchClipUrl(
            item: ContentModel,
            detail: JsonObject?,
            lastPartition: String,
            isAutoPlay: Boolean,
            restApiConfig: ApiCallConfig): Observable<JsonObject> {
        var vodService: VodMicroService = buildMicroService(VodMicroService::class.java)
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/clip/play"
        var params: RequestParam = RequestParam.build();
        params.put("partition", lastPartition);
        params.put("type_id", item.typeId);
        params.put("content_id", item.contentId);
        params.put("drm_level", App.drmLevel);
        // Among the play-link requests in this class, only the clip request sends type_process.
        params.put("type_process", item.typeProcess.toString());
        if ((item.moduleServiceId ?: "").length > 0) params.put("module_service_id", item.moduleServiceId);
        var  request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getClipLinkPlay(params),
                "api/v1/vod-tv/clip/play",
                params,
                playbackOptions = restApiConfig);
        var retryLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.fetchClipUrl(item, detail, lastPartition, isAutoPlay, restApiConfig) else Observable.just(response)!!
            }
        };
        // The reshaping runs on computation after the io request; the re-authentication check
        // happens before it, in flatMap.
        return request.subscribeOn(Schedulers.io()).flatMap(retryLoader).observeOn(Schedulers.computation()).map(object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                // A success overwrites result with 0; a failure keeps the server's code, and both
                // carry the same wrapper keys.
                if (isResponseCodeSuccess(response.getInt("result", -1))) {
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject()
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    var str: String = lastPartition;
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    wrapper.add("data_detail", detail)
                    wrapper.add("partitions_simple", partitionsSimple)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    wrapper.addProperty("last_partition", str)

                    response.addProperty("result", 0)
                    response.add("data", wrapper)
                }
                else {
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject()
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    var str: String = lastPartition;
                    wrapper.add("data_detail", detail)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    wrapper.addProperty("last_partition", str)
                    wrapper.add("partitions_simple", partitionsSimple)
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    response.add("data", wrapper)
                }
                return response
            }
        });
    }

    /**
     * Requests the movie play link for one partition, registers the path with ActionTracker,
     * reports timing only for successful responses, and then reshapes the result the same way as
     * fetchClipUrl. It is public, so callers can play a chosen partition without going through the
     * detail request.
     */
    fun getMovieUrl(item: ContentModel, detail: JsonObject?, lastPartition: String, isAutoPlay: Boolean, restApiConfig: ApiCallConfig): Observable<JsonObject> {
        var vodService: VodMicroService = buildMicroService(VodMicroService::class.java);
        var params: RequestParam = RequestParam.build();
        params.put("movie_id", item.contentId);
        params.put("content_id", item.contentId);
        params.put("partition", lastPartition);
        params.put("type_id", item.typeId);
        params.put("drm_level", App.drmLevel);
        // module_service_id is added only when non-empty, treating null as empty.
        if ((item.moduleServiceId ?: "").length > 0) params.put("module_service_id", item.moduleServiceId);
        var tracker: ActionTracker = ActionTracker.INSTANCE;
        tracker.addApi("api/v1/vod-tv/movie/play");
        var urlHolder: ApiUrlHolder = ApiUrlHolder;
        urlHolder.currentApiUrl = "api/v1/vod-tv/movie/play"
        var request: Observable<JsonObject> = RxApiCaller.execRxMicroservice(
                vodService.getMovieLinkPlay(params),
                "api/v1/vod-tv/movie/play",
                params,
                playbackOptions = restApiConfig);
        var retryLoader: Function<JsonObject, ObservableSource<JsonObject>> = object : Function<JsonObject, ObservableSource<JsonObject>> {
            override fun apply(response: JsonObject): ObservableSource<JsonObject> {
                // A re-authenticated success issues the whole play request again with the same
                // partition and config.
                return if (response.getBoolean("response_from_re_authenticate") && isResponseCodeSuccess(response.getInt("result", -1))) this@MicroServicePlayRepository.getMovieUrl(item, detail, lastPartition, isAutoPlay, restApiConfig) else Observable.just(response)!!
            }
        };
        var buildPlayData: Function<JsonObject, JsonObject> = object : Function<JsonObject, JsonObject> {
            override fun apply(response: JsonObject): JsonObject {
                if (isResponseCodeSuccess(response.getInt("result", -1))) {
                    // Timing is reported only in the success branch, so a failed play request is
                    // registered by addApi but never reported through apiResponse.
                    var response_result: JsonObject = response;
                    var responseTracker: ActionTracker = ActionTracker.INSTANCE
                    var timeExec: String = response_result.getString("time_exec")
                    var timeLog: JsonObject? = response_result.getJsonObj("time_log");
                    var timeLogOrEmpty: JsonObject = timeLog ?: JsonObject();
                    responseTracker.apiResponse("api/v1/vod-tv/movie/play",
                            timeExec,
                            timeLogOrEmpty)
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject()
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    var str: String = lastPartition;
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    wrapper.add("data_detail", detail)
                    wrapper.add("partitions_simple", partitionsSimple)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    wrapper.addProperty("last_partition", str)

                    // Overwriting result with 0 gives consumers a single success code regardless
                    // of what the server returned.
                    response.addProperty("result", 0)
                    response.add("data", wrapper)
                }
                else {
                    var data_simple: JsonArray = (if (detail != null) detail.getJsonArr("partition_list") else null) ?: JsonArray();
                    var partitionsSimple: JsonArray = JsonArray();
                    for (element: JsonElement in data_simple) {
                        var partitionItem: JsonObject = JsonObject()
                        partitionItem.addProperty("SERIES_PARTITION", element.asJsonObject.getString("SERIES_PARTITION"))
                        partitionItem.addProperty("TIME_END", element.asJsonObject.getString("TIME_END"))
                        partitionsSimple.add(partitionItem)
                    }
                    var wrapper: JsonObject = JsonObject();
                    var str: String = lastPartition;
                    wrapper.add("data_detail", detail)
                    wrapper.addProperty("is_auto_play", isAutoPlay)
                    wrapper.addProperty("last_partition", str)
                    wrapper.add("partitions_simple", partitionsSimple)
                    if (response.has("data")) {
                        wrapper.add("data_url", response.getJsonObj("data"))
                    }
                    response.add("data", wrapper)
                }
                return response
            }
        }
        // The request runs on io, and the wrapping runs on computation after the re-authentication
        // check.
        return request.subscribeOn(Schedulers.io()).flatMap(retryLoader).observeOn(Schedulers.computation()).map(buildPlayData);
    }

    /**
     * Chooses between a last-watched lookup and a direct play of model.partition, as selectClipUrl
     * does, but routes to the movie endpoints, where timing is tracked.
     */
    private fun selectMovieUrl(model: ContentModel,
            jsonClip: JsonObject?,
            shouldAutoPlay: Boolean,
            restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        if (model.getLastWatchPartition) {
            return getMovieLastWatch2(model, jsonClip, shouldAutoPlay, restApiConfig)
        }
        return getMovieUrl(model, jsonClip, model.partition, shouldAutoPlay, restApiConfig)
    }

}
