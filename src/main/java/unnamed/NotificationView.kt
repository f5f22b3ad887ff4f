/*
 * Each answer carries an int requestId and a message with nullable data, so a handler must cope
 * with a null category list or page.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.model.NotificationInApp

/**
 * The notification screen: the categories, one page of a category, and the failure of a page
 * request.
 */
interface NotificationView : ApiCallback {
    fun onCateList(requestId: Int, message: String, data: List<CategoryModel>?)

    fun onList(requestId: Int, message: String, data: NotificationInApp?)

    fun onErrorGetList()
}
