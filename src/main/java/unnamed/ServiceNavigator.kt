/*
 * Maps a homepage service entry to the screen, activity, external app or dialog that serves it. A
 * shared catalog of services, filled by setData, backs every lookup by module service id, so those
 * lookups return nothing until setData has run. startService logs a click event and then
 * dispatches on moduleServiceId. Fragment screens follow one pattern: do nothing (or just refresh)
 * if the screen is already on top, pop back to it if it is in the back stack, and otherwise commit
 * a new instance. Any unrecognised id falls through to a VOD screen chosen by template id.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import vn.brivinia.mytvb2c.views.eloplay.EloPlayActivity
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.mytv_birthday.BirthdayActivity
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity

object ServiceNavigator {

    /**
     * A single process-wide list; it stays empty until setData and is replaced as a whole on each
     * setData call.
     */
    val services: MutableList<HomepageServiceModel> = ArrayList()

    /**
     * Template id "12" opens the detail-style VodHomeFragment; any other value, including null,
     * opens HomeVodFragment with the content passed along.
     */
    private fun openVodByTemplate(
        activity: BaseActivity,
        service: HomepageServiceModel,
        model: ScreenReferModel? = null,
        content: ContentModel? = null
    ) {
        if (service.templateId == "12") {
            openVodDetail(activity, service, model)
        } else {
            openVodSeries(activity, service, model, content)
        }
    }

    /**
     * Starts EloPlayActivity with request code 1321, so the result comes back through the
     * activity's result handling under that code.
     */
    private fun openEloPlay(activity: BaseActivity, model: ScreenReferModel? = null) {
        val intent = Intent(activity, EloPlayActivity::class.java)
        activity.startActivityForResultWithOptions(intent, 1321)
    }

    /**
     * If a LuckyWheelFragment tagged this way is already in the stack, the stack is popped back to
     * it and the model is passed along; otherwise a fresh instance is committed.
     */
    private fun openLuckyWheel(
        activity: BaseActivity,
        service: HomepageServiceModel,
        model: ScreenReferModel? = null
    ) {
        val tagName =
            ErrorCodeHelper.buildTagName(LuckyWheelFragment::class.java.simpleName, null, null)
        if (activity.checkFragmentExist(tagName)) {
            activity.fragmentHelper.popWithTag(tagName, model)
        } else {
            activity.commitFragment(LuckyWheelFragment())
        }
    }

    /**
     * An empty id returns null without scanning the list; if several entries share the id, the
     * first one wins.
     */
    fun checkServiceExistWithModuleServiceId(moduleServiceId: String): HomepageServiceModel? {
        if (moduleServiceId.isEmpty()) return null

        return services.firstOrNull { it.moduleServiceId == moduleServiceId }
    }

    private fun openCommonSearch(
        activity: BaseActivity,
        model: ScreenReferModel? = null,
        bundle: Bundle? = null
    ) {

        val currentFragment = activity.currentFragment
        // Already showing search: nothing changes, and any keyword in the bundle is ignored.
        if (activity.currentFragmentTag == CommonSearchFragment::class.java.simpleName) {
            return
        }

        // Search is deeper in the stack: pop back to it, then push the bundle's keyword into the
        // now-current fragment.
        if (activity.checkFragmentExist(CommonSearchFragment::class.java.simpleName)) {
            activity.fragmentHelper.popWithTag(CommonSearchFragment::class.java.simpleName)
            if (bundle != null) {
                val commonSearchFragment = activity.currentFragment as? CommonSearchFragment
                commonSearchFragment?.let {
                    val keyword = bundle.getString("def_keyword", "")
                    it.updateKeyword(keyword)
                }
            }
        } else {
            // A new search screen is created only when the current fragment is a
            // BaseScreenFragment; it inherits that screen's type and category ids, with null
            // turned into "". For any other current fragment nothing opens.
            if (currentFragment is BaseScreenFragment) {
                val screenTypeId = currentFragment.getScreenTypeId() ?: ""
                val screenCateId = currentFragment.getScreenCateId() ?: ""

                activity.commitFragment(
                    CommonSearchFragment.newInstance(
                        defKeyword = bundle?.getString("default_keyword") ?: "",
                        typeId = screenTypeId,
                        cateId = screenCateId,
                        model = model
                    )
                )
            }
        }
    }

    /**
     * Follows the same three cases as openCommonSearch, but for KidSearchFragment.
     */
    private fun openKidSearch(
        activity: BaseActivity,
        model: ScreenReferModel? = null,
        bundle: Bundle? = null
    ) {

        val currentFragment = activity.currentFragment
        if (activity.currentFragmentTag == KidSearchFragment::class.java.simpleName) {
            return
        }

        if (activity.checkFragmentExist(KidSearchFragment::class.java.simpleName)) {
            activity.fragmentHelper.popWithTag(KidSearchFragment::class.java.simpleName)
            if (bundle != null) {
                val kidSearchFragment = activity.currentFragment as? KidSearchFragment
                kidSearchFragment?.let {
                    val keyword = bundle.getString("def_keyword", "")
                    it.updateKeyword(keyword)
                }
            }
        } else {
            if (currentFragment is BaseScreenFragment) {
                val screenTypeId = currentFragment.getScreenTypeId() ?: ""
                val screenCateId = currentFragment.getScreenCateId() ?: ""

                activity.commitFragment(
                    KidSearchFragment.newInstance(
                        defKeyword = bundle?.getString("default_keyword") ?: "",
                        typeId = screenTypeId,
                        cateId = screenCateId,
                        model = model
                    )
                )
            }
        }
    }

    fun openSettingApp(
        activity: BaseActivity,
        defFactId: String,
        model: ScreenReferModel? = null,
        bundle: Bundle? = null
    ) {
        val currentFragment = activity.currentFragment
        // When settings are already on top, only the active menu switches to defFactId; model and
        // bundle are not used.
        if (activity.currentFragmentTag == SettingAppFragment::class.java.simpleName) {
            val settingFragment = currentFragment as SettingAppFragment
            settingFragment.activeMenuById(defFactId)
            return
        }

        if (activity.checkFragmentExist(SettingAppFragment::class.java.simpleName)) {
            // The focus id goes into the caller's bundle, which is changed in place, or into a new
            // bundle when none was given.
            activity.fragmentHelper.popWithTag(
                SettingAppFragment::class.java.simpleName,
                model,
                bundle?.apply {
                    putString("def_focus_id", defFactId)
                } ?: bundleOf("def_focus_id" to defFactId)
            )
        } else {
            activity.commitFragment(
                SettingAppFragment.newInstance(
                    defFactId,
                    data = model,
                    arguments = bundle
                )
            )
        }
    }

    /**
     * On creation the fragment receives the service's logo and type id, each defaulting to "" when
     * the service or field is null.
     */
    private fun openTvod(activity: BaseActivity, service: HomepageServiceModel? = null) {
        if (activity.currentFragmentTag == TvodProgramGuideFragment::class.java.simpleName) return

        if (activity.checkFragmentExist(TvodProgramGuideFragment::class.java.simpleName)) {
            activity.fragmentHelper.popWithTag(TvodProgramGuideFragment::class.java.simpleName)
        } else {
            val f = TvodProgramGuideFragment()
            f.arguments = Bundle().apply {
                putString("logo", service?.logoCate ?: "")
                putString("type_id", service?.typeId ?: "")
            }

            activity.commitFragment(f)
        }
    }
    /**
     * If home is already showing, it is resumed with true; otherwise the back stack is unwound to
     * its root.
     */
    fun gotoHome(activity: BaseActivity) {
        val currentFragment = activity.currentFragment
        if (currentFragment is HomeFragment) {
            currentFragment.handleResumeHome(true)
        } else {
            activity.fragmentHelper.popToRoot()
        }
    }

    fun gotoProfile(activity: BaseActivity) {
        val intent = Intent(activity, AccountProfileActivity::class.java)
        intent.putExtra("Start_In_App", true)
        activity.startActivityWithOptions(intent)
    }

    /**
     * Pops back to the VodHomeFragment tag if possible, then always commits a new VodHomeFragment,
     * so the screen is recreated rather than reused.
     */
    private fun openVodDetail(
        activity: BaseActivity,
        service: HomepageServiceModel,
        model: ScreenReferModel? = null
    ) {
        val tagName =
            ErrorCodeHelper.buildTagName("VodHomeFragment", "", "")
        activity.fragmentHelper.popWithTagV2(tagName, model)

        activity.commitFragment(VodHomeFragment.newInstance(service, model))
    }

    /**
     * Uses the same tag pop as openVodDetail, but commits HomeVodFragment and forwards the content
     * model.
     */
    private fun openVodSeries(
        activity: BaseActivity,
        service: HomepageServiceModel,
        model: ScreenReferModel? = null,
        content: ContentModel? = null
    ) {
        val tagName =
            ErrorCodeHelper.buildTagName("VodHomeFragment", "", "")
        activity.fragmentHelper.popWithTagV2(tagName, model)

        activity.commitFragment(HomeVodFragment.newInstance(service, model, contentModelTemp = content))
    }

    /**
     * The list is cleared before copying, so passing services itself would leave it empty.
     */
    fun setData(data: List<HomepageServiceModel>) {
        services.clear()
        services.addAll(data)
    }

    fun startConferenceTV(activity: MainActivity, teleconferenceId: String) {
        // If the conference service is not in the catalog, the call returns and nothing opens.
        val service = checkServiceExistWithModuleServiceId(ServiceType3.HOI_NGHI_TRUYEN_HINH.value)
            ?: return

        activity.let {
            it.commitFragment(ConferenceFragment.newInstance(service, teleconferenceId))
        }
    }

    fun startService(
        activity: BaseActivity,
        serviceModel: HomepageServiceModel,
        model: ScreenReferModel? = null,
        bundle: Bundle? = null,
        contentModel: ContentModel? = null
    ) {
        // The click event is pushed for every service, including ones that then open nothing.
        CjmManager.push(
            "trangchu_dichvu_click",
            mutableMapOf(
                "dichvu_name" to (serviceModel.title ?: ""),
                "dichvu_code" to (serviceModel.serviceCode ?: ""),
            )
        )
        when (serviceModel.moduleServiceId) {
            ServiceType3.CHANNEL.value -> {
                activity.commitFragment(ChannelListFragment2())
            }

            ServiceType3.TVOD.value -> {
                openTvod(activity, serviceModel)
            }

            ServiceType3.CLOUDGAME.value -> {
                activity.openApp(
                    "jp.co.gcsample.game",
                    activity.getString(R.string.error_cannot_open_app),
                )
            }

            ServiceType3.APPSTORE.value -> {
                activity.openApp(
                    "vn.vnpt.media.mytvstore",
                    activity.getString(R.string.error_cannot_open_app),
                )
            }

            ServiceType3.FEATURED.value -> {
                val typeId = serviceModel.typeId ?: ""
                val cateId = serviceModel.cateId ?: ""
                // For type "1" the category id is the sort order of the channel to play
                if (typeId == "1" && cateId.isNotEmpty() && cateId.trim().toInt() > 0) {
                    val channel =
                        ChannelManager.getChannelList().firstOrNull { c -> c.sortOrder == cateId }
                            ?: run {
                                activity.showToastWith(R.string.no_data)
                                return
                            }

                    // Playback starts only from MainActivity; for other activities a found channel
                    // does nothing.
                    if (activity is MainActivity) {
                        activity.getChannelUrl(channel.contentId)
                    }
                }
            }

            ServiceType3.SEARCH.value -> {
                // A kid profile gets the separate kid search screen.
                if (AccountProfileManager.isKid) {
                    openKidSearch(activity, model, bundle)
                } else {
                    openCommonSearch(activity, model, bundle)
                }
            }

            ServiceType3.SETTING.value -> {
                openSettingApp(
                    activity,
                    if (TextUtils.isEmpty(serviceModel.cateId)) "0" else serviceModel.cateId ?: "0",
                    model,
                    bundle
                )
            }

            ServiceType3.ELOFUN.value -> {
                openEloPlay(activity, model)
            }

            ServiceType3.HOI_NGHI_TRUYEN_HINH.value -> {
                // From startService this service only shows the OTP message dialog; the conference
                // screen itself opens through startConferenceTV.
                MessageOtpDialog.newInstance(serviceModel.messageOTP ?: "")
                    .show(activity)
            }

            ServiceType3.LUCKY_WHEEL.value -> {
                openLuckyWheel(activity, serviceModel, model)
            }

            ServiceType3.BIRTHDAY_MYTV_2023.value -> {
                val intent = Intent(activity, BirthdayActivity::class.java)
                // Uses request code 1324 with plain startActivityForResult, unlike openEloPlay's
                // options variant.
                activity.startActivityForResult(intent, 1324)
            }

            else -> {
                // Every id not listed above is treated as a VOD service.
                openVodByTemplate(activity, serviceModel, model, contentModel)
            }
        }
    }

    fun startServiceWithModuleServiceId(
        activity: BaseActivity,
        serviceCode: String,
        model: ScreenReferModel? = null
    ) {
        // The serviceCode is matched against moduleServiceId, not serviceCode.
        val service = checkServiceExistWithModuleServiceId(serviceCode)
        if (service == null) {
            // Tell a paired remote controller that no shortcut exists for this service
            if (RemoteStatus.isPaired) {
                activity.startSocketWithActionV2(
                    SocketRequestAction.NOTIFY_NO_SHORTCUT,
                    bundleOf(
                        "message" to AppConfig.remoteControllerConfig!!.remoteMessage,
                    )
                )
            }

            return
        }

        startService(activity, service, model)
    }
}
