/*
 * Builds request streams for two notification endpoints, the category list and one page of
 * notifications in a category. Each passes the endpoint path and parameters from
 * RequestParam.build() to createObservable with the inherited service.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject
import io.reactivex.Observable

class NotificationRepository : ApiClient(),HomeRepository3 {


    override fun getCateListV2(): Observable<JsonObject>? {

        return createObservable(service,
            "notification/get-category", RequestParam.build()
        )
    }

    override fun getNotiListV2(cateId: String, page: String): Observable<JsonObject>? {
        return createObservable(
            service,
            "notification/get-notification-v6", RequestParam.build()
                .apply {
                    put("category_id", cateId)
                    put("page", page)
                    // num is always sent as "10", whichever category or page is asked for.
                    put("num", "10")
                }
        )
    }
}
