/*
 * Declares suspending fetches that each yield a Kotlin Result. A failure holds the exception, and
 * a success holds a ResponseModel whose code the caller still has to check. Every parameter is
 * passed through as given.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * The VOD screens' data (RepositoryModule.provideVodMicroserviceRepository): a module's home page,
 * category lists, recommendation lists, the advertising banner and trailers. Each call answers the
 * server's result, message and parsed data, or the failure.
 */
interface HomeRepository : BaseService {
    /**
     * Returns a module's whole home page as a HomeVodModelV3.
     */
    suspend fun getHome(typeId: String, moduleId: String, apiPath: String, paramsApi: String): Result<ResponseModel<HomeVodModelV3>>

    suspend fun getTrailer(contentId: String, typeId: String): Result<ResponseModel<ContentUrlModel>>

    suspend fun getRecommendContentWatchingHome(moduleId: String): Result<ResponseModel<List<VodRowModel>>>

    /**
     * cateCode may be null here, whereas getList requires it.
     */
    suspend fun getCategories(cateId: String, typeId: String, apiPath: String, cateCode: String?): Result<ResponseModel<MutableList<CategoryModel>>>

    suspend fun getChannelFavList(): Result<ResponseModel<ListVodModel>>

    /**
     * The widest call takes the category identifiers, the paging values (page and pageType), the
     * path, an optional sort and the module, all in one go.
     */
    suspend fun getList(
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
    ): Result<ResponseModel<ListVodModel>>

    suspend fun getMoreRecommendContent(ruleId: String): Result<ResponseModel<ListVodModel>>

    suspend fun getRecommendContentWatchLater(): Result<ResponseModel<ListVodModel>>

    /**
     * limit is passed per call; the watched and watching lists take one, and the watch-later list
     * does not.
     */
    suspend fun getRecommendContentWatchedAll(limit: Int): Result<ResponseModel<ListVodModel>>

    suspend fun getRecommendContentWatchingAll(limit: Int): Result<ResponseModel<ListVodModel>>

    suspend fun getRecommendContentWatchingInService(moduleServiceId: String): Result<ResponseModel<ListVodModel>>

    /**
     * Takes the same three values as HomePagePresenter.getTvcBanner.
     */
    suspend fun getTvcBanner(adScreen: String, typeId: String, homepageId: String): Result<ResponseModel<TvcBannerModel>>
}
