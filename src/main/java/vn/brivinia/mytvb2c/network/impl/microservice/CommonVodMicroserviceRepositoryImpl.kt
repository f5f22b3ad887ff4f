/*
 * Fetches the VOD screens' data from three servers through a single Retrofit interface whose
 * methods take the full path as @Url, so one client type serves the gateway, recommend and main
 * addresses. Every public call builds its parameters, picks a client and goes through exec. exec
 * hands the call, path, parameters, base address and method to RxApiCaller.exec and returns a
 * Result. Paths handed out by the server pass through pathOf, and their queries through putQuery,
 * before sending; plain content lists are reshaped into list pages by asListPage.
 * getRecommendContentWatchingHome is the only call that writes watchingInServiceDB, and
 * savedWatching is the only reader.
 */
package vn.brivinia.mytvb2c.network.impl.microservice

import com.google.gson.reflect.TypeToken
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import unnamed.AccountProfileManager
import unnamed.ApiCallConfig
import unnamed.ApiClient
import unnamed.ApiClientFactory
import unnamed.ApiConfig
import unnamed.ApiErrorCode
import unnamed.ApplicationComponent
import unnamed.HomeRepository
import unnamed.MicroserviceChannelRepository
import unnamed.RxApiCaller
import unnamed.WatchingInServiceDB
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.data.models.WatchingInServiceRoomModel
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The VOD screens' data (VodHomeFragment/HomeVodFragment through HomePresenter, CategoryContentFragment
 * through ContentPresenter2). A module's home, its categories and lists go to the API gateway; the
 * watching, watched, watch-later and more-recommend lists to the recommend server (paths of
 * RecommendApi); the advertising banner to the main API (path of HomeRepositoryImpl).
 * A page the menu or a row's data link names (api_url, api_cate_url, api_list_url) is called in place
 * of the default path, with the pairs of its query (param_api, params_cate, params_list).
 * Paths the tree does not show (vod-tv/home, vod-tv/cate, vod-tv/list, vod-tv/trailer,
 * recommend/more-content) and the keys module_service_id, page, poster_layout, rule_id and limit are
 * chosen in the style of the channel and recommend calls.
 * The watching row of a module's home is kept per profile and module in [watchingInServiceDB]: each
 * answer replaces the saved one, and when the server can't answer the saved row is shown while it is
 * neither marked expired nor past its expiry date.
 */
class CommonVodMicroserviceRepositoryImpl(
    private val sharePrefs: ApplicationComponent,
    private val watchingInServiceDB: WatchingInServiceDB
) : ApiClient(), HomeRepository {

    interface VodMicroService {
        @GET
        suspend fun home(@Url path: String, @QueryMap params: SimpleRequestParams): ResponseModel<HomeVodModelV3.Data>

        @GET
        suspend fun categories(@Url path: String, @QueryMap params: SimpleRequestParams): ResponseModel<MutableList<CategoryModel>>

        @GET
        suspend fun list(@Url path: String, @QueryMap params: SimpleRequestParams): ResponseModel<ListVodModel>

        @GET
        suspend fun contentUrl(@Url path: String, @QueryMap params: SimpleRequestParams): ResponseModel<ContentUrlModel>

        @GET
        suspend fun contents(@Url path: String, @QueryMap params: SimpleRequestParams): ResponseModel<List<ContentModel>>

        @GET
        suspend fun rows(@Url path: String, @QueryMap params: SimpleRequestParams): ResponseModel<List<VodRowModel>>

        @POST
        @FormUrlEncoded
        suspend fun tvcBanner(@Url path: String, @FieldMap params: SimpleRequestParams): ResponseModel<TvcBannerModel>
    }

    /**
     * Comes from the inherited buildMicroService; the gateway calls report
     * ApiConfig.apiGatewayServer to exec as their base address.
     */
    private fun gateway(): VodMicroService = buildMicroService(VodMicroService::class.java)

    /**
     * Built on each call, so ApiConfig.apiRecommendServer is read again every time.
     */
    private fun recommend(): VodMicroService =
        ApiClientFactory.create(VodMicroService::class.java, ApiConfig.apiRecommendServer, 10L, true)

    private fun mainApi(): VodMicroService =
        ApiClientFactory.create(VodMicroService::class.java, EnvironmentHelper.baseApiUrl)

    /**
     * apiCall performs the request; baseUrl, path, params and method go to RxApiCaller.exec beside
     * it and should match what the lambda sends. method defaults to "GET", and the cast narrows
     * the answer to the expected ResponseModel type.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> exec(
        baseUrl: String,
        path: String,
        params: RequestParam,
        method: String = "GET",
        apiCall: suspend () -> ResponseModel<T>
    ): Result<ResponseModel<T>> = RxApiCaller.exec<ResponseModel<T>>(
        apiCall = apiCall,
        apiPath = path,
        params = params,
        baseUrl = baseUrl,
        method = method,
        playbackOptions = ApiCallConfig.getDefault()
    ) as Result<ResponseModel<T>>

    /** The page a menu or data link names, kept under the server's base address; else [default]. */
    private fun pathOf(apiPath: String?, default: String): String =
        apiPath.orEmpty().trim().trimStart('/').ifEmpty { default }

    /** Adds the pairs of a query the server handed out ("cate_id=1&type_id=2"). */
    private fun RequestParam.putQuery(query: String?) {
        // For example, "cate_id=1&type_id=2" yields the pieces "cate_id=1" and "type_id=2". A null
        // or empty query splits into one empty piece, which the check below skips.
        query.orEmpty().split("&").forEach { pair ->
            val eq = pair.indexOf('=')
            // Splits at the first '=', so "a=b=c" puts key a with value "b=c". A piece without
            // '=', or one starting with it such as "=5", is dropped, and "k=" puts k with an empty
            // value. Nothing is URL-decoded.
            if (eq > 0) put(pair.substring(0, eq), pair.substring(eq + 1))
        }
    }

    /**
     * Moves the list into the data of a new ListVodModel and keeps result, message and
     * optionalObj. toMutableList copies the list, and a null list stays null.
     */
    private fun asListPage(response: ResponseModel<List<ContentModel>>): ResponseModel<ListVodModel> =
        ResponseModel(response.result, response.message, ListVodModel(data = response.data?.toMutableList()), response.optionalObj)

    override suspend fun getHome(typeId: String, moduleId: String, apiPath: String, paramsApi: String): Result<ResponseModel<HomeVodModelV3>> {
        // An empty, blank or slash-only apiPath falls back to the default. A link such as "
        // /vod/page" is sent as "vod/page", relative to the gateway.
        val path = pathOf(apiPath, "api/v1/vod-tv/home")
        val params = RequestParam.createParamsForMicroservice().apply {
            put("type_id", typeId)
            put("module_service_id", moduleId)
            // param_api is sent as one value here and is not split into pairs the way
            // getCategories and getList split their queries.
            put("param_api", paramsApi)
        }
        // The gateway's data is wrapped into a HomeVodModelV3 after the call; a failed Result
        // passes through map unchanged.
        return exec(ApiConfig.apiGatewayServer, path, params) { gateway().home(path, params) }.map { model ->
            ResponseModel(model.result, model.message, HomeVodModelV3(model.data), model.optionalObj)
        }
    }

    override suspend fun getTrailer(contentId: String, typeId: String): Result<ResponseModel<ContentUrlModel>> {
        val path = "api/v1/vod-tv/trailer"
        val params = RequestParam.createParamsForMicroservice().apply {
            put("content_id", contentId)
            put("type_id", typeId)
        }
        // Goes to the gateway with no menu override; only the content and type ids are added to
        // the microservice set.
        return exec(ApiConfig.apiGatewayServer, path, params) { gateway().contentUrl(path, params) }
    }

    override suspend fun getRecommendContentWatchingHome(moduleId: String): Result<ResponseModel<List<VodRowModel>>> {
        val path = "api/v1/recommend/watching-tv-home-v2"
        val profileId = AccountProfileManager.currentProfileId
        val params = RequestParam.createParamsForMicroservice().apply {
            put("module_service_id", moduleId)
        }
        // A failed Result and a non-success result code are treated alike below: both fall back to
        // the saved row.
        val answer = exec(ApiConfig.apiRecommendServer, path, params) { recommend().rows(path, params) }
        val response = answer.getOrNull()
        // Only a successful code with data is saved. A success with null data is still returned as
        // the live answer, without touching the saved row.
        if (response != null && response.result == ApiErrorCode.SUCCESS.value) {
            val rows = response.data
            if (rows != null) {
                // Earlier rows of the module are removed before the new one is written, so the
                // read in savedWatching finds the latest answer.
                watchingInServiceDB.deleteWatchingByModuleServiceId(moduleId)
                watchingInServiceDB.saveToDB(WatchingInServiceRoomModel().apply {
                    this.profileId = profileId
                    moduleServiceId = moduleId
                    dataJson = gson.toJson(rows)
                    // A row saved at time t is usable until t + 86,400,000 ms, one day later.
                    expireDate = System.currentTimeMillis() + WATCHING_KEPT_MS
                    // 0 marks the row valid; savedWatching skips any row whose expired flag is not
                    // 0.
                    expired = 0
                })
            }
            return answer
        }
        // On failure or a non-success code, a valid saved row is returned as a success. With none,
        // the original answer, whether a failure or an error result, goes back unchanged.
        return savedWatching(profileId, moduleId)?.let { Result.success(it) } ?: answer
    }

    /** The saved watching row of this profile and module, while it is still valid. */
    private suspend fun savedWatching(profileId: String, moduleId: String): ResponseModel<List<VodRowModel>>? {
        // Read once, so every row is judged against the same instant.
        val now = System.currentTimeMillis()
        // Among the rows still valid and holding data, the one expiring last is the newest save,
        // because each save sets expireDate to its own time plus WATCHING_KEPT_MS.
        val saved = watchingInServiceDB.getAllWatchingByProfileAndModuleServiceId(profileId, moduleId)
            .filter { it.expired == 0 && it.expireDate > now && !it.dataJson.isNullOrEmpty() }
            .maxByOrNull { it.expireDate } ?: return null
        // JSON that can't be parsed, or that parses to null, gives no fallback instead of an
        // error.
        val rows: List<VodRowModel> = try {
            gson.fromJson(saved.dataJson, object : TypeToken<List<VodRowModel>>() {}.type)
        } catch (e: Exception) {
            null
        } ?: return null
        // Rebuilt with the success code, an empty message and no optionalObj, so callers can't
        // tell it from a live answer by its result.
        return ResponseModel(ApiErrorCode.SUCCESS.value, "", rows, null)
    }

    override suspend fun getCategories(cateId: String, typeId: String, apiPath: String, cateCode: String?): Result<ResponseModel<MutableList<CategoryModel>>> {
        val path = pathOf(apiPath, "api/v1/vod-tv/cate")
        // A cateCode holding '=' is treated as a query: "cate_id=5&type_id=2" adds both pairs
        // after cate_id and type_id. Otherwise the code is sent whole as cate_code, with null
        // becoming an empty string.
        val params = RequestParam.createParamsForMicroservice().apply {
            put("cate_id", cateId)
            put("type_id", typeId)
            // CategoryContentFragment passes the data link's params_cate here.
            if (cateCode.orEmpty().contains("=")) putQuery(cateCode) else put("cate_code", cateCode.orEmpty())
        }
        return exec(ApiConfig.apiGatewayServer, path, params) { gateway().categories(path, params) }
    }

    /** The favourite channels (cate "0" of the channel module), from the channel repository. */
    override suspend fun getChannelFavList(): Result<ResponseModel<ListVodModel>> =
        MicroserviceChannelRepository().getChannelFavoriteListV2().map { asListPage(it) }

    /**
     * One page of a category's list. CategoryContentFragment.getData passes the poster layout as
     * [page], the page number (from 1) as [pageType] and the list's query (params_list) as [sortType].
     */
    override suspend fun getList(
        cateId: String,
        typeId: String,
        cateCode: String,
        cateNodeType: String,
        parentId: String,
        page: Int,
        pageType: Int,
        apiPath: String,
        sortType: String?,
        moduleId: String
    ): Result<ResponseModel<ListVodModel>> {
        // Same fallback as getHome; only a non-blank apiPath replaces the default list path.
        val path = pathOf(apiPath, "api/v1/vod-tv/list")
        val params = RequestParam.createParamsForMicroservice().apply {
            put("cate_id", cateId)
            put("type_id", typeId)
            put("cate_code", cateCode)
            put("cate_node_type", cateNodeType)
            put("parent_id", parentId)
            put("module_service_id", moduleId)
            put("poster_layout", page.toString())
            put("page", pageType.toString())
            // A null sortType adds nothing. "cate_id=7&sort=new" adds both pairs after the fixed
            // keys, and the line below may then replace that cate_id.
            putQuery(sortType)
            // The list's query names the category; the one chosen in the category row wins.
            if (cateId.isNotEmpty()) put("cate_id", cateId)
        }
        return exec(ApiConfig.apiGatewayServer, path, params) { gateway().list(path, params) }
    }

    override suspend fun getMoreRecommendContent(ruleId: String): Result<ResponseModel<ListVodModel>> {
        val path = "api/v1/recommend/more-content"
        val params = RequestParam.createParamsForMicroservice().apply { put("rule_id", ruleId) }
        // Read straight as a ListVodModel, unlike contentList, which converts a plain content
        // list.
        return exec(ApiConfig.apiRecommendServer, path, params) { recommend().list(path, params) }
    }

    override suspend fun getRecommendContentWatchLater(): Result<ResponseModel<ListVodModel>> {
        val path = "api/v1/recommend/watch-later-detail"
        val params = RequestParam.createParamsForMicroservice()
        // Sends only the microservice set; the recommend server reads the answer for the account
        // those parameters name.
        return exec(ApiConfig.apiRecommendServer, path, params) { recommend().list(path, params) }
    }

    /**
     * limit is sent as decimal text; for example 20 becomes "20".
     */
    override suspend fun getRecommendContentWatchedAll(limit: Int): Result<ResponseModel<ListVodModel>> =
        contentList("api/v1/recommend/watched", RequestParam.createParamsForMicroservice().apply { put("limit", limit.toString()) })

    override suspend fun getRecommendContentWatchingAll(limit: Int): Result<ResponseModel<ListVodModel>> =
        contentList("api/v1/recommend/watching-v2", RequestParam.createParamsForMicroservice().apply { put("limit", limit.toString()) })

    /**
     * Keyed by module service like the home's watching row, but this page neither saves nor falls
     * back to watchingInServiceDB.
     */
    override suspend fun getRecommendContentWatchingInService(moduleServiceId: String): Result<ResponseModel<ListVodModel>> =
        contentList("api/v1/recommend/watching-tv-v2", RequestParam.createParamsForMicroservice().apply {
            put("module_service_id", moduleServiceId)
        })

    /** The recommend server's plain content lists, as a list page. */
    private suspend fun contentList(path: String, params: RequestParam): Result<ResponseModel<ListVodModel>> =
        exec(ApiConfig.apiRecommendServer, path, params) { recommend().contents(path, params) }.map { asListPage(it) }

    /**
     * Goes to the main API as form fields built from RequestParam.build plus the profile id, not
     * the microservice set. Unlike HomeRepositoryImpl.getTvcBanner, no screen_name is sent.
     */
    override suspend fun getTvcBanner(adScreen: String, typeId: String, homepageId: String): Result<ResponseModel<TvcBannerModel>> {
        val path = "admedia/get-advertise-tvc"
        val params = RequestParam.build().apply {
            put("profile_id", AccountProfileManager.currentProfileId)
            put("ad_screen", adScreen)
            put("type_id", typeId)
            put("homepage_id", homepageId)
        }
        // "POST" must be passed explicitly, since exec otherwise reports GET for this call.
        return exec(EnvironmentHelper.baseApiUrl, path, params, "POST") { mainApi().tvcBanner(path, params) }
    }

    private companion object {
        /** How long a saved watching row may stand in for the server's (chosen: one day). */
        const val WATCHING_KEPT_MS = 24 * 60 * 60 * 1000L
    }
}
