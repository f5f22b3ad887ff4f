/*
 * Builds search requests for a remote API and reshapes the replies into one "data" object with the
 * keys data_cate, data_list, poster_layout and, on some paths, cate_id_selected and show_title.
 * search is the main entry point. With no category id it first calls searchCategories, then either
 * fetches items for the first returned category through searchCategoryItems or uses the items
 * already included with that category. With a category id it goes straight to searchCategoryItems.
 * The category, item and suggestion calls build a client with a 2L timeout, while the home,
 * history-add and history-delete calls use the inherited service.
 */
package unnamed

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.RequestParam

class SearchRepository : ApiClient(), SearchApi2 {

    /**
     * ver_search is set to "2" here and in search's direct-category branch, but not on the
     * follow-up request that search builds from this call's result.
     */
    fun searchCategories(keyword: String): Observable<JsonObject> {
        val param = RequestParam.build()
        param.put("keyword", keyword)
        param.put("ver_search", "2")
        return createObservable(
            ApiClientFactory.create(ApiService::class.java, timeout = 2L), "search/category", param
        )
    }

    fun searchCategoryItems(
        cateData: JsonObject,
        posterLayout: Int,
        param: RequestParam,
        cateIdSelected: String?
    ): Observable<JsonObject> {
        // The reply is only reshaped when its result code counts as success. Any other reply
        // passes through unchanged, and the mapping runs on the computation scheduler.
        return createObservable(
            ApiClientFactory.create(ApiService::class.java, timeout = 2L), ApiPaths.searchPath, param
        ).observeOn(Schedulers.computation())
            .map { json ->
                if (isResponseCodeSuccess(json.getInt("result", -1))) {
                    // Reads show_title from the "data" object and falls back to 0 when no such
                    // object is found.
                    val showTitle = json.getJsonObj("data")?.let { it.getInt("show_title", 0) } ?: 0
                    val jsonArr: JsonArray?
                    if (AccountProfileManager.isKid)
                        jsonArr = json.getJsonArr("data")
                    else {
                        jsonArr = json.getJsonObj("data")?.let { it.getJsonArr("data_search") }
                            ?: JsonArray()
                    }
                    val result = JsonObject()
                    result.add("data_cate", cateData)
                    result.add("data_list", jsonArr)
                    result.addProperty("cate_id_selected", cateIdSelected)
                    result.addProperty("poster_layout", posterLayout)
                    result.addProperty("show_title", showTitle)
                    // The reshaped object replaces "data" inside the original reply, so callers
                    // still see its result code and other top-level fields.
                    json.add("data", result)
                }
                json
            }
    }

    override fun getHotKeyAndHistory(): Observable<JsonObject> {
        val param = RequestParam.build()
        // The home request asks for 10 hot keys and 10 history entries, both sent as strings.
        param.put("hotkey_number", 10.toString() + "")
        param.put("history_number", 10.toString() + "")

        return createObservable(service, "search/home", param)
    }

    override fun getSuggestion(keyword: String): Observable<JsonObject> {
        val param = RequestParam.build()
        param.put("keyword", keyword)
        param.put("num", 10.toString() + "")

        return createObservable(
            ApiClientFactory.create(ApiService::class.java, timeout = 2L), "search/suggest", param
        )
    }

    override fun search(
        keyword: String,
        categoryId: String,
        posterLayout: Int,
        page: Int
    ): Observable<JsonObject> {
        // Sent as "num" on every item request built in search.
        val age = 48
        // An empty categoryId means no category was chosen yet, so the categories are fetched
        // first and the first one decides what happens next.
        if (categoryId.isEmpty()) {
            return searchCategories(keyword).subscribeOn(Schedulers.io())
                .flatMap { json ->
                    var responseCodeSuccess = json
                    var poster_layout = 0
                    if (isResponseCodeSuccess(responseCodeSuccess.getInt("result", -1))
                        && responseCodeSuccess.has("data") && !responseCodeSuccess.get(
                            "data"
                        ).isJsonNull
                    ) {
                        val categories = responseCodeSuccess.getJsonObj("data")?.let { it.getJsonArr("categories") }
                            ?: JsonArray()
                        // Only the first category is used. For example, with categories [A, B],
                        // poster_layout and the id both come from A.
                        if (categories.size() > 0) {
                            val jsonObject = categories[0].asJsonObject
                            val isShowSearch = responseCodeSuccess.getJsonObj("data"
                            )?.let { it.getBoolean("is_value") } ?: false
                            // getInt is called here without a default, unlike the other reads in
                            // this method.
                            poster_layout =
                                jsonObject.getInt("poster_layout")
                            // is_value comes from the "data" object, not from the category. When
                            // it is true, A's id is sent as category_id with page and num for a
                            // second request. When it is false, A's own "data" array is returned
                            // as data_list without a second request.
                            if (isShowSearch) {
                                val cateId =
                                    jsonObject.getString("id")
                                val param = RequestParam.build()
                                param.put("keyword", keyword)
                                param.put("num", age.toString() + "")
                                param.put("page", page.toString() + "")
                                param.put("category_id", cateId)
                                return@flatMap searchCategoryItems(
                                    responseCodeSuccess.getJsonObj("data")!!,
                                    poster_layout,
                                    param,
                                    cateId
                                )
                            } else {
                                val jsonDataSearch =
                                    jsonObject.getJsonArr("data")
                                val result = JsonObject()
                                result.add(
                                    "data_cate",
                                    responseCodeSuccess.getJsonObj("data")!!
                                )
                                result.add("data_list", jsonDataSearch)
                                result.addProperty("poster_layout", poster_layout)
                                // cate_id_selected is the caller's categoryId, which is empty on
                                // this branch, not the first category's id.
                                result.addProperty("cate_id_selected", categoryId)
                                responseCodeSuccess.add("data", result)
                                return@flatMap Observable.just(responseCodeSuccess)
                            }
                        } else {
                            // When no categories come back, the reply still gets the same keys
                            // with an empty object and an empty array, so readers find every key.
                            // poster_layout stays 0 here.
                            val result = JsonObject()
                            result.add("data_cate", JsonObject())
                            result.add("data_list", JsonArray())
                            result.addProperty("poster_layout", poster_layout)
                            responseCodeSuccess.add("data", result)
                            return@flatMap Observable.just(responseCodeSuccess)
                        }
                    } else {
                        // A failed or data-less reply is given the same empty shape, so callers
                        // must check the result code to tell a failure apart from an empty result.
                        val result = JsonObject()
                        result.add("data_cate", JsonObject())
                        result.add("data_list", JsonArray())
                        result.addProperty("poster_layout", poster_layout)
                        responseCodeSuccess.add("data", result)
                        return@flatMap Observable.just(responseCodeSuccess)
                    }
                }
        } else {
            val param = RequestParam.build()
            param.put("keyword", keyword)
            param.put("num", age.toString() + "")
            param.put("page", page.toString() + "")
            param.put("category_id", categoryId)
            param.put("ver_search", "2")
            // A minimal data_cate holding only is_value = true is passed along, so data_cate looks
            // the same as on the path with a second request.
            return searchCategoryItems(
                JsonObject().apply { addProperty("is_value", true) },
                posterLayout,
                param,
                categoryId
            )
        }
    }

    /**
     * histories is sent as one string field, and any joining of several entries happens in the
     * caller.
     */
    override fun submitHistories(histories: String): Observable<JsonObject> {
        val param = RequestParam.build()
        param.put("histories", histories)
        return createObservable(service,"search/history-add", param)
    }

    /**
     * No extra parameters are added, so the request carries only what RequestParam.build()
     * provides.
     */
    override fun deleteHistory(): Observable<JsonObject> {
        val param = RequestParam.build()
        return createObservable(service,"search/history-delete", param)
    }
}
