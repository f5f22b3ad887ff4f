/*
 * Two independent callAPI calls on HomeRepository3 feed the NotificationView. getCateList parses a
 * list of CategoryModel for onCateList, and getNotificationList parses one NotificationInApp page
 * for onList. Their failures are handled differently.
 */
package vn.brivinia.mytvb2c.views.support.presenter

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.HomeRepository3
import unnamed.NotificationListView
import unnamed.NotificationView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.model.NotificationInApp

/**
 * Loads the notification categories and the pages of a category for the notification screen. A
 * failed category request offers a retry; a failed page request is reported to the view.
 */
class NotificationPresenter(
    private val notificationView: NotificationView,
    private val notificationRepository: HomeRepository3,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(notificationView, notificationRepository, compositeDisposable), NotificationListView {

    /**
     * cateId and page go to getNotiListV2 as strings. A failure calls onErrorGetList with no
     * throwable and no retry, leaving the recovery to the view.
     */
    override fun getNotificationList(cateId: String, page: String) {
        callAPI(
            notificationRepository.getNotiListV2(cateId, page),
            object : TypeToken<NotificationInApp>() {},
            onResponse = { code, message, data -> notificationView.onList(code, message, data) },
            onError = { notificationView.onErrorGetList() }
        )
    }

    /**
     * The request object is read from cateListV2 each time this runs. A failure offers a retry of
     * getCateList through onErrorWithThrowable.
     */
    override fun getCateList() {
        callAPI(
            notificationRepository.cateListV2,
            object : TypeToken<List<CategoryModel>>() {},
            onResponse = { code, message, data -> notificationView.onCateList(code, message, data) },
            onError = { notificationView.onErrorWithThrowable(it) { getCateList() } }
        )
    }
}
