/*
 * Builds behaviour-log records for user actions and hands them to LogBehaviourManager for sending.
 * Most entry points first find the current LogBehaviourFragment, either directly or from a View or
 * Context through its BaseActivity. They then ask the manager for a fresh model stamped with that
 * fragment's screen and start time, fill in action-specific fields, merge item properties through
 * updateProperties, and finally call submit, which pushes the model to the manager. When no
 * LogBehaviourFragment is current, the lookup returns early and nothing is logged.
 * updateDefaultProperties stamps session-wide fields and advances a shared event counter.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import com.google.gson.Gson
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.castToBaseActivity
import unnamed.BaseItemCustomView
import vn.brivinia.mytvb2c.customview.ItemContentVerticalWithPreviewView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.LogBehaviourModel
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.widget.ItemContentView

/**
 * LogBehaviourActions includes the functions that build and submit behaviour logs
 */


fun BaseActivity.updateMoveCountLogBehaviour() {
    // The counter kept by the manager grows until submitLogBehaviourImpress resets it;
    // updateDefaultProperties copies its current value into each model it stamps.
    LogBehaviourManager.updateMoveCount()
}

/**
 * Common function
 */
fun LogBehaviourFragment.submitLogBehaviourImpress()  {
    // Impression log for the fragment's screen since logBHStartTime, with the fragment's own item
    // properties merged in before the push.
    LogBehaviourManager.createModelForLogImpressed(
        currentScreen = logBHScreen,
        startTime = logBHStartTime
    ).updateProperties(provideLogBehaviourItemProperty).submit()
    // Runs only after submit, so the next screen's move count starts again from zero.
    LogBehaviourManager.resetMoveCount()
}
/**
 * No startTime is passed here, so the manager's own default for it applies.
 */
fun BaseActivity.submitLogActionSystemBack(currentScreen: LogScreen, toScreen: LogScreen) {
    LogBehaviourManager.createModelForLogAction(
        currentScreen = currentScreen, action = LogBehaviourAction.SYSTEM_BACK
    ).updateToScreen(toScreen = toScreen).submit()
}

/**
 * Set to Screen for Log Activity
 */
fun LogBehaviourModel.updateToScreen(toScreen: LogScreen)  : LogBehaviourModel{
    // Stores the enum name, so LogScreen.UNDEFINED becomes the string "UNDEFINED". Returns the
    // same instance so the call can be chained into submit.
    this.toScreen = toScreen.name
    return this
}

/**
 * Submit Log Behavior
 */
fun LogBehaviourModel.submit()  {
    // No checks are made here; each model is forwarded to the manager as it stands.
    LogBehaviourManager.pushLog(data = this)
}




/**
 * Logs an action on a ContentModel from MainActivity; a null model still produces a log, just
 * without content ids.
 */
fun MainActivity.createLogBehaviourActionAndPush(
    model: ContentModel?,
    logBehaviourAction: LogBehaviourAction,
    keyword: String = "",
    toScreen: LogScreen = LogScreen.UNDEFINED,
    referrer: String = ""
) {
    // Only fragments that implement LogBehaviourFragment are logged; any other current fragment
    // ends the call silently.
    val fragment = currentFragment as? LogBehaviourFragment ?: return

    // 1. Get Currently Log Behaviour Item Model
    val modelLogBehaviourModel = LogBehaviourManager.createModelForLogAction(
        currentScreen = fragment.logBHScreen,
        action = logBehaviourAction,
        startTime = fragment.logBHStartTime
    )
    // With a null model both ids become empty strings, and updateProperties skips empty values, so
    // the model keeps whatever ids the manager gave it.
    val modelLogBehaviourItem = LogBehaviourItem().also {
        it.contentId = model?.contentId.orEmpty()
        it.typeId = model?.typeId.orEmpty()
    }

    // 2. Add additional params,

    if (keyword.isNotEmpty()) {
        modelLogBehaviourModel.keyword = keyword
    }

    // Unlike submitLogBehaviourWithAction, an empty keyword or referrer, or an UNDEFINED toScreen,
    // leaves the manager's value in place instead of overwriting it.
    if (referrer.isNotEmpty()) {
        modelLogBehaviourModel.referrer = referrer
    }

    if (toScreen != LogScreen.UNDEFINED) {
        modelLogBehaviourModel.toScreen = toScreen.name
    }

    modelLogBehaviourModel.updateProperties(modelLogBehaviourItem).submit()
}

/**
 * Submit Log Behaviour from View
 */
fun View.submitLogBehaviourWithAction(
    action: LogBehaviourAction,
    property: LogBehaviourItem? = null,
    keyword: String = ""
) {
    // Nothing is logged when the view's context does not resolve to a BaseActivity.
    val activity = context.castToBaseActivity() ?: return
    val fragment = activity.currentFragment as? LogBehaviourFragment ?: return
    fragment.submitLogBehaviourWithAction(action = action, property = property, keyword = keyword)
}

/**
 * Every field is assigned unconditionally, so the defaults are written as well. An empty keyword
 * clears the keyword, toScreen becomes "UNDEFINED", and row and column become -1.
 */
fun LogBehaviourFragment.submitLogBehaviourWithAction(
    action: LogBehaviourAction,
    property: LogBehaviourItem? = null,
    keyword: String = "",
    toScreen: LogScreen = LogScreen.UNDEFINED,
    referrer: String = "",
    row: Int = -1,
    column: Int = -1,
    referPath: String = "",
    result: String = "",
    prizeValue: String = "",
    itemId: String = ""
) {
    val logBehaviourModel = LogBehaviourManager.createModelForLogAction(
        currentScreen = logBHScreen, action = action, startTime = logBHStartTime
    ).apply {
        this.keyword = keyword
        this.toScreen = toScreen.name
        this.referrer = referrer
        this.row = row
        this.column = column
        this.referPath = referPath
        this.result = result
        this.prizeValue = prizeValue
        this.itemId = itemId
    }
    // Properties are merged last, so they win on shared fields. For example, keyword "abc" with
    // property.keyword "xyz" ends as "xyz"; if property.keyword is empty, the result stays "abc".
    logBehaviourModel.updateProperties(property = property).submit()
}

/**
 * Same flow as submitLogBehaviourWithAction, but the action is a raw string, for events that have
 * no LogBehaviourAction entry.
 */
fun LogBehaviourFragment.submitLogBehaviourWithDynamicAction(
    action: String,
    property: LogBehaviourItem? = null,
    keyword: String = "",
    toScreen: LogScreen = LogScreen.UNDEFINED,
    referrer: String = ""
) {
    val logBehaviourModel = LogBehaviourManager.createModelForLogActionWithDynamicAction(
        currentScreen = logBHScreen, action = action, startTime = logBHStartTime
    ).apply {
        this.keyword = keyword
        this.toScreen = toScreen.name
        this.referrer = referrer
    }
    logBehaviourModel.updateProperties(property = property).submit()
}


/**
 * A null focusItemInfo gives row and column 0 here, not the -1 used by
 * submitLogBehaviourWithAction. Only this focus variant also copies moduleId.
 */
fun BaseItemCustomView<*>.submitLogBehaviourFocus(property: LogBehaviourItem?, focusItemInfo: FocusItemInfo?) {
    val activity = context.castToBaseActivity() ?: return
    val fragment = activity.currentFragment as? LogBehaviourFragment ?: return

    val model = LogBehaviourManager.createModelForLogAction(
        currentScreen = fragment.logBHScreen,
        action = LogBehaviourAction.FOCUS,
        startTime = fragment.logBHStartTime
    ).apply {
        this.keyword = focusItemInfo?.keyword ?: ""
        this.row = focusItemInfo?.row ?: 0
        this.column = focusItemInfo?.col ?: 0
        this.moduleId = focusItemInfo?.moduleId ?: ""
    }
    // A non-empty keyword or moduleId in the property replaces the value taken from focusItemInfo.
    model.updateProperties(property).submit()
}

/**
 * Same focus log as the BaseItemCustomView variant, except that moduleId is not copied from
 * focusItemInfo.
 */
fun ItemContentView.submitLogBehaviourFocus(property: LogBehaviourItem?, focusItemInfo: FocusItemInfo?) {
    val activity = context.castToBaseActivity() ?: return
    val fragment = activity.currentFragment as? LogBehaviourFragment ?: return

    val model = LogBehaviourManager.createModelForLogAction(
        currentScreen = fragment.logBHScreen,
        action = LogBehaviourAction.FOCUS,
        startTime = fragment.logBHStartTime
    ).apply {
        this.keyword = focusItemInfo?.keyword ?: ""
        this.row = focusItemInfo?.row ?: 0
        this.column = focusItemInfo?.col ?: 0
    }
    model.updateProperties(property).submit()
}

/**
 * Identical to the ItemContentView variant, including the 0 fallbacks for row and column.
 */
fun ItemContentVerticalWithPreviewView.submitLogBehaviourFocus(property: LogBehaviourItem?, focusItemInfo: FocusItemInfo?) {
    val activity = context.castToBaseActivity() ?: return
    val fragment = activity.currentFragment as? LogBehaviourFragment ?: return

    val model = LogBehaviourManager.createModelForLogAction(
        currentScreen = fragment.logBHScreen,
        action = LogBehaviourAction.FOCUS,
        startTime = fragment.logBHStartTime
    ).apply {
        this.keyword = focusItemInfo?.keyword ?: ""
        this.row = focusItemInfo?.row ?: 0
        this.column = focusItemInfo?.col ?: 0
    }
    model.updateProperties(property).submit()
}

/**
 * No item properties are merged, so only keyword and billNumber are added to what the manager
 * fills in.
 */
fun LogBehaviourFragment.submitLogBehaviourPaymentProduct(billNumber: String, keyword: String = "", action: LogBehaviourAction) {
    val logBehaviourModel = LogBehaviourManager.createModelForLogAction(
        currentScreen = logBHScreen, action = action, startTime = logBHStartTime
    ).apply {
        this.keyword = keyword
        this.billNumber = billNumber
    }
    logBehaviourModel.submit()
}

/**
 * With the default toScreen, the string "UNDEFINED" is written rather than being left unset.
 */
fun LogBehaviourFragment.submitLogBehaviourPurchaseProduct(
    billNumber: String,
    keyword: String,
    toScreen: LogScreen = LogScreen.UNDEFINED,
    action: LogBehaviourAction
) {
    val logBehaviourModel = LogBehaviourManager.createModelForLogAction(
        currentScreen = logBHScreen, action = action, startTime = logBHStartTime
    ).apply {
        this.keyword = keyword
        this.billNumber = billNumber
        this.toScreen = toScreen.name
    }
    logBehaviourModel.submit()
}

/**
 * The action and the keyword are both fixed here; callers supply only the bill, package and
 * channel details.
 */
fun LogBehaviourFragment.submitLogBehaviourPaymentSuccess(billNumber: String, packageCode: String, paymentChannel: String) {
    val logBehaviourModel = LogBehaviourManager.createModelForLogAction(
        currentScreen = logBHScreen, action = LogBehaviourAction.BUY_PACKAGE_SUCCESS, startTime = logBHStartTime
    ).apply {
        this.keyword = "buy_package_success"
        this.billNumber = billNumber
        this.packageCode = packageCode
        this.paymentChannel = paymentChannel
    }
    logBehaviourModel.submit()
}

/**
 * The keyword carries the package code, and toScreen is a fixed string rather than a LogScreen
 * name.
 */
fun LogBehaviourFragment.submitLogBehaviourChoosePackage(billNumber: String, packageCode: String) {
    val logBehaviourModel = LogBehaviourManager.createModelForLogAction(
        currentScreen = logBHScreen, action = LogBehaviourAction.PACKAGE_REGISTER, startTime = logBHStartTime
    ).apply {
        this.keyword = packageCode
        this.billNumber = billNumber
        this.toScreen = "BUY_PACKAGE_NEW"
    }
    logBehaviourModel.submit()
}

fun LogBehaviourFragment.submitLogBehaviourImaAds(adUrl: String, adEvent: String, adEventMessage: String) {
    // An empty adUrl means no ad event is logged at all.
    if (adUrl.isEmpty()) return

    // Item properties are applied first so the ad event message stays the keyword
    val model = LogBehaviourManager.createModelForLogActionWithDynamicAction(
        currentScreen = logBHScreen,
        action = adEvent,
        startTime = logBHStartTime
    ).updateProperties(provideLogBehaviourItemProperty).apply {
        // Also set after the merge, so adUrl always replaces any url that came from the item
        // properties.
        url = adUrl
        keyword = adEventMessage
    }
    model.submit()
}

/**
 * Same log as the fragment variant below, reached from any Context, with debug output added along
 * the way.
 */
fun Context.submitLogBehaviourTvcBanner(action: LogBehaviourAction,
                                        bannerMytvId: String,
                                        shortcutTypeCode: String = "",
                                        requestId: String = "") {
    val activity = this.castToBaseActivity() ?: return
    val fragment = activity.currentFragment as? LogBehaviourFragment ?: return
    Logger.d("LogBehaviour is called")

    var toScreen: String = ""
    // Every entry is checked without stopping, so if several entries share a value, the last one
    // wins. With no match, toScreen stays empty.
    ShortcutTypeMapping.values().forEach {
        if(shortcutTypeCode == it.value) {
            toScreen = it.screen.name
        }
    }

    Logger.d("LogBehaviourTvcBanner process 1")
    val model = LogBehaviourManager.createModelForLogAction(
        currentScreen = fragment.logBHScreen, action = action, startTime = fragment.logBHStartTime
    ).apply {
        // Add generate billNumber for tvcBanner in typeCode -> SUPPORT_PACKAGE
        this.billNumber = if (shortcutTypeCode == NavigationTarget.SUPPORT_PACKAGE.value) ErrorCodeHelper.createBillNumber("b") else ""
        this.bannerMytvId = bannerMytvId
        this.requestId = requestId
        this.toScreen = toScreen
        this.keyword = "banner_mytv"
    }
    Logger.d("LogBehaviourTvcBanner process 2")

    // The merge runs after the fields above, so a non-empty billNumber, bannerMytvId or keyword in
    // the properties replaces them.
    model.updateProperties(fragment.provideLogBehaviourItemProperty).submit()

    Logger.d("LogBehaviourTvcBanner finished")
    // Serializes the model after submit, showing its state once the properties have been merged.
    Logger.d("=== logBehaviourModel submitLogBehaviourTvcBanner ${shortcutTypeCode} ===: ${Gson().toJson(model)}")
}

fun LogBehaviourFragment.submitLogBehaviourTvcBanner(action: LogBehaviourAction,
                                                     bannerMytvId: String,
                                                     shortcutTypeCode: String = "",
                                                     requestId: String = "") {
    // The same lookup as the Context variant; an unknown code leaves toScreen as an empty string.
    var toScreen: String = ""
    ShortcutTypeMapping.values().forEach {
        if(shortcutTypeCode == it.value) {
            toScreen = it.screen.name
        }
    }

    val model = LogBehaviourManager.createModelForLogAction(
        currentScreen = logBHScreen, action = action, startTime = logBHStartTime
    ).apply {
        // Add generate billNumber for tvcBanner in typeCode -> SUPPORT_PACKAGE
        this.billNumber = if (shortcutTypeCode == NavigationTarget.SUPPORT_PACKAGE.value) ErrorCodeHelper.createBillNumber("b") else ""
        this.bannerMytvId = bannerMytvId
        this.requestId = requestId
        this.toScreen = toScreen
        this.keyword = "banner_mytv"
    }

    model.updateProperties(provideLogBehaviourItemProperty).submit()
}

/**
 * Copy the non-empty item properties into the log model
 */
fun LogBehaviourModel.updateProperties(property: LogBehaviourItem?): LogBehaviourModel {
    // A null property returns the model unchanged, so chained calls still work.
    if (property == null) return this
    if(property.contentId.isNotEmpty()) contentId = property.contentId
    if(property.cateId.isNotEmpty()) cateId = property.cateId
    if(property.typeId.isNotEmpty()) typeId = property.typeId
    if(property.notificationId.isNotEmpty()) notificationId = property.notificationId
    // Zero is treated as unset for notificationStyle, the way the string fields treat empty.
    if(property.notificationStyle != 0) notificationStyle = property.notificationStyle
    if(property.billNumber.isNotEmpty()) billNumber = property.billNumber
    if(property.title.isNotEmpty()) title = property.title
    if(property.advertiseId.isNotEmpty()) advertiseId = property.advertiseId
    if(property.partition.isNotEmpty()) partition = property.partition
    if(property.keyword.isNotEmpty()) keyword = property.keyword
    if(property.moduleId.isNotEmpty()) moduleId = property.moduleId
    if(property.serviceCode.isNotEmpty()) serviceCode = property.serviceCode
    if(property.moduleServiceId.isNotEmpty()) moduleServiceId = property.moduleServiceId
    if(property.bannerMytvId.isNotEmpty()) bannerMytvId = property.bannerMytvId
    if(property.albumId.isNotEmpty()) albumId = property.albumId
    if(property.comingSoonId.isNotEmpty()) comingSoonId = property.comingSoonId
    if(property.referPath.isNotEmpty()) referPath = property.referPath

    // Returns the same instance so the call can be chained with submit.
    return this
}

/**
 * Stamps app, device, account and session fields onto the model and returns it for chaining.
 */
fun LogBehaviourModel.updateDefaultProperties(): LogBehaviourModel {
    // Fixed literals, not read from build information at run time.
    versionName = "4.33.0_494_2407240030"
    versionNumber = 494
    osVersion = Build.VERSION.RELEASE
    // Holds the campaign as text, or "0" when the config model is null, and an empty string when
    // A/B testing is disabled. A campaign of 7 becomes "7".
    abtesting = if (StorageUtils.isEnableABTesting()) "${AppConfig.abTestingConfigModel?.abtestingCampaign ?: 0}" else ""
    memberId = AppConfig.memberId
    // Both profile fields fall back to empty strings when there is no current profile.
    profileId = AccountProfileManager.currentProfile?.profileId ?: ""
    profileType = AccountProfileManager.currentProfile?.type ?: ""
    uuid = LogBehaviourManager.logBehaviourUUID
    username = AppConfig.username
    // getAndIncrement returns the current value and then adds one, so two models stamped in a row
    // get consecutive numbers, such as 5 and then 6.
    eventConnection = LogBehaviourManager.evenConnection.getAndIncrement()
    // Only reads the shared move counter; it changes only through updateMoveCount and
    // resetMoveCount.
    moveCount = LogBehaviourManager.moveCount.get()

    return this
}
