/*
 * Base screen for home content lists that reads its settings from fragment arguments, creates a
 * HomePresenter, and handles presenter errors with showMessageAndFinish or showErrorWithQRCode. It
 * also loads the footer logo and pads lists by section type. It runs a repeating animation check:
 * checkAndShowAnimation posts animationRunnable on mHandler, the runnable posts itself again, and
 * stopAnimation cancels it on pause or stop.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.intuit.sdp.R.dimen
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.views.main.MainActivity

abstract class ContentFragment : BaseMvpFragment<HomeContract>(), HomeVodView {

    /**
     * Each argument-backed value calls getStringInArguments on every access instead of storing the
     * result.
     */
    override fun getModuleServiceId(): String = getStringInArguments("module_service_id")

    /** The same value as a property, as the Kotlin screens read it. */
    @get:JvmName("moduleServiceIdValue")
    val moduleServiceId: String
        get() = getModuleServiceId()

    /**
     * Open so that subclasses can replace the argument value with their own.
     */
    open val apiUrl: String
        get() = getStringInArguments("api_url")

    open val paramsApi: String
        get() = getStringInArguments("param_api")

    open val typeId: String
        get() = getStringInArguments("type_id")

    open val serviceCode: String
        get() = getStringInArguments("service_code")


    override fun getLogBHScreen(): LogScreen = LogScreenResolver.provideLogBehaviourScreenNameByModuleServiceIdHomeVod(
            moduleServiceId
        )

    /**
     * The this@ContentFragment qualifiers are needed because inside apply the bare names typeId
     * and serviceCode resolve to the LogBehaviourItem's own properties.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem = LogBehaviourItem().apply {
            typeId = this@ContentFragment.typeId
            serviceCode = this@ContentFragment.serviceCode
            moduleId = moduleServiceId
            keyword = getStringInArguments("keyword_screen")
            referPath = ReferPathTracker.getReferPath()
        }

    lateinit var vodRepository: HomeRepository

    lateinit var comingSoonRepository: ComingSoonRepository

    val menuLeftController by lazy { LeftMenuController(this) }

    /**
     * An open left menu consumes the back press; the default handling runs only when
     * checkHideAllMenu returns false.
     */
    override fun onBackPress(): Boolean {
        if (menuLeftController.checkHideAllMenu()) {
            return true
        }
        return super.onBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads both lateinit repositories, so they must be assigned before this line or it
        // throws. The presenter is not kept in a field here.
        HomePresenter(this, vodRepository, comingSoonRepository)
    }

    override fun onGetTrailer(
        code: Int,
        message: String,
        item: ContentModel,
        urlModel: ContentUrlModel?,
        adTag: String
    ) {

    }
    /**
     * An error result and a null result both end in showMessageAndFinish; a null result uses the
     * no-data string.
     */
    override fun onErrorWithResult(code: Int, message: String) {
        this.showMessageAndFinish(message)
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        this.showErrorWithQRCode(throwable, func)
    }

    override fun onDataNull() {
        this.showMessageAndFinish(getString(R.string.no_data))
    }

    override fun onToggleComingSoon(
        comingSoonId: String,
        typeId: String,
        comingSoonAction: ComingSoonAction,
        enabled: Boolean
    ) {

    }

    override fun onToggleComingSoonError(message: String) {

    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        stopAnimation()
    }

    fun stopAnimation() {
        (activity() as? MainActivity)?.hideAnimation()
        mHandler.removeCallbacks(animationRunnable)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadLogo()
    }

    /**
     * Posts itself again through checkAndShowAnimation each time it runs. With the default delay
     * of 1000 * 60 = 60,000 ms this repeats every minute until stopAnimation removes it.
     */
    private val animationRunnable = Runnable {
        (activity() as? MainActivity)?.checkShowAnimation()
        checkAndShowAnimation()
    }

    private fun loadLogo() {
        val menuLogo =
            view?.findViewById<CustomImageView>(R.id.menu_logo_mytv) ?: return
        // A null or empty footer URL falls back to the bundled logo; otherwise Glide loads that
        // URL into the view.
        if (TextUtils.isEmpty(AppConfig.logoAppConfig?.footer)) {
            menuLogo.setImageResource(R.drawable.logo_mytv)
        } else {
            Glide.with(this).load(AppConfig.logoAppConfig!!.footer)
                .into(menuLogo)
        }
    }

    fun checkSurveyAndNotification() {
        // The notification check runs only when checkSurvey returns false, and checkNotifyCjm runs
        // only when both return false. The lambda picks the first survey whose moduleId matches
        // this screen.
        if (!checkSurvey("1") { it?.firstOrNull { survey -> survey.moduleId == moduleServiceId } } && !checkNotificationGroup()) {
            (requireActivity() as MainActivity).checkNotifyCjm()
        }
    }


    /**
     * Channel and banner sections get 55sdp bottom padding and every other section gets 40sdp;
     * left, top and right padding are set to zero.
     */
    fun setPaddingRv(rv: CustomVerticalGridView, sectionValue: Int) {
        if (sectionValue == SectionType.CHANNEL.value) {
            rv.setPadding(0, 0, 0, resources.getDimension(dimen._55sdp).toInt())
        } else if (sectionValue == SectionType.BANNER.value) {
            rv.setPadding(0, 0, 0, resources.getDimension(dimen._55sdp).toInt())
        } else {
            rv.setPadding(0, 0, 0, resources.getDimension(dimen._40sdp).toInt())
        }
    }

    fun checkAndShowAnimation(time: Long = 1000 * 60) {
        mHandler.postDelayed(animationRunnable, time)
    }
}
