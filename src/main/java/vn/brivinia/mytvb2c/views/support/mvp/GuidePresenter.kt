/*
 * Each method is one callAPI. getList parses a list of GuideModel for onList, and getUrl parses
 * one ContentUrlModel for onUrl. Unlike the other presenters here, a failure arrives through
 * onErrorMessage and goes to onListError or onUrlError, with no retry offered.
 */
package vn.brivinia.mytvb2c.views.support.mvp

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.GuideListView
import unnamed.GuidePresenterContract
import unnamed.GuideRepository
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.GuideModel

/**
 * Loads the support guide list (its categories and guides) and the URL of a guide's content;
 * results and errors go back to the guide list view.
 */
class GuidePresenter(
    private val mView: GuideListView,
    private val guideRepository: GuideRepository,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, guideRepository, compositeDisposable), GuidePresenterContract {

    override fun getList() {
        callAPI(
            guideRepository.getGuideList(),
            object : TypeToken<List<GuideModel>>() {},
            onResponse = { code, message, data -> mView.onList(code, message, data) },
            onErrorMessage = { mView.onListError(it) }
        )
    }

    /**
     * The answer reaches onUrl without the id, so two overlapping getUrl calls cannot be told
     * apart by their answers.
     */
    override fun getUrl(id: String) {
        callAPI(
            guideRepository.getGuideUrl(id),
            object : TypeToken<ContentUrlModel>() {},
            onResponse = { code, message, data -> mView.onUrl(code, message, data) },
            onErrorMessage = { mView.onUrlError(it) }
        )
    }
}
