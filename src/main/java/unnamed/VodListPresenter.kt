/*
 * One call fetches one page; VodListPresenterImpl hands every argument unchanged to the repository
 * and answers through VodListView.
 */
package unnamed

/**
 * Requests of the VOD list screen: one page of a category's posters.
 */
interface VodListPresenter : BasePresenter {
    fun getList(
        cateId: String,
        typeId: String,
        cateCode: String,
        cateNodeType: String,
        parentId: String,
        posterLayout: Int,
        page: Int,
        apiPath: String,
        paramsApi: String,
        moduleId: String
    )
}
