/*
 * Turns a content item into a playable response for movies, clips, HBO titles, music videos and
 * live or TVOD channels, and wraps single requests for surveys, promotions, ads and launcher data.
 * Each detail-and-play chain nests RxJava flatMaps: a detail request, an optional last-watched
 * lookup that picks the partition, and a play request. The play reply is rewritten so its data
 * holds the play data, the detail, a trimmed partition list, the auto-play flag and the partition
 * used. Each callRxV2 step sends its request again when a success is flagged as re-authenticated.
 * Many steps first write their path to the shared ApiUrlHolder.currentApiUrl.
 */
package unnamed

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper

/**
 * service and isResponseCodeSuccess are not declared here and come from the supertypes. The
 * overridden ContentService methods are the entry points, and the private methods are the later
 * steps of their chains.
 */
open class MediaRepository : ApiClient(), ContentService {
    /**
     * Starts the movie chain by fetching content detail. On success it hands the detail's data
     * object to getMovieUrl, which either looks up the last watched partition or plays
     * item.partition directly. A failed detail response is emitted unchanged, so callers must
     * check result themselves. The caller's restApiConfig applies only to this first request. The
     * play request uses ApiCallConfig.getDefault(), and the last-watch lookup passes null.
     */
    override fun getMovieDetailAndPlay(
        item: ContentModel,
        autoPlay: Boolean,
        restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        // movie_id and content_id both carry item.contentId. type_process is sent as the string
        // form of item.typeProcess.
        val requestParam = RequestParam.build().also {
            it.put("movie_id", item.contentId)
            it.put("content_id", item.contentId)
            it.put("type_id", item.typeId)
            it.put("type_process", item.typeProcess.toString())
            it.put("password_unlock", item.passwordUnlock)
        }

        // Records the detail path with ActionTracker before the call. The matching apiResponse
        // call below runs only on the normal success branch, and a re-authenticated retry calls
        // addApi again.
        ActionTracker.INSTANCE.addApi(ApiPaths.contentDetail)
        // Written when this method runs, not when the Observable is subscribed. Later steps
        // overwrite it from inside their flatMaps, so during a chain it moves from the detail path
        // to the last-watch path to the play path.
        ApiUrlHolder.currentApiUrl = ApiPaths.contentDetail

        // Every request of this chain goes through callRxV2 and is subscribed on the io scheduler.
        // The result code is read with -1 as its default, so a response without result reaches
        // isResponseCodeSuccess as -1.
        return RxApiCaller
            .callRxV2(service, ApiPaths.contentDetail, requestParam, playbackOptions = restApiConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A successful response flagged response_from_re_authenticate is discarded.
                    // The whole method then runs again with the same arguments and sends a fresh
                    // detail request, whose result replaces this one. The flag defaults to false,
                    // so responses without it take the normal branches.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getMovieDetailAndPlay(item, autoPlay, restApiConfig)
                    }

                    // Normal success reports the timing fields and then continues to the URL step.
                    // It sends time_exec, plus time_log or an empty object when time_log is
                    // absent.
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        ActionTracker.INSTANCE.apiResponse(
                            ApiPaths.contentDetail,
                            response.getString("time_exec"),
                            response.getJsonObj("time_log") ?: JsonObject()
                        )

                        // Writes back into the caller's ContentModel. A single-content item
                        // (contentSingle == 1) always gets partition "1", so "4" becomes "1";
                        // otherwise item.partition is kept. When getLastWatchPartition is set, the
                        // lookup chooses the partition and this value is not sent.
                        item.partition = when {
                            item.contentSingle == 1 -> "1"
                            else -> item.partition
                        }

                        // The data object may be null when the detail has none. It travels on as
                        // the detail and ends up as data_detail in the final wrapper.
                        getMovieUrl(item, response.getJsonObj("data"), autoPlay, ApiCallConfig.getDefault())
                    }

                    else -> Observable.just(response)
                }
            }
    }

    /**
     * Chooses the partition source. With item.getLastWatchPartition the server's last watched
     * partition is looked up first; otherwise item.partition is played directly.
     */
    private fun getMovieUrl(
        item: ContentModel,
        data: JsonObject?,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> = when {
        item.getLastWatchPartition -> getMovieLastWatch(item, data, autoPlay, apiCallConfig)
        else -> getMovieUrlForPartition(item, data, item.partition, autoPlay, apiCallConfig)
    }

    /**
     * Asks contentLastWatch for the partition to resume, then requests the play URL for it. Any
     * failure to get a usable value falls back to partition "1": a non-success result, a missing
     * data key, or a null or empty lastWatched. This request passes null as playbackOptions,
     * unlike the detail and play requests.
     */
    private fun getMovieLastWatch(
        item: ContentModel,
        data: JsonObject?,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("movie_id", item.contentId)
            it.put("content_id", item.contentId)
            it.put("type_id", item.typeId)
        }
        ActionTracker.INSTANCE.addApi(ApiPaths.contentLastWatch)
        ApiUrlHolder.currentApiUrl = ApiPaths.contentLastWatch

        return RxApiCaller
            .callRxV2(service, ApiPaths.contentLastWatch, requestParam, playbackOptions = null)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // Same re-authentication rule as the detail step: the lookup is sent again by
                    // recursion with unchanged arguments.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> getMovieLastWatch(item, data, autoPlay, apiCallConfig)

                    else -> {
                        // Example: a success with data {lastWatched: "3"} gives "3". A lastWatched
                        // that is "" or absent gives "1", and a failed result gives "1" without
                        // data being read. The value is passed on as the exact string the server
                        // sent.
                        val partition = when {
                            isResponseCodeSuccess(response.getInt("result", -1)) && response.has("data") -> {
                                // asJsonObject throws if data is not a JSON object, for example
                                // JSON null. The onErrorResumeNext after this flatMap catches that
                                // error and plays partition "1".
                                val resData = response.get("data").asJsonObject
                                when {
                                    resData.getString("lastWatched").isNullOrEmpty().not() -> {
                                        // Timing is reported only when a lastWatched value is
                                        // found. Lookups that fall back to "1" send no apiResponse
                                        // for this path.
                                        ActionTracker.INSTANCE.apiResponse(
                                            ApiPaths.contentLastWatch,
                                            response.getString("time_exec"),
                                            response.getJsonObj("time_log") ?: JsonObject()
                                        )

                                        // Reads lastWatched again from the response instead of
                                        // from resData. Both refer to the same object, so the
                                        // value is the one checked above.
                                        response.get("data").asJsonObject.getString("lastWatched")
                                    }
                                    else -> "1"
                                }
                            }
                            else -> "1"
                        }

                        // The detail object from the first step is passed on unchanged.
                        // onErrorResumeNext follows this flatMap, so it also catches errors from
                        // the play request started here, and the play request is then sent once
                        // more with partition "1".
                        getMovieUrlForPartition(item, data, partition, autoPlay, apiCallConfig)
                    }
                }
            }
            .onErrorResumeNext { _: Throwable ->
                getMovieUrlForPartition(item, data, "1", autoPlay, apiCallConfig)
            }
    }

    /**
     * Requests the play URL for one partition and reshapes the reply. The map always replaces data
     * with a wrapper {data_url, data_detail, partitions_simple, is_auto_play, last_partition}, on
     * failure as well as on success. Only a success also gets result set to 0. Callers read the
     * play payload from data.data_url, never from data directly.
     */
    fun getMovieUrlForPartition(
        item: ContentModel,
        detail: JsonObject?,
        partition: String,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> {

        // drm_level is read from App.drmLevel each time the request is built.
        val requestParam = RequestParam.build().also {
            it.put("movie_id", item.contentId)
            it.put("content_id", item.contentId)
            it.put("partition", partition)
            it.put("type_id", item.typeId)
            it.put("drm_level", App.drmLevel)
            // module_service_id is sent only when the item has a non-empty value; null or ""
            // leaves the key out.
            if (item.moduleServiceId != null && item.moduleServiceId!!.isNotEmpty()) {
                it.put("module_service_id", item.moduleServiceId)
            }
        }
        // Marks the play path in ActionTracker. Its timing report follows only on the success
        // branch of the map below.
        ActionTracker.INSTANCE.addApi(ApiPaths.moviePlayPath)
        ApiUrlHolder.currentApiUrl = ApiPaths.moviePlayPath
        return RxApiCaller.callRxV2(service, ApiPaths.moviePlayPath, requestParam, playbackOptions = apiCallConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A re-authenticated success sends the same play request again with the same
                    // partition. Every other response passes through to the map.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getMovieUrlForPartition(item, detail, partition, autoPlay, apiCallConfig)
                    }

                    else -> {
                        Observable.just(response)
                    }
                }
            }
            .observeOn(Schedulers.computation())
            .map { response ->
                when {
                    // The reshaping runs on the computation scheduler because observeOn comes
                    // before map. On success the timing is reported, and result is set to 0 for
                    // any code isResponseCodeSuccess accepts.
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        ActionTracker.INSTANCE.apiResponse(
                            ApiPaths.moviePlayPath,
                            response.getString("time_exec"),
                            response.getJsonObj("time_log") ?: JsonObject()
                        )

                        // partition_list is read from the detail, and a null detail or a missing
                        // list gives an empty array, so partitions_simple is []. Each element must
                        // be a JSON object; otherwise asJsonObject throws and the Observable
                        // errors.
                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            // The loop variable shadows the partition parameter only inside the
                            // loop. last_partition below still receives the requested partition
                            // string.
                            for (partition in partition_list) {
                                // Keeps only SERIES_PARTITION and TIME_END of each entry. For
                                // example, three entries with many fields yield three objects with
                                // just those two keys, in the same order.
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        // data_url is added only when the play response has a data key. A reply
                        // without data gives a wrapper without data_url.
                        val dataUrl = JsonObject()
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        // detail may be null. Gson's JsonObject.add stores null as JsonNull, so
                        // data_detail is always present.
                        dataUrl.add(
                            "data_detail",
                            detail
                        )

                        dataUrl.add("partitions_simple", partitionSimple)
                        dataUrl.addProperty("is_auto_play", autoPlay)
                        // Records the partition actually requested, such as "3" from the lookup or
                        // "1" from a fallback. It can differ from item.partition.
                        dataUrl.addProperty("last_partition", partition)
                        // add and addProperty replace existing keys. The original data object
                        // therefore survives only as data_url inside the new wrapper.
                        response.addProperty("result", 0)
                        response.add("data", dataUrl)

                    }

                    else -> {
                        // The failure branch builds the same wrapper but keeps the server's result
                        // code and reports no timing. Callers see the failure code together with
                        // the detail and partition list.
                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            for (partition in partition_list) {
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        val dataUrl = JsonObject()
                        dataUrl.add(
                            "data_detail",
                            detail
                        )
                        dataUrl.addProperty("is_auto_play", autoPlay)
                        dataUrl.addProperty("last_partition", partition)
                        dataUrl.add("partitions_simple", partitionSimple)
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        response.add("data", dataUrl)

                    }
                }
                // The JsonObject received from the request is returned, mutated in place.
                response
            }
    }

    /**
     * Play step of the music chain, reached from getMusicDetailAndPlay. It calls music/video-play
     * with video_id and a fixed service_id of "255". The reply is reshaped into the same wrapper
     * as the movie path, but last_partition is always "1". No ActionTracker calls are made here.
     * No observeOn comes before its map, so the reshaping runs on the thread that delivers the
     * response.
     */
    private fun getMusicUrl(
        item: ContentModel,
        detail: JsonObject?,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> {

        val requestParam = RequestParam.build().also {
            it.put("video_id", item.contentId)
            it.put("service_id", "255")
            it.put("type_id", item.typeId)
            it.put("drm_level", App.drmLevel)
            // Same rule as the other play steps: module_service_id is included only when it is
            // non-empty.
            if (item.moduleServiceId != null && item.moduleServiceId!!.isNotEmpty()) {
                it.put("module_service_id", item.moduleServiceId!!)
            }
        }
        // The shared URL holder is set to the music path; no ActionTracker entry is made for it.
        ApiUrlHolder.currentApiUrl = "music/video-play"

        return RxApiCaller.callRxV2(service, "music/video-play", requestParam, playbackOptions = apiCallConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A re-authenticated success repeats the music play request with unchanged
                    // arguments.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getMusicUrl(item, detail, autoPlay, apiCallConfig)
                    }

                    else -> {
                        Observable.just(response)
                    }
                }
            }
            .map { response ->
                val actualResponse = when {
                    // Success sets result to 0 and builds the wrapper. As in the other play steps,
                    // data_detail and partitions_simple come from the detail response passed in.
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {


                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            for (partition in partition_list) {
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        val dataUrl = JsonObject()
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        dataUrl.add("partitions_simple", partitionSimple)
                        dataUrl.add(
                            "data_detail",
                            detail
                        )
                        dataUrl.addProperty("is_auto_play", autoPlay)
                        // Music replies always record partition "1", even for a multi-partition
                        // item and whatever item.partition holds.
                        dataUrl.addProperty("last_partition", "1")
                        response.addProperty("result", 0)
                        response.add("data", dataUrl)
                        response
                    }

                    else -> {
                        // Failure keeps the server's result but still wraps data, so callers read
                        // data.data_url in both cases.
                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            for (partition in partition_list) {
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        val dataUrl = JsonObject()
                        dataUrl.add(
                            "data_detail",
                            detail
                        )
                        dataUrl.addProperty("is_auto_play", autoPlay)
                        dataUrl.addProperty("last_partition", "1")
                        dataUrl.add("partitions_simple", partitionSimple)
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        response.add("data", dataUrl)
                        response
                    }
                }

                // actualResponse is the same instance as response in both branches.
                actualResponse
            }
    }

    /**
     * Clip counterpart of getMovieDetailAndPlay, with the same detail path and branch order. It
     * sends no movie_id and makes no ActionTracker calls. On success it continues to getClipUrl
     * with the default call config; a failed detail response is emitted unchanged.
     */
    override fun getClipDetailAndPlay(
        item: ContentModel,
        autoPlay: Boolean,
        restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        // password_unlock goes with the detail request here and is sent again by the clip play
        // step.
        val requestParam = RequestParam.build().also {
            it.put("content_id", item.contentId)
            it.put("type_id", item.typeId)
            it.put("type_process", item.typeProcess.toString())
            it.put("password_unlock", item.passwordUnlock)
        }
        ApiUrlHolder.currentApiUrl = ApiPaths.contentDetail

        return RxApiCaller
            .callRxV2(service, ApiPaths.contentDetail, requestParam, playbackOptions = restApiConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A re-authenticated success reruns this method and sends the clip detail
                    // request again.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getClipDetailAndPlay(item, autoPlay, restApiConfig)
                    }

                    isResponseCodeSuccess(response.getInt("result", -1)) -> {

                        // Same single-content rule: contentSingle == 1 forces "1" into the
                        // caller's item.partition.
                        item.partition = when {
                            item.contentSingle == 1 -> "1"
                            else -> item.partition
                        }

                        getClipUrl(item, response.getJsonObj("data"), autoPlay, ApiCallConfig.getDefault())
                    }

                    else -> Observable.just(response)
                }
            }
    }

    /**
     * Routes to the clip last-watch lookup or to a direct play of item.partition, depending on
     * item.getLastWatchPartition.
     */
    private fun getClipUrl(
        item: ContentModel,
        data: JsonObject?,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> = when {
        item.getLastWatchPartition -> getClipLastWatch(item, data, autoPlay, apiCallConfig)
        else -> getClipPlayUrl(item, data, item.partition, autoPlay, apiCallConfig)
    }

    /**
     * Requests the clip play URL on clipPlayPath and reshapes the reply like
     * getMovieUrlForPartition, without the timing report. data becomes the wrapper in both
     * branches, and result becomes 0 only on success.
     */
    private fun getClipPlayUrl(
        item: ContentModel,
        detail: JsonObject?,
        partition: String,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> {
        // Unlike the movie play request there is no movie_id, and password_unlock is included.
        val requestParam = RequestParam.build().also {
            it.put("type_id", item.typeId)
            it.put("content_id", item.contentId)
            it.put("partition", partition)
            it.put("drm_level", App.drmLevel)
            it.put("password_unlock", item.passwordUnlock)
            if (item.moduleServiceId != null && item.moduleServiceId!!.isNotEmpty()) {
                it.put("module_service_id", item.moduleServiceId)
            }
        }
        ApiUrlHolder.currentApiUrl = ApiPaths.clipPlayPath
        return RxApiCaller.callRxV2(service, ApiPaths.clipPlayPath, requestParam, playbackOptions = apiCallConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A re-authenticated success repeats the clip play request with the same
                    // partition.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getClipPlayUrl(item, detail, partition, autoPlay, apiCallConfig)
                    }

                    else -> {
                        Observable.just(response)
                    }
                }
            }
            .observeOn(Schedulers.computation())
            .map { response ->
                when {
                    // Success: wrap data on the computation scheduler and normalise result to 0.
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {

                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            for (partition in partition_list) {
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        val dataUrl = JsonObject()
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        dataUrl.add("partitions_simple", partitionSimple)
                        dataUrl.add(
                            "data_detail",
                            detail
                        )

                        dataUrl.addProperty("is_auto_play", autoPlay)
                        // The requested partition, not the loop variable, ends up in
                        // last_partition.
                        dataUrl.addProperty("last_partition", partition)
                        response.addProperty("result", 0)
                        response.add("data", dataUrl)

                    }

                    else -> {

                        // Failure keeps the server's result and still builds the full wrapper,
                        // with data_url only when the reply had data.
                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            for (partition in partition_list) {
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        val dataUrl = JsonObject()
                        dataUrl.add(
                            "data_detail",
                            detail
                        )
                        dataUrl.addProperty("is_auto_play", autoPlay)
                        dataUrl.addProperty("last_partition", partition)
                        dataUrl.add("partitions_simple", partitionSimple)
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        response.add("data", dataUrl)

                    }
                }
                // The mutated response instance is emitted.
                response
            }
    }

    /**
     * Looks up the clip's last watched partition and plays it, defaulting to "1". Like the movie
     * lookup, it passes null as playbackOptions. onErrorResumeNext after the flatMap turns any
     * error in the lookup or the following play request into one more play request for partition
     * "1".
     */
    private fun getClipLastWatch(
        item: ContentModel,
        data: JsonObject?,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("content_id", item.contentId)
            it.put("type_id", item.typeId)
        }
        ApiUrlHolder.currentApiUrl = ApiPaths.contentLastWatch

        return RxApiCaller.callRxV2(service, ApiPaths.contentLastWatch, requestParam, playbackOptions = null)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> getClipLastWatch(item, data, autoPlay, apiCallConfig)

                    else -> {
                        // Starts at "1" and is replaced only by a success whose data has a
                        // non-empty lastWatched. For example, lastWatched "2" plays partition 2,
                        // and lastWatched "" plays 1.
                        var partition = "1"
                        if (isResponseCodeSuccess(response.getInt("result", -1)) && response.has("data")) {
                            // If data is present but not a JSON object, asJsonObject throws and
                            // the error handler plays partition "1".
                            val response_data = response.get("data").asJsonObject
                            partition = when {
                                response_data.getString("lastWatched").isNullOrEmpty().not() -> response.get("data").asJsonObject.getString("lastWatched")
                                else -> "1"
                            }
                        }

                        // The clip detail from the first step goes on as the detail of the play
                        // wrapper.
                        getClipPlayUrl(item, data, partition, autoPlay, apiCallConfig)
                    }
                }
            }
            .onErrorResumeNext { _: Throwable ->
                getClipPlayUrl(item, data, "1", autoPlay, apiCallConfig)
            }
    }

    /**
     * Runs the same detail request as the movie chain, with movie_id and content_id both set, but
     * makes no ActionTracker calls. Success continues to getHboMovieUrl; failure is emitted
     * unchanged.
     */
    override fun getHBOMovieDetailAndPlay(
        item: ContentModel,
        autoPlay: Boolean,
        restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("movie_id", item.contentId)
            it.put("content_id", item.contentId)
            it.put("type_id", item.typeId)
            it.put("type_process", item.typeProcess.toString())
            it.put("password_unlock", item.passwordUnlock)
        }
        ApiUrlHolder.currentApiUrl = ApiPaths.contentDetail

        return RxApiCaller
            .callRxV2(service, ApiPaths.contentDetail, requestParam, playbackOptions = restApiConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A re-authenticated success reruns the whole HBO detail step.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getHBOMovieDetailAndPlay(item, autoPlay, restApiConfig)
                    }

                    isResponseCodeSuccess(response.getInt("result", -1)) -> {

                        // Single-content items are forced to partition "1" on the caller's model
                        // before routing.
                        item.partition = when {
                            item.contentSingle == 1 -> "1"
                            else -> item.partition
                        }

                        // The follow-up requests use the default call config, not restApiConfig.
                        getHboMovieUrl(item, response.getJsonObj("data"), autoPlay, ApiCallConfig.getDefault())
                    }

                    else -> Observable.just(response)
                }
            }
    }

    /**
     * Chooses between the HBO last-watch lookup and a direct HBO play of item.partition, based on
     * item.getLastWatchPartition.
     */
    private fun getHboMovieUrl(
        item: ContentModel,
        data: JsonObject?,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> = when {
        item.getLastWatchPartition -> getHBOMovieLastWatch(item, data, autoPlay, apiCallConfig)
        else -> getHboMoviePlayUrl(item, data, item.partition, autoPlay, apiCallConfig)
    }

    /**
     * Same lookup as getMovieLastWatch, except that it reports no timing and continues to the HBO
     * play endpoint. The fallback and the error handler both lead to partition "1".
     */
    private fun getHBOMovieLastWatch(
        item: ContentModel,
        data: JsonObject?,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("movie_id", item.contentId)
            it.put("content_id", item.contentId)
            it.put("type_id", item.typeId)
        }
        ApiUrlHolder.currentApiUrl = ApiPaths.contentLastWatch

        return RxApiCaller.callRxV2(service, ApiPaths.contentLastWatch, requestParam, playbackOptions = null)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> getHBOMovieLastWatch(item, data, autoPlay, apiCallConfig)

                    else -> {
                        // Example: a success with lastWatched "5" plays "5"; a failed result or a
                        // missing data key keeps "1".
                        var partition = "1"
                        if (isResponseCodeSuccess(response.getInt("result", -1)) && response.has("data")) {
                            val response_data = response.get("data").asJsonObject
                            partition = when {
                                response_data.getString("lastWatched").isNullOrEmpty().not() -> response.get("data").asJsonObject.getString("lastWatched")
                                else -> "1"
                            }
                        }

                        // The HBO detail object is carried unchanged into the play wrapper.
                        getHboMoviePlayUrl(item, data, partition, autoPlay, apiCallConfig)
                    }
                }
            }
            .onErrorResumeNext { _: Throwable ->
                getHboMoviePlayUrl(item, data, "1", autoPlay, apiCallConfig)
            }
    }

    /**
     * Requests the play URL from hbo/play with a fixed ver_menu of "6" and the current
     * App.drmLevel. It sends no module_service_id or password_unlock. The reply is reshaped into
     * the same wrapper as the other play steps.
     */
    private fun getHboMoviePlayUrl(
        item: ContentModel,
        detail: JsonObject?,
        partition: String,
        autoPlay: Boolean,
        apiCallConfig: ApiCallConfig
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("movie_id", item.contentId)
            it.put("content_id", item.contentId)
            it.put("partition", partition)
            it.put("type_id", item.typeId)
            it.put("ver_menu", "6")
            it.put("drm_level", App.drmLevel)
        }
        ApiUrlHolder.currentApiUrl = "hbo/play"
        return RxApiCaller.callRxV2(service, "hbo/play", requestParam, playbackOptions = apiCallConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A re-authenticated success repeats the HBO play request with the same
                    // partition.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getHboMoviePlayUrl(item, detail, partition, autoPlay, apiCallConfig)
                    }

                    else -> {
                        Observable.just(response)
                    }
                }
            }
            .observeOn(Schedulers.computation())
            .map { response ->
                when {
                    // Success sets result to 0 and builds the wrapper with data_url, data_detail,
                    // partitions_simple, is_auto_play and last_partition.
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {

                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            for (partition in partition_list) {
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        val dataUrl = JsonObject()
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        dataUrl.add(
                            "data_detail",
                            detail
                        )

                        dataUrl.add("partitions_simple", partitionSimple)
                        dataUrl.addProperty("is_auto_play", autoPlay)
                        // last_partition is the partition passed to this method.
                        dataUrl.addProperty("last_partition", partition)
                        response.addProperty("result", 0)
                        response.add("data", dataUrl)

                    }

                    else -> {

                        // Failure keeps the server's code and builds the same wrapper, so data
                        // never holds the raw HBO play payload.
                        val partition_list = detail?.getJsonArr("partition_list") ?: JsonArray()
                        val partitionSimple = JsonArray()
                        if (partition_list != null) {
                            for (partition in partition_list) {
                                val partitionTemp = JsonObject()
                                partitionTemp.addProperty(
                                    "SERIES_PARTITION",
                                    partition.asJsonObject.getString("SERIES_PARTITION")
                                )
                                partitionTemp.addProperty(
                                    "TIME_END",
                                    partition.asJsonObject.getString("TIME_END")
                                )
                                partitionSimple.add(partitionTemp)
                            }
                        }
                        val dataUrl = JsonObject()
                        dataUrl.add(
                            "data_detail",
                            detail
                        )
                        dataUrl.addProperty("is_auto_play", autoPlay)
                        dataUrl.addProperty("last_partition", partition)
                        dataUrl.add("partitions_simple", partitionSimple)
                        if (response.has("data")) {
                            dataUrl.add(
                                "data_url",
                                response.getJsonObj("data")
                            )
                        }
                        response.add("data", dataUrl)

                    }
                }
                // The same response object, now carrying the wrapper, is emitted.
                response
            }
    }



    /**
     * Entry point for live content. vodType "2" goes straight to ceeshow/vod_play with content_id
     * and returns that raw response. Any other vodType looks up the channel and plays it live or
     * as TVOD, depending on the program's start and end times. startTime and endTime only decide
     * the mode; the three livestream TVOD strings are what the TVOD request sends.
     */
    override fun getLiveStreamUrl(
        vodType: String,
        contentId: String,
        contentName: String,
        channelId: String,
        startTime: String,
        endTime: String,
        livestreamTvodDate: String,
        livestreamTvodStartTime: String,
        livestreamTvodEndtTime: String
    ): Observable<JsonObject> {
        return when {
            // This is a string comparison, so only the exact value "2" selects the VOD path.
            vodType == "2" -> {
                val requestParam = RequestParam.build().also {
                    it.put("content_id", contentId)
                }
                ApiUrlHolder.currentApiUrl = "ceeshow/vod_play"
                // Uses callRx, and nothing on this path checks response_from_re_authenticate or
                // reshapes the reply.
                RxApiCaller.callRx(
                    service,
                    "ceeshow/vod_play",
                    requestParam,
                    playbackOptions = ApiCallConfig.getDefault()
                )
            }
            else -> {
                // Play type 2 plays the channel as TVOD, 1 plays it live
                val playType = when (ErrorCodeHelper.getLiveStatus(startTime, endTime)) {
                    // getLiveStatus returning 0 gives play type 2; any other value gives 1.
                    0 -> 2
                    else -> 1
                }

                // The livestream TVOD date, start and end strings are forwarded in that order as
                // tvodDate, startTime and endTime.
                getChannelDetail(channelId, playType, livestreamTvodDate, livestreamTvodStartTime, livestreamTvodEndtTime)
            }
        }
    }

    /**
     * Fetches channel/detail and uses its data object as the model for the follow-up play request.
     * Play type 1 goes to the live endpoint chosen by the hbo flag, and any other type goes to
     * TVOD play. A failed detail response, or one without a data object, is emitted as is without
     * the data wrapper the play steps add.
     */
    private fun getChannelDetail(channelId: String, playType: Int, tvodDate: String, startTime: String, endTime: String): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("channel_id", channelId)
        }
        ApiUrlHolder.currentApiUrl = "channel/detail"
        return RxApiCaller.callRx(service, "channel/detail", requestParam, playbackOptions = ApiCallConfig.getDefault())
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        val detail = response.getJsonObj("data")
                        when {
                            // Only playType 1 means live. getLiveStreamUrl passes 1 or 2, and
                            // every value other than 1 is treated as TVOD.
                            detail != null -> when {
                                playType == 1 -> {
                                    getChannelPlayUrlByHbo(detail, channelId)
                                }
                                else -> {
                                    getChannelTvodPlay(detail, channelId, tvodDate, startTime, endTime)
                                }
                            }
                            else -> Observable.just(response)
                        }
                    }
                    else -> Observable.just(response)
                }
            }
    }

    /**
     * Plays a channel live. The detail's hbo flag, read as 0 when missing, picks channel/play-hbo
     * when it equals 1 and channel/play-v8 otherwise. The reply is rewritten to data {data, model,
     * play_type 1} without checking result, so failures are wrapped too.
     */
    private fun getChannelPlayUrlByHbo(
        detail: JsonObject,
        channelId: String
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("channel_id", channelId)
        }
        val apiPath = when {
            // Example: hbo 1 gives channel/play-hbo, while hbo 0, 2 or no hbo key gives
            // channel/play-v8.
            detail.getInt("hbo", 0) == 1 -> "channel/play-hbo"
            else -> "channel/play-v8"
        }
        ApiUrlHolder.currentApiUrl = apiPath

        return RxApiCaller
            .callRx(service, apiPath, requestParam, playbackOptions = ApiCallConfig.getDefault())
            .observeOn(Schedulers.computation())
            .map { response ->
                val playResponse = JsonObject()
                // data, when present, must be a JSON object; otherwise asJsonObject throws and the
                // Observable errors.
                if (response.has("data")) {
                    playResponse.add("data", response.get("data").asJsonObject)
                }
                // model carries the channel detail next to the play data, and play_type marks this
                // as live (1) rather than TVOD (2).
                playResponse.add("model", detail)
                playResponse.addProperty("play_type", 1)
                response.add("data", playResponse)
                response
            }
    }

    /**
     * Plays a past program of the channel through channel/tvod-play-v3, sending the date and times
     * under the short keys d, st and et. The reply is wrapped as {data, model, play_type 2}
     * whatever its result. This request adds no drm_level; getTvodUrl adds one when it calls the
     * same path.
     */
    private fun getChannelTvodPlay(
        detail: JsonObject,
        channelId: String,
        tvodDate: String,
        startTime: String,
        endTime: String
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("channel_id", channelId)
            it.put("d", tvodDate)
            it.put("st", startTime)
            it.put("et", endTime)
        }

        val apiPath = "channel/tvod-play-v3"

        return RxApiCaller
            .callRx(service, apiPath, requestParam, playbackOptions = ApiCallConfig.getDefault())
            .observeOn(Schedulers.computation())
            .map { response ->
                val playResponse = JsonObject()
                // data is copied into the wrapper only when present and must then be a JSON
                // object.
                if (response.has("data")) {
                    playResponse.add("data", response.get("data").asJsonObject)
                }
                playResponse.add("model", detail)
                playResponse.addProperty("play_type", 2)
                response.add("data", playResponse)
                response
            }
    }

    /**
     * Live play request built from fields of the channel detail. channel_id, mf_code and hd are
     * read with get(...).asString, so each must exist as a primitive value, or the call throws
     * before any request is made. The reply's data is wrapped as {data, model} with no play_type,
     * and timing is reported for every response, success or not.
     */
    private fun getChannelPlayUrl(
        detail: JsonObject,
        apiPath: String
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("channel_id", detail.get("channel_id").asString)
            it.put("mf_code", detail.get("mf_code").asString)
            it.put("hd", detail.get("hd").asString)
            it.put("drm_level", App.drmLevel)
        }

        // addApi and the apiResponse in the map use the same apiPath, which is the HBO channel
        // endpoint or channelPlayPath depending on the caller.
        ActionTracker.INSTANCE.addApi(apiPath)
        ApiUrlHolder.currentApiUrl = apiPath

        return RxApiCaller
            .callRx(service, apiPath, requestParam, playbackOptions = ApiCallConfig.getDefault())
            .observeOn(Schedulers.computation())
            .map { response ->
                ActionTracker.INSTANCE.apiResponse(
                    apiPath,
                    response.getString("time_exec"),
                    response.getJsonObj("time_log") ?: JsonObject()
                )

                // Wraps the reply whatever result it carries; callers still read the top-level
                // result to tell success from failure.
                val playResponse = JsonObject()
                if (response.has("data")) {
                    playResponse.add("data", response.get("data").asJsonObject)
                }
                playResponse.add("model", detail)
                response.add("data", playResponse)
                response
            }
    }

    /**
     * Requests TVOD playback with the caller's parameters, wraps the reply as {data, model}, and
     * can chain a schedule request. It puts drm_level into the caller's RequestParam object
     * itself, so the later schedule request and anyone holding params also see that key.
     */
    private fun getTvodUrl(
        detail: JsonObject,
        param: RequestParam,
        withSchedule: Boolean
    ): Observable<JsonObject> {
        val apiPath = "channel/tvod-play-v3"

        param.put("drm_level", App.drmLevel)

        return RxApiCaller
            .callRx(service, apiPath, param, playbackOptions = ApiCallConfig.getDefault())
            .observeOn(Schedulers.computation())
            .map {
                // Wrapping happens before the flatMap, so the flatMap reads the unchanged
                // top-level result while data is already the wrapper.
                val playResponse = JsonObject()
                if (it.has("data")) {
                    playResponse.add("data", it.get("data").asJsonObject)
                }
                playResponse.add("model", detail)
                it.add("data", playResponse)
                it
            }
            .flatMap { response ->
                val code = response.getInt("result", -1)
                when {
                    // With withSchedule and a successful result, the wrapper becomes the schedule
                    // model; otherwise the wrapped TVOD response is the final value.
                    withSchedule && isResponseCodeSuccess(code) -> {
                        val data = response.getJsonObj("data") ?: JsonObject()
                        // The same param object, including drm_level and any tvod_* keys, is sent
                        // to the schedule endpoint.
                        getChannelSchedule(param, data)
                    }

                    else -> Observable.just(response)
                }
            }
    }

    /**
     * Fetches the channel schedule with the TVOD request's parameters and nests it into the TVOD
     * wrapper. On success, the schedule's data object gains additional_data copied from the
     * tvod_start_time, tvod_date and tvod_time_text parameters and is stored as
     * scheduleModel.schedule. data is replaced by scheduleModel in every case, so a failed
     * schedule call still returns the TVOD play data under the schedule call's result code.
     */
    private fun getChannelSchedule(requestParam: RequestParam, scheduleModel: JsonObject): Observable<JsonObject> {
        return RxApiCaller
            .callRx(service, ApiPaths.channelSchedulePath, requestParam, playbackOptions = ApiCallConfig.getDefault())
            .observeOn(Schedulers.computation())
            .map { programResponse ->
                if (isResponseCodeSuccess(programResponse.getInt("result", -1))) {
                    // Each tvod_* value is cast to String?, so a missing key is added as JSON
                    // null.
                    programResponse.getJsonObj("data")?.also { schedule ->
                        schedule.add("additional_data", JsonObject().also { additionalData ->
                            additionalData.addProperty(
                                "tvod_start_time",
                                requestParam["tvod_start_time"] as String?
                            )
                            additionalData.addProperty(
                                "tvod_date",
                                requestParam["tvod_date"] as String?
                            )
                            additionalData.addProperty(
                                "tvod_time_text",
                                requestParam["tvod_time_text"] as String?
                            )
                        })
                        // Only a success with a data object adds schedule; otherwise scheduleModel
                        // keeps just data and model.
                        scheduleModel.add("schedule", schedule)
                    }
                }
                // Overwrites the schedule response's own data with the TVOD wrapper, which now
                // holds the schedule when one was found.
                programResponse.add("data", scheduleModel)
                programResponse
            }
    }

    /**
     * Sends a single request with an empty parameter set to the ApiEndpoint path. The raw response
     * is returned with no scheduler, retry or reshaping.
     */
    override fun getVNPTQrCode(): Observable<JsonObject> {
        val requestParam = RequestParam.build()

        return RxApiCaller
            .callRx(
                service,
                ApiEndpoint.VNPTPayQRCode.path,
                requestParam,
                playbackOptions = ApiCallConfig.getDefault()
            )
    }

    /**
     * Direct clip play request for item.partition, sent as is. Unlike getClipPlayUrl, it sends no
     * drm_level or module_service_id and returns the server reply unwrapped, so data is the raw
     * play data.
     */
    override fun getPlayListClipUrl(item: ContentModel): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("type_id", item.typeId)
            it.put("content_id", item.contentId)
            it.put("partition", item.partition)
            it.put("password_unlock", item.passwordUnlock)
        }

        return RxApiCaller
            .callRx(
                service,
                ApiPaths.clipPlayPath,
                requestParam,
                playbackOptions = ApiCallConfig.getDefault()
            )
    }

    /**
     * Music counterpart of getPlayListClipUrl: it sends only video_id and the fixed service_id
     * "255" and returns the raw response.
     */
    override fun getPlayListMusicUrl(item: ContentModel): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("video_id", item.contentId)
            it.put("service_id", "255")
        }

        return RxApiCaller
            .callRx(
                service,
                "music/video-play",
                requestParam,
                playbackOptions = ApiCallConfig.getDefault()
            )
    }

    /**
     * Music entry point. The detail request goes to ApiPaths.contentDetail like the other chains,
     * and on success getMusicUrl plays the video with the default config. The partition rule below
     * changes the caller's item.partition, though getMusicUrl does not send a partition.
     */
    override fun getMusicDetailAndPlay(
        item: ContentModel,
        autoPlay: Boolean,
        restApiConfig: ApiCallConfig
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("content_id", item.contentId)
            it.put("type_id", item.typeId)
            it.put("type_process", item.typeProcess.toString())
            it.put("password_unlock", item.passwordUnlock)
        }
        ApiUrlHolder.currentApiUrl = ApiPaths.clipPlayPath

        return RxApiCaller
            .callRxV2(service, ApiPaths.contentDetail, requestParam, playbackOptions = restApiConfig)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    // A re-authenticated success reruns this method and sends the detail request
                    // again.
                    response.getBoolean("response_from_re_authenticate", false) &&
                        isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        getMusicDetailAndPlay(item, autoPlay, restApiConfig)
                    }

                    isResponseCodeSuccess(response.getInt("result", -1)) -> {

                        item.partition = when {
                            item.contentSingle == 1 -> "1"
                            else -> item.partition
                        }

                        // The detail's data object goes to getMusicUrl, which stores it as
                        // data_detail.
                        getMusicUrl(item, response.getJsonObj("data"), autoPlay, ApiCallConfig.getDefault())
                    }

                    else -> Observable.just(response)
                }
            }
    }

    /**
     * Sends the four values under vpoint_* keys to vpoint/add-interactive and returns the raw
     * response.
     */
    override fun submitVpoint(
        name: String,
        point: String,
        type: String,
        id: String
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("vpoint_name", name)
            it.put("vpoint_point", point)
            it.put("vpoint_type", type)
            it.put("vpoint_id", id)
        }

        return RxApiCaller
            .callRx(
                service,
                "vpoint/add-interactive",
                requestParam,
                playbackOptions = ApiCallConfig.getDefault()
            )
    }

    /**
     * Checks the gateway base URL before anything else. validateBaseUrlJson returns a pair: the
     * first value says whether the URL passed, and the second is a JSON response that is emitted
     * instead of a request when the check fails.
     */
    override fun getSurvey(surveyId: String, configId: String): Observable<JsonObject> {

        val error = RxApiCaller.validateBaseUrlJson(ApiConfig.apiGatewayServer, false)
        if (!error.first) return Observable.just(error.second)

        // A new authenticated gateway service is created on each call, and the same gateway URL is
        // passed as baseUrl to callRx.
        val serviceGateway = ApiClientFactory.create(ApiService::class.java, ApiConfig.apiGatewayServer, withAuth = true)
        val requestParam = RequestParam()
        requestParam["survey_id"] = surveyId
        // configId is appended to the path as is, and survey_id is sent as a parameter.
        return RxApiCaller
            .callRx(
                serviceGateway,
                "api/v1/interactive/survey/" + configId,
                requestParam,
                baseUrl = ApiConfig.apiGatewayServer
            )
    }

    /**
     * Uses the same validate-then-call pattern against the interactive server, with a service
     * created without withAuth.
     */
    override fun getSurveyLinkable(surveyId: String): Observable<JsonObject> {

        val error = RxApiCaller.validateBaseUrlJson(InteractiveUrlConfig.getInteractiveServer(), false)
        if (!error.first) return Observable.just(error.second)

        val serviceSurvey = ApiClientFactory.create(ApiService::class.java, InteractiveUrlConfig.getInteractiveServer())
        val requestParam = RequestParam.build().also {
            it.put("survey_id", surveyId)
        }

        return RxApiCaller
            .callRx(
                serviceSurvey,
                "interactive/survey-detail",
                requestParam,
                baseUrl = InteractiveUrlConfig.getInteractiveServer()
            )
    }

    /**
     * Builds a service with ApiClientFactory's defaults instead of using the inherited service. It
     * calls animation/list with useCtl = false and no parameters.
     */
    override fun getAnimationList(): Observable<JsonObject> {

        val serviceSurvey = ApiClientFactory.create(ApiService::class.java)
        val requestParam = RequestParam.build()

        return RxApiCaller
            .callRx(
                serviceSurvey,
                "animation/list",
                requestParam,
                playbackOptions = ApiCallConfig.getDefault(),
                useCtl = false
            )
    }

    /**
     * Plain request to launcher/list-v2 with no parameters and callRx's default playbackOptions.
     */
    override fun getRecommendLauncher(): Observable<JsonObject> {
        val requestParam = RequestParam.build()

        return RxApiCaller
            .callRx(
                service,
                "launcher/list-v2",
                requestParam
            )
    }

    /**
     * Posts the answer string under answer_data to the gateway after the same base URL check as
     * getSurvey. A failed check returns its response without making a request.
     */
    override fun submitSurvey(answer: String): Observable<JsonObject> {

        val error = RxApiCaller.validateBaseUrlJson(ApiConfig.apiGatewayServer, false)
        if (!error.first) return Observable.just(error.second)

        val serviceGateway = ApiClientFactory.create(ApiService::class.java, ApiConfig.apiGatewayServer, withAuth = true)
        val requestParam = RequestParam.build().also {
            it.put("answer_data", answer)
        }

        return RxApiCaller
            .callRx(
                serviceGateway,
                "api/v1/interactive/survey-response",
                requestParam,
                baseUrl = ApiConfig.apiGatewayServer
            )
    }

    /**
     * Uses a separate service built on EnvironmentHelper.baseApiUrl with the extra argument 2L. It
     * requests admedia/get-advertise-tvc with ad_screen "4" and returns the raw response.
     */
    override fun getAdExistApp(): Observable<JsonObject> {
        val serviceAdmedia = ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.baseApiUrl, 2L)
        val requestParam = RequestParam.build().also {
            it.put("ad_screen", "4")
        }

        return RxApiCaller.callRx(
            serviceAdmedia,
            "admedia/get-advertise-tvc",
            requestParam
        )
    }

    /**
     * Live channel play by id. It fetches channel/detail with channel_id and module_service_id,
     * then requests play from the HBO channel endpoint when detail.hbo is 1, or from
     * ApiPaths.channelPlayPath otherwise. Timing is reported for every detail response before
     * result is checked, and a failed detail response is emitted as is.
     */
    override fun getChannelUrl(channelId: String, moduleServiceId: String): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("channel_id", channelId)
            it.put("module_service_id", moduleServiceId)
        }
        ActionTracker.INSTANCE.addApi("channel/detail")
        ApiUrlHolder.currentApiUrl = "channel/detail"
        return RxApiCaller
            .callRx(
                service, "channel/detail",
                requestParam, playbackOptions = ApiCallConfig.getDefault()
            )
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                ActionTracker.INSTANCE.apiResponse(
                    "channel/detail",
                    response.getString("time_exec"),
                    response.getJsonObj("time_log") ?: JsonObject()
                )
                when {
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        // A missing data key makes get return null and the dereference throws,
                        // erroring the Observable.
                        val detail = response.get("data").asJsonObject
                        // hbo is read with default 0, so a detail without the flag uses the
                        // regular channel play path.
                        if (detail.getInt("hbo", 0) == 1) {
                            val apiPath = ApiEndpoint.HBOChannelUrl.path
                            getChannelPlayUrl(detail, apiPath)
                        } else getChannelPlayUrl(detail, ApiPaths.channelPlayPath)
                    }

                    else -> Observable.just(response)
                }
            }
    }

    /**
     * TVOD entry point. The caller's params are sent to channel/detail unchanged, and the same
     * params object then goes to the TVOD play request and, with withSchedule, to the schedule
     * request. params must therefore already carry everything channel/detail needs.
     */
    override fun getTvodUrl(
        channelId: String,
        params: RequestParam,
        withSchedule: Boolean
    ): Observable<JsonObject> {
        return RxApiCaller
            .callRx(service, "channel/detail", params, playbackOptions = ApiCallConfig.getDefault())
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                when {
                    isResponseCodeSuccess(response.getInt("result", -1)) -> {
                        // data is dereferenced with get(...).asJsonObject, so a successful
                        // response without a data object errors the Observable.
                        val detail = response.get("data").asJsonObject
                        getTvodUrl(detail, params, withSchedule)
                    }

                    else -> Observable.just(response)
                }
            }
    }

    /**
     * Sends promotion_id to promotion/cancel and returns the raw response.
     */
    override fun cancelPromotion(promotionId: String): Observable<JsonObject> {
        val requestParam = RequestParam.build()
        requestParam.put("promotion_id", promotionId)

        return RxApiCaller
            .callRx(
                service,
                "promotion/cancel",
                requestParam,
                playbackOptions = ApiCallConfig.getDefault()
            )
    }

    /**
     * Sends advertise_id and promotion_id to promotion/check and returns the raw response, leaving
     * the result code to the caller.
     */
    override fun checkPromotion(
        advertiseId: String,
        promotionId: String
    ): Observable<JsonObject> {
        val requestParam = RequestParam.build().also {
            it.put("advertise_id", advertiseId)
            it.put("promotion_id", promotionId)
        }

        return RxApiCaller
            .callRx(
                service,
                "promotion/check",
                requestParam,
                playbackOptions = ApiCallConfig.getDefault()
            )
    }
}
