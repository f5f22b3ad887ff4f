/*
 * Asks the repository for one day's guide and hands the parsed result to the view, tagged with
 * whether the screen should rebuild its categories and dates.
 */
package vn.brivinia.mytvb2c.views.tvod

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.TvodListApi
import unnamed.TvodView
import vn.brivinia.mytvb2c.model.EpgModel

/**
 * Loads the programme guide of a day for the guide screen.
 */
class TvodPresenter(
    private val tvodView: TvodView,
    private val tvodRepository: TvodListApi,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(tvodView, tvodRepository, compositeDisposable) {

    /**
     * Tells callAPI to parse the response data as an EpgModel; it is built once per presenter and
     * passed to every request.
     */
    private val epgType = object : TypeToken<EpgModel>() {}

    /** date is "yyyyMMdd"; isInit (a forced refresh) tells the screen to set up categories and dates again. */
    fun getTvodList(date: String, isInit: Boolean) {
        callAPI(
            observable = tvodRepository.getTvodList(date),
            returnType = epgType,
            onResponse = { result, message, data ->
                tvodView.onData(result, message, data, isInit)
            }
        )
    }
}
