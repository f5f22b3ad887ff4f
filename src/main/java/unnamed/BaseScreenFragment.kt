/*
 * Base fragment for screens hosted by a BaseActivity, adding shared lifecycle hooks, argument
 * accessors and checks that show notifications and surveys. Lifecycle callbacks log and forward to
 * onResumeOrStart and onPauseOrStop, which use onStart/onStop above SDK 23 and onResume/onPause
 * otherwise, so each hook fires once per visible cycle. Those hooks restart and stop the
 * subclass's handler work. Screen identity (type id, category id, referrer) lives in the arguments
 * bundle, which updateScreenRefer and updateMetaData write into. checkSurvey picks a per-profile
 * survey list from AppConfig, and checkSurveyList shows at most one survey through MainActivity.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.annotation.CallSuper
import com.google.android.exoplayer2.util.Util
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.model.InteractiveModel.ConfigModel
import vn.brivinia.mytvb2c.model.InteractiveModel.ModuleInteractiveConfigModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity

open class BaseScreenFragment : BaseFragment() {
    /**
     * Created on first access by MainHandlerFactory, so work posted to it runs on the main thread.
     */
    val mHandler: Handler by lazy(MainHandlerFactory.instance)
    /**
     * Cleared in onDestroy, which disposes every subscription added to it.
     */
    val compositeDisposable = CompositeDisposable()
    val debugTag: String = javaClass.simpleName
    private var firstLaunch = true

    /**
     * Starts as an empty list, created on first access by PromotionListFactory.
     */
    val promotions: MutableList<AdvertiseModel> by lazy(PromotionListFactory.instance)

    /**
     * Returning false from the key and back handlers leaves the event unhandled by this screen;
     * subclasses override them to consume it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onBackPress(): Boolean {
        return false
    }

    /**
     * When true, onDestroyView asks a MainActivity host to clear its API requests; return false to
     * keep them.
     */
    open fun clearRequestApi(): Boolean {
        return true
    }


    open fun rescheduleHandler() {
    }

    open fun removeHandler() {
    }

    open fun getModuleServiceId(): String? {
        return "0"
    }


    /**
     * Read from the "cate_id" argument; together with the type id it feeds getTagName.
     */
    open fun getScreenCateId(): String? {
        return getStringInArguments("cate_id")
    }


    open fun getScreenTypeId(): String? {
        return getStringInArguments("type_id")
    }


    /**
     * Reads the parcelable that updateScreenRefer stores under the same key.
     */
    open fun getScreenRefer(): ScreenReferModel? {
        return getParcelableByKey("data_screen_refer")
    }


    open fun onResumeNotFirst() {}

    /**
     * Hides MainActivity's scrolling text and stops handler work when the screen leaves view.
     */
    open fun onPauseOrStop() {
        if (activity() is MainActivity) {
            (activity() as MainActivity?)?.setVisibleScrollTextView(View.GONE)
        }
        removeHandler()
    }

    /**
     * Pending local notifications are checked first, then handler work restarts, then the activity
     * realigns its socket popup.
     */
    open fun onResumeOrStart() {
        showLocalNotifications()
        rescheduleHandler()
        activity().alignPopupSocket()

    }


    fun activity(): BaseActivity {
        return requireActivity() as BaseActivity
    }

    /**
     * Inside MainActivity this goes back, which leaves the activity running; any other host
     * activity is finished.
     */
    override fun finish() {
        if (activity() is MainActivity) {
            activity().onBackPressed()
        } else {
            activity().finish()
        }
    }

    fun showLoadingView() {
        activity().showLoadingView()
    }

    fun dismissLoadingView() {
        activity().dismissLoadingView()
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger2.d(debugTag, "onAttach")
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.d(debugTag, "onCreate")
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        Logger2.d(debugTag, "onDestroy")
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger2.d(debugTag, "onActivityCreated")
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.d(debugTag, "onViewCreated")
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Only a MainActivity host is told to clear requests; the as? cast skips other activities.
        if (clearRequestApi()) (activity() as? MainActivity)?.clearRequestApi()
        Logger2.d(debugTag, "onDestroyView")
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        Logger2.d(debugTag, "onDetach")
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Logger2.d(debugTag, "onStart")
        // Above SDK 23 the start/stop pair drives the hooks: on SDK 24, onStart calls
        // onResumeOrStart and onResume skips it, while on SDK 23 the reverse holds.
        if (Util.SDK_INT > 23) onResumeOrStart()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        Logger2.d(debugTag, "onStop")
        if (Util.SDK_INT > 23) onPauseOrStop()
    }

    /**
     * Returns true on the first call for this instance and false on every later call, since the
     * flag is cleared before returning.
     */
    fun isFirst(): Boolean {
        if (firstLaunch) {
            firstLaunch = false
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        Logger.d("file name current: " + javaClass.simpleName)
        // Mirrors onStart, so onResumeOrStart never runs from both callbacks in one cycle.
        if (Util.SDK_INT <= 23) onResumeOrStart()
    }

    override fun onPause() {
        super.onPause()
        Logger2.d(debugTag, "onPause")
        if (Util.SDK_INT <= 23) onPauseOrStop()
    }

    override fun getTagName(): String {
        // Combines the parent tag with the screen's type and category ids.
        return ErrorCodeHelper.buildTagName(super.getTagName(), getScreenTypeId(), getScreenCateId())
    }

    override fun updateScreenRefer(screenReferModel: ScreenReferModel?) {
        // A null model is ignored, and if no arguments bundle exists nothing is stored.
        if (screenReferModel != null) {
            arguments?.putParcelable("data_screen_refer", screenReferModel)
        }
    }

    override fun updateMetaData(metaData: Bundle?) {
        if (metaData != null) {
            // Without arguments the given bundle becomes them; otherwise its keys are merged in,
            // overwriting existing keys of the same name.
            if (arguments == null) {
                arguments = metaData
            } else {
                arguments?.putAll(metaData)
            }
        }
    }

    fun checkNotificationGroup(): Boolean {
        // Stops at the first of the current profile's notifications that receiveNotification
        // reports as shown; an empty map or no entry for the profile gives false.
        if (AppConfig.notifications.isNotEmpty()) {
            AppConfig.notifications[AccountProfileManager.currentProfileId]?.forEach { item ->
                NotificationHelper.receiveNotification(activity(), item, true).let {
                    if (it)
                        return true
                }
            }
        }
        return false
    }

    fun checkSurvey(levelScreen: String, predicate: (modules: List<ModuleInteractiveConfigModel>?) -> ModuleInteractiveConfigModel?): Boolean {
        // While DHSX surveys exist and none has been shown, only the DHSX list is tried, with
        // fromDhsx true; otherwise the regular list is used. A missing profile entry becomes an
        // empty list, which yields false.
        return if (AppConfig.surveysDHSX.isNotEmpty()) {
            if (!StorageUtils.showSurveyDHSX) {
                checkSurveyList(AppConfig.surveysDHSX[AccountProfileManager.currentProfileId]
                        ?: arrayListOf(), true, levelScreen, predicate)
            } else {
                checkSurveyList(AppConfig.surveys[AccountProfileManager.currentProfileId]
                        ?: arrayListOf(), false, levelScreen, predicate)
            }
        } else {
            checkSurveyList(AppConfig.surveys[AccountProfileManager.currentProfileId]
                    ?: arrayListOf(), false, levelScreen, predicate)
        }
    }

    fun checkSurveyList(surveyList: List<ConfigModel>, fromDhsx: Boolean, levelScreen: String, func: (modules: List<ModuleInteractiveConfigModel>?) -> ModuleInteractiveConfigModel?): Boolean {
        //kiem tra la survey con han va chua hoan thanh
        if (surveyList.isNotEmpty()) {
            for (surveyModel in surveyList) {
                // The id is wrapped in commas before the lookup in StorageUtils.surveyDoneId, e.g.
                // 12 becomes ",12,".
                if (surveyModel.screenLevel == levelScreen && ",${surveyModel.interactiveId}," !in StorageUtils.surveyDoneId) {
                    //kiem tra thong tin thoi han cua survey
                    if (SurveyDialog.checkExpireDateSurvey(surveyModel.expireDate)) {
                        var showLimit = surveyModel.showLimit
                        var result = true
                        var moduleServiceId = "0"
                        //voi các màn hình liên quan đến dịch vụ thì kiểm tra thêm
                        if (levelScreen != "0") {
                            result = if (!surveyModel.modules.isNullOrEmpty() && func(surveyModel.modules) != null) {
                                val module = func(surveyModel.modules)
                                moduleServiceId = module?.moduleId ?: "0"
                                showLimit = module?.showLimit.toString()
                                true
                            } else {
                                false
                            }
                        }
                        //pass checking dat hang, moduleServiceId ma chua ton tai trong showLimit thi cho hien
                        if (result && !SurveyDialog.checkShowLimit(moduleServiceId, surveyModel.interactiveId, showLimit)){
                            // The first date range and time range that both pass show the survey
                            // and end the search, so at most one survey is shown per call.
                            for (dateRange in surveyModel.dateRanges) {
                                if (SurveyDialog.checkDateRangesSurvey(dateRange)) {//kiem tra thong tin thoi gian bat dau tham gia survey
                                    for (timeRange in surveyModel.timeRanges) {
                                        if (SurveyDialog.checkTimeRangesSurvey(timeRange)) {
                                            (activity() as MainActivity).showSurvey(surveyModel.interactiveId, surveyModel.configId, moduleServiceId)
                                            // Recording the DHSX display makes later checkSurvey
                                            // calls use the regular list.
                                            if (fromDhsx) StorageUtils.saveShowSurveyDHSX(true)
                                            return true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    fun showLocalNotifications() {
        // Returns at the first notification that checkNotification reports as shown, skipping the
        // rest.
        for (notification in (StorageUtils.getNotificationLocals())) {
            NotificationHelper.checkNotification(activity(), notification, false).let { show ->
                if (show) return
            }
        }
    }
}
