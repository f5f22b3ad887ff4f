/*
 * Decides whether a NotificationModel may be shown on the current screen and, if so, opens the
 * matching dialog, scrolling banner or reminder. receiveNotification is the entry point. It first
 * applies the global gate canShowNotification, then sends types "3", "4" and "5" through
 * checkNotification, which checks the fragment, the popup date and time windows and show limits,
 * keeps local storage up to date and dispatches by categoryId. Types "1" and "2" go to the timed
 * alert or the toast. The object holds one reference per dialog kind as shared state, so a new
 * dialog first dismisses the old one, and the nested callbacks turn a "view" tap into
 * handleLinkable or playback.
 */
package unnamed

import android.text.TextUtils
import com.clevertap.android.sdk.inapp.CTInAppNotification
import org.joda.time.Hours
import org.joda.time.format.DateTimeFormat
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.base.BaseMainActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.LogNotificationModel
import vn.brivinia.mytvb2c.model.NotificationModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.product.ProductPaymentActivity
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity
import com.google.gson.JsonParser

object NotificationHelper {
    /**
     * The last dialog of each kind is kept so a later notification can dismiss it. Each reference
     * is set back to null once dismissed, and a new show overwrites it.
     */
    private var toastDialog: ToastNotificationDialog? = null
    private var alertDialog: SmallNotificationDialog? = null
    private var popupDialog: NotificationDetailDialog? = null
    private var imageDialog: NotificationDetailImageDialog? = null
    private var simpleDialog: SimpleNotificationDialog? = null
    private var reminderDialog: ReminderDialog? = null

    /**
     * Returns true when a dialog was shown, and also for any type other than "1" to "5" that
     * passes the display and product filters. It returns false when a gate rejects the model.
     * placeHolder only matters inside checkNotification.
     */
    fun receiveNotification(context: BaseActivity, notify: NotificationModel, placeHolder: Boolean = false): Boolean {
        if (!canShowNotification(context, notify)) return false

        return when (notify.notificationType) {
            "3", "4", "5" -> {
                checkNotification(context, notify, placeHolder)
            }
            else -> {
                // For non-popup types, a null displayType or displayType "2" stops here; for
                // example, type "2" with displayType "2" returns false before the product filter
                // runs.
                if (notify.displayType == null || notify.displayType == "2") return false
                if (!checkProductFilter(notify)) return false
                when (notify.notificationType) {
                    "1" -> {
                        // A timed alert replaces every popup-style dialog but leaves a toast on
                        // screen, while the toast branch below replaces only the previous toast.
                        dismissAllNotification()
                        showTimedNotification(context, notify)
                    }
                    "2" -> {
                        dismissToastNotification()
                        showToastNotification(context, notify)
                    }
                    else -> {
                        true
                    }
                }
            }
        }
    }

    /**
     * Passes the model to the main activity's scrolling text view and does nothing on any other
     * activity type. A missing id, text or timeout falls back to 0, an empty string and 0.
     */
    private fun setScrollingText(activity: BaseActivity, model: NotificationModel) {
        val notificationId = model.notificationId ?: 0
        val message = model.notificationFullDesc ?: ""
        val backgroundColor = model.textBackground
        val textColor = model.textSpeed ?: ""
        val duration = model.timeOut
        (activity as? BaseMainActivity)?.setTextScrollTextView(notificationId, message, backgroundColor, textColor, (duration ?: 0).toLong(), true)
    }

    /**
     * Works only on MainActivity. Outside placeholder mode, each rejection path saves the model
     * locally so it can be offered again. A shown model either has its stored popupLimit counted
     * down or, on its last allowed show, is removed from storage.
     */
    fun checkNotification(context: BaseActivity, notificationModel: NotificationModel, placeHolder: Boolean): Boolean {
        if (context !is MainActivity) return false
        // Type "4" first tries the scrolling banner. It needs today and now inside the popup
        // windows and any screen except LuckyWheelFragment and KidHomeFragment, since allowOther
        // is true and allowKidHome is false. Showing the banner returns false, so the caller sees
        // no dialog.
        if (notificationModel.notificationType == "4") {
            StorageUtils.saveNotificationLocal(notificationModel)
            if (isInPopupDateRange(notificationModel) && isNotificationForCurrentFragment(context, notificationModel, allowKidHome = false, allowOther = true)) {
                showScrollingTextOnUi(context, notificationModel)
                return false
            }
            if(!placeHolder) StorageUtils.saveNotificationLocal(notificationModel)
        }
        // Popup dialogs themselves need HomeFragment, KidHomeFragment or the matching
        // ContentFragment; other screens are rejected here.
        if (!isNotificationForCurrentFragment(context, notificationModel, allowKidHome = true, allowOther = false)) {
            if (!placeHolder) StorageUtils.saveNotificationLocal(notificationModel)
            return false
        }

        if (!isInPopupDateRange(notificationModel)) {
            if (!placeHolder) StorageUtils.saveNotificationLocal(notificationModel)
            return false
        }

        // In placeholder mode the stored model is left alone and a per-id counter in storage
        // enforces the limit. For example, popupLimit 2 with a stored count of 2 returns false,
        // while a count of 1 is bumped and the popup shows. A null limit is treated as 0.
        val popupLimit = notificationModel.popupLimit
        if (placeHolder) {
            val notificationId = notificationModel.notificationId ?: 0
            if (!isShowLimitReached(notificationId, popupLimit ?: 0)) {
                StorageUtils.saveNotificationShowLimit(notificationId)
            } else {
                return false
            }
        } else {
            // Otherwise the limit lives in the stored model. A limit of 1 means this is the last
            // show, so the copy is removed, and 3 is saved back as 2. A null limit is saved
            // unchanged, so it never runs out on this path.
            when(popupLimit) {
                1 -> StorageUtils.removeNotificationLocal(notificationModel)
                else -> {
                    if (popupLimit != null) notificationModel.popupLimit = popupLimit-1
                    StorageUtils.saveNotificationLocal(notificationModel)
                }
            }
        }
        // Other popup-style dialogs are cleared before dispatch. If categoryId is not "3", "4" or
        // "5", nothing is shown, yet true is returned and the limit has already been counted.
        dismissAllNotification()
        dispatchNotificationByCategory(context, notificationModel)
        return true
    }

    /**
     * dismissAllowingStateLoss lets this run after the activity has saved its state. The toast is
     * handled separately by dismissToastNotification.
     */
    fun dismissAllNotification() {
        alertDialog?.dismissAllowingStateLoss()
        popupDialog?.dismissAllowingStateLoss()
        imageDialog?.dismissAllowingStateLoss()
        simpleDialog?.dismissAllowingStateLoss()
        reminderDialog?.dismissAllowingStateLoss()
        alertDialog = null
        popupDialog = null
        imageDialog = null
        simpleDialog = null
        reminderDialog = null
    }

    fun dismissToastNotification() {
        if (toastDialog != null) toastDialog?.dismissAllowingStateLoss()
        toastDialog = null
    }

    /**
     * Shows an image popup for a CTInAppNotification without the date, fragment and limit checks
     * that checkNotification applies. Type "6" or isLinkable 1 makes the view button go through
     * handleLinkable.
     */
    fun createNotificationImageCjm(context: BaseActivity, notify: NotificationModel, notification: CTInAppNotification?) {
        val playContent = (notify.isPlayContent ?: 0) == 1
        val linkable = notify.notificationType == "6" || notify.isLinkable == 1
        val desc = notify.notificationFullDesc ?: ""
        // The screen name comes from the current fragment only when it implements
        // LogBehaviourFragment; otherwise it is empty.
        val bhScreen = (context.getCurrentFragment() as? LogBehaviourFragment)?.getLogBHScreen()?.name ?: ""

        imageDialog = NotificationDetailImageDialog.newInstance(
            desc,
            playContent,
            notify.categoryId,
            notify.notificationId ?: 0,
            linkable,
            bhScreen,
            true
        ).apply {
            callback = InAppImageCallback(notification, linkable, context, notify)
        }
        imageDialog?.show(context.supportFragmentManager, NotificationDetailImageDialog::class.java.simpleName)

        // The viewed event is pushed right after show() is requested, whether or not the
        // notification is null.
        CjmManager.pushInAppNotificationViewed(notification)
    }

    /**
     * Requires a timeout and a matching screen. isReminder 1 hands off to the reminder flow, which
     * has its own window logic. Otherwise a small alert lasting timeOut is shown and its id is
     * recorded. Here type "5" counts as linkable, while the Cjm builders use "6".
     */
    fun showTimedNotification(activity: BaseActivity, model: NotificationModel): Boolean {
        if (model.timeOut == null) {
            return false
        }
        if (!isNotificationForCurrentFragment(activity, model, allowKidHome = true, allowOther = false)) return false
        if (model.isReminder == 1) {
            return showReminderNotification(activity, model)
        }
        val linkable = model.notificationType == "5" || model.isLinkable == 1
        alertDialog = SmallNotificationDialog.newInstance(
            model.notificationTitle ?: "",
            model.notificationDesc ?: "",
            model.timeOut.toInt(),
            model.categoryId,
            model.notificationId ?: 1,
            (activity.getCurrentFragment() as? LogBehaviourFragment)?.getLogBHScreen()?.name ?: ""
        ).apply {
            callback = AlertCallback(linkable, activity, model)
        }
        alertDialog?.show(activity.supportFragmentManager, "Notification")
        // For a null notificationId, Kotlin's toString gives the text "null", and that is what
        // gets stored.
        StorageUtils.saveAlertShowedId(model.notificationId.toString())
        return true
    }

    /**
     * Small alert for an in-app message, with no timeout and an empty screen name. Its last
     * argument is false only when both contentId and screenName equal the empty string; a null
     * counts as different.
     */
    fun createAlertNotificationCjm(context: BaseActivity, notify: NotificationModel, notification: CTInAppNotification?): Boolean {
        val linkable = notify.notificationType == "6" || notify.isLinkable == 1
        alertDialog = SmallNotificationDialog.newInstance(
            notify.notificationTitle ?: "",
            notify.notificationDesc ?: "",
            notify.categoryId,
            notify.notificationId ?: 1,
            "",
            notify.contentId != "" || notify.screenName != ""
        ).apply {
            callback = InAppAlertCallback(notification, linkable, context, notify)
        }
        alertDialog?.show(context.supportFragmentManager, "Notification")
        StorageUtils.saveAlertShowedId(notify.notificationId.toString())

        CjmManager.pushInAppNotificationViewed(notification)
        return true
    }

    /**
     * popupDateRange is a JSON array of {from, to} objects in yyyy-MM-dd form. Formatting and
     * reparsing the current time cuts today to the start of the day, so it compares evenly with
     * bounds parsed the same way. Both ends are inclusive, so a range from day D to D+2 matches on
     * all three days. A null range, a missing key or a parse error gives false.
     */
    private fun isInPopupDateRange(model: NotificationModel): Boolean {
        try {
            val dateRange = model.popupDateRange
            if (dateRange == "") return false
            val currentTime = AppConfig.getCurrentTime()
            val dateFormat = "yyyy-MM-dd".toDateTimeFormat()
            val today = dateFormat.parse(dateFormat.format(currentTime))?.time
            val listDate = dateRange?.toJsonArr()
            // The first date range that contains today decides the result through the time-of-day
            // check; later date ranges are not tried even if that check fails.
            listDate?.forEach {
                val dateObj = it.asJsonObject
                val from = dateObj["from"].asString
                val to = dateObj["to"].asString
                val isInRange = LongRange(dateFormat.parse(from)?.time!!, dateFormat.parse(to)?.time!!).contains(today)
                if (isInRange) return isInPopupTimeRange(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Works like isInPopupDateRange but skips the date range equal to excludedDateRange. It
     * returns the matched date and time range keys so the reminder flow can remember which window
     * it used. Errors are swallowed and give null.
     */
    private fun findPopupDateRange(model: NotificationModel,
        excludedDateRange: String?, excludedTimeRange: String?): Pair<String, String>? {
        try {
            val dateRange = model.popupDateRange
            if (dateRange == "") return null
            val currentTime = AppConfig.getCurrentTime()
            val dateFormat = "yyyy-MM-dd".toDateTimeFormat()
            val today = dateFormat.parse(dateFormat.format(currentTime))?.time
            val listDate = dateRange?.toJsonArr()
            listDate?.forEach {
                val dateObj = it.asJsonObject
                val from = dateObj["from"].asString
                val to = dateObj["to"].asString
                // A range key is from and to joined by "-", giving "A-B" for from A and to B. This
                // is the same form passed to storage and compared against on later calls.
                val range = from + "-" + to
                if (range == excludedDateRange) return@forEach
                val fromDate = from.toDateTimeWithFormat("yyyy-MM-dd").time
                val toDate = to.toDateTimeWithFormat("yyyy-MM-dd").time
                // If today could not be reparsed, today!! throws and the catch turns that into
                // null.
                val isInRange = today!! >= fromDate && today <= toDate
                if (isInRange) return findPopupTimeRange(model, range, excludedTimeRange)
            }
        } catch (e: Exception) {}
        return null
    }

    /**
     * Converts now and each {from, to} bound in popupTimeRange with ErrorCodeHelper.getTime and
     * returns true on the first inclusive match. A null popupTimeRange yields false, so a date
     * match alone never allows a show.
     */
    private fun isInPopupTimeRange(model: NotificationModel): Boolean {
        try {
            val timeRange = model.popupTimeRange
            val currentTime = AppConfig.getCurrentTime()
            val currentTimeInString = "HH:mm:ss".toDateTimeFormat().format(currentTime)
            val now = ErrorCodeHelper.getTime(currentTimeInString)
            val listTime = timeRange?.toJsonArr()
            listTime?.forEach {
                val timeObj = it.asJsonObject
                val from = timeObj["from"].asString
                val to = timeObj["to"].asString
                val fromTime = ErrorCodeHelper.getTime(from)
                val toTime = ErrorCodeHelper.getTime(to)
                if (fromTime <= now && now <= toTime) return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the pair of dateRange and the first time key whose window contains now, skipping the
     * key equal to excludedTimeRange; null when none fits.
     */
    private fun findPopupTimeRange(model: NotificationModel,
        dateRange: String, excludedTimeRange: String?): Pair<String, String>? {
        try {
            val timeRange = model.popupTimeRange
            val currentTime = AppConfig.getCurrentTime()
            val currentTimeInString = "HH:mm:ss".toDateTimeFormat().format(currentTime)
            val now = ErrorCodeHelper.getTime(currentTimeInString)
            val listTime = timeRange?.toJsonArr()
            listTime?.forEach {
                val timeObj = it.asJsonObject
                val from = timeObj["from"].asString
                val to = timeObj["to"].asString
                val range = from + "-" + to
                if (range == excludedTimeRange) return@forEach
                val fromTime = ErrorCodeHelper.getTime(from)
                val toTime = ErrorCodeHelper.getTime(to)
                if (fromTime <= now && now <= toTime) return Pair(dateRange, range)
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * LuckyWheelFragment blocks every notification. moduleServiceId "-1" marks a notification not
     * tied to one service. It fits HomeFragment always, KidHomeFragment only with allowKidHome and
     * any other screen only with allowOther. Any other id fits only a ContentFragment whose module
     * service id is equal to it.
     */
    private fun isNotificationForCurrentFragment(activity: BaseActivity, model: NotificationModel, allowKidHome: Boolean, allowOther: Boolean): Boolean {
        val currentFragment = activity.getCurrentFragment()
        return if (currentFragment is LuckyWheelFragment) false
        else if (model.moduleServiceId == "-1") {
            if (currentFragment is KidHomeFragment) allowKidHome
            else if (currentFragment is HomeFragment) true
            else allowOther
        } else {
            currentFragment is ContentFragment && currentFragment.getModuleServiceId() == model.moduleServiceId
        }
    }

    /**
     * Category "3" popup. A null timeOut is passed to the dialog as 0, and type "5" or isLinkable
     * 1 routes the view tap to handleLinkable.
     */
    private fun showPopupNotification(activity: BaseActivity, model: NotificationModel) {
        val playContent = (model.isPlayContent ?: 0) == 1
        val linkable = model.notificationType == "5" || model.isLinkable == 1
        popupDialog = NotificationDetailDialog.newInstance(
            model.notificationFullDesc?:"",
            playContent,
            model.categoryId,
            model.notificationId ?: 0,
            linkable,
            model.timeOut?.toInt() ?: 0,
            (activity.getCurrentFragment() as? LogBehaviourFragment)?.getLogBHScreen()?.name ?: "",
        ).apply {
            callback = FlexPopupCallback(linkable, activity, model)
        }
        popupDialog?.show(activity.supportFragmentManager, NotificationDetailDialog::class.java.simpleName)
    }

    /**
     * Category "4" image popup, built with the same inputs as the category "3" popup.
     */
    private fun showImagePopup(activity: BaseActivity, model: NotificationModel) {
        val playContent = (model.isPlayContent ?: 0) == 1
        val linkable = model.notificationType == "5" || model.isLinkable == 1
        imageDialog = NotificationDetailImageDialog.newInstance(
            model.notificationFullDesc ?: "",
            playContent,
            model.categoryId,
            model.notificationId ?: 0,
            linkable,
            model.timeOut?.toInt() ?: 0,
            (activity.getCurrentFragment() as? LogBehaviourFragment?)?.getLogBHScreen()?.name ?: ""
        ).apply {
            callback = ImagePopupCallback(linkable, activity, model)
        }
        imageDialog?.show(activity.supportFragmentManager, NotificationDetailImageDialog::class.java.simpleName)
    }

    /**
     * Category "5" dialog gets no callback, so no view action is wired for it.
     */
    private fun showSimpleNotification(activity: BaseActivity, model: NotificationModel) {
        simpleDialog = SimpleNotificationDialog.newInstance(
            model.notificationTitle ?: "",
            model.notificationFullDesc ?: "",
            model.categoryId,
            model.notificationId ?: 0,
        )
        simpleDialog?.show(activity.supportFragmentManager, SimpleNotificationDialog::class.java.simpleName)
    }

    /**
     * Posts setScrollingText through runOnUiThread so the banner view is changed on the UI thread.
     * It is skipped when the model has no timeout.
     */
    private fun showScrollingTextOnUi(activity: BaseActivity, model: NotificationModel) = if (model.timeOut == null) false else activity.runOnUiThread {
        setScrollingText(activity, model)
    }

    /**
     * The toast shows notificationDesc for timeOut and records the id in the same store as the
     * timed alert.
     */
    private fun showToastNotification(activity: BaseActivity, model: NotificationModel): Boolean {
        if (model.timeOut == null) {
            return false
        }
        val logBehaviourScreen = (activity.getCurrentFragment() as? LogBehaviourFragment)?.getLogBHScreen()?.name ?: ""
        toastDialog = ToastNotificationDialog.newInstance(
            model.notificationDesc ?: "",
            model.timeOut.toInt(),
            model.categoryId,
            model.notificationId ?: 0,
            logBehaviourScreen
        )
        toastDialog?.show(activity.supportFragmentManager, "Notification")
        StorageUtils.saveAlertShowedId(model.notificationId.toString())
        return true
    }

    /**
     * Only categories "3", "4" and "5" map to a dialog; any other value shows nothing.
     */
    private fun dispatchNotificationByCategory(activity: BaseActivity, model: NotificationModel) {
        when(model.categoryId) {
            "3" -> {
                showPopupNotification(activity, model)
            }
            "4" -> {
                showImagePopup(activity, model)
            }
            "5" -> {
                showSimpleNotification(activity, model)
            }
        }
    }

    /**
     * timeOut!! relies on showReminderNotification having already rejected a null timeout.
     * linkableType 5 adds a pay action that calls the presenter's getVNPTPayQrCode when the
     * activity is a MainActivity. The dismiss reason is stored, and after display the model is
     * saved with the date and time range keys that later calls read back.
     */
    private fun showReminderPopup(activity: BaseActivity, model: NotificationModel, rangeDate: String?, rangeTime: String?) {
        val logBehaviourScreen = (activity.getCurrentFragment() as? LogBehaviourFragment)?.getLogBHScreen()?.name ?: ""
        reminderDialog = ReminderDialog.newInstance(
            model.notificationTitle ?: "",
            model.notificationDesc ?: "",
            model.timeOut!!.toInt(),
            model.categoryId,
            model.notificationId ?: 1,
            logBehaviourScreen
        )
        if (model.linkableType == 5) {
            reminderDialog?.setGotoPaymentFunc {
                (activity as? MainActivity)?.presenter?.getVNPTPayQrCode()
            }
        }
        reminderDialog?.setDismissFunc { reason ->
            StorageUtils.updateReasonDismissReminderNotification(reason)
        }
        reminderDialog?.display(activity)
        StorageUtils.saveReminderNotificationShowed(
            model,
            rangeDate,
            rangeTime
        )
    }

    /**
     * Decides from the stored record of the last reminder. With no record, it shows in the first
     * current window. A record for a different model is cleared and the check is retried. With
     * click_pay set, it stays hidden. Otherwise it looks for a window other than the ones already
     * used.
     */
    private fun showReminderNotification(activity: BaseActivity, model: NotificationModel): Boolean {
        if (model.timeOut == null) {
            return false
        }
        return if (StorageUtils.getStatusDoNotShowReminderNotification()) {
            false
        } else {
            val reminderNotificationShowed = StorageUtils.getReminderNotificationShowed()
            if (reminderNotificationShowed == null) {
                val popupDateRange = findPopupDateRange(model, "", "")
                if (popupDateRange == null) {
                    false
                } else {
                    showReminderPopup(activity, model, popupDateRange.first, popupDateRange.second)
                    true
                }
            } else {
                val jsonParser = JsonParser()
                // Both sides are compared as parsed JSON, so key order and spacing do not matter.
                // The retry ends because the record is removed first, so the second call takes the
                // no-record branch.
                if (jsonParser.parse(reminderNotificationShowed.getString("data")) != jsonParser.parse(GsonUtils.convertToString(model))) {
                    StorageUtils.removeReminderNotificationShowed()
                    showReminderNotification(activity, model)
                } else if(reminderNotificationShowed.getBoolean("click_pay")) {
                    false
                } else {
                    val dateShowed = reminderNotificationShowed?.getString("date_showed")
                    val rangeDateShowed = reminderNotificationShowed?.getString("range_date_showed")
                    val rangeTimeShowed = reminderNotificationShowed?.getString("range_time_showed")
                    val popupDateRange = findPopupDateRange(model, rangeDateShowed, rangeTimeShowed)
                    // With no new window, the reminder is shown again in the old one only when
                    // exactly daReshow whole hours have passed since date_showed. With daReshow 2,
                    // it shows from 2h00 up to 2h59 after, but not at 1h or 3h. A daReshow of 0 or
                    // less never reshows.
                    if (popupDateRange == null) {
                        if (model.daReshow > 0) {
                            val sdfCurrentTime = toStringDateWithFormat(AppConfig.getCurrentTime(), "yyyy-MM-dd HH:mm:ss")
                            val dateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                            val timeShowed = dateTimeFormat.parseDateTime(sdfCurrentTime)
                            // Printing and reparsing with the same pattern keeps both times at
                            // whole-second precision before hoursBetween truncates to whole hours.
                            val dateShowedShort = dateTimeFormat.parseDateTime(dateTimeFormat.print(timeShowed))
                            val dateSavedShort = dateTimeFormat.parseDateTime(dateTimeFormat.print(dateTimeFormat.parseDateTime(dateShowed)))
                            var hoursBetweenSaveAndCurrent = Hours.hoursBetween(dateSavedShort, dateShowedShort).hours
                            if (hoursBetweenSaveAndCurrent == model.daReshow) {
                                showReminderPopup(activity, model, rangeDateShowed, rangeTimeShowed)
                                true
                            }
                            else {
                                false
                            }
                        } else {
                            false
                        }
                    } else if (reminderNotificationShowed.getString("date_showed") == toStringDateWithFormat(AppConfig.getCurrentTime(), "yyyy-MM-dd")) {
                        false
                    } else {
                        showReminderPopup(activity, model, popupDateRange.first, popupDateRange.second)
                        true
                    }
                }
            }
        }
    }

    /**
     * Reads the per-id show counts from storage. With no counts stored, the limit is never
     * reached. Once any count exists, a missing id counts as 0, so popupLimit 3 with count 3 is
     * reached and with count 2 is not.
     */
    private fun isShowLimitReached(notificationId: Int, popupLimit: Int): Boolean {
        val notifyShowLimit = StorageUtils.getNotificationShowLimit()

        if(notifyShowLimit != null && notifyShowLimit.isNotEmpty()) {
            val displayCount = notifyShowLimit[notificationId] ?: 0
            return (displayCount >= popupLimit)
        }
        return false
    }

    /**
     * Survey-done ids are kept as one comma-separated string, so the id is wrapped in commas and
     * id 1 does not match ",12,". The check also blocks while another dialog shows, on the splash
     * screen, without a type and while ChannelPlayerFragment is current.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    private fun canShowNotification(activity: BaseActivity, model: NotificationModel): Boolean {
        val doneIds = StorageUtils.getNotificationSurveyDoneId()
        return (!(doneIds.contains("," + model.notificationId + ","))
                && !AppConfig.isDialogShowing()
                && activity !is SplashScreenActivity
                && model.notificationType != null
                && activity.fragmentHelper.current?.mFragment !is ChannelPlayerFragment
                )
    }

    /**
     * Passes when there is no current product id or productList is null or empty. Otherwise the
     * current id must equal one of the comma-split entries exactly. No trimming is done, so "1, 2"
     * does not match "2".
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    private fun checkProductFilter(model: NotificationModel): Boolean {
        val productIdApplyStr = model.productList ?: ""
        val productCurrent = AppConfig.getResponse()?.getProductId()
        if(productCurrent != null && !TextUtils.isEmpty(productIdApplyStr)) {
            val productsApply = productIdApplyStr.split(",")
            return if(productsApply.isNotEmpty()){
                productsApply.contains(productCurrent)
            }else true
        }
        return true
    }

    /**
     * Routes by linkableType: 1 plays contentInfo, 2 opens a service, 3 opens purchase, 4 opens a
     * survey, 5 the product list, 6 notification settings, 7 home, 8 search and 9 profile. Any
     * other value does nothing. billNumber is forwarded only to the purchase and product list
     * flows.
     */
    fun handleLinkable(activity: BaseActivity, notify: NotificationModel, billNumber: String = "") {
        when(notify.linkableType) {
            1 -> {
                if(notify.contentInfo != null) PlaybackNavigator.playContentByTypeProcess(activity as MainActivity,notify.contentInfo)
            }
            2 -> {
                // When no service matches moduleIdLinkable, the user gets an "updating" message
                // and nothing opens.
                val service = ServiceNavigator.checkServiceExistWithModuleServiceId(notify.moduleIdLinkable ?: "")
                if(service==null) {
                    activity.showMessage(
                        activity.getString(R.string.msg_feature_is_updating),
                        activity.getString(R.string.action_agree)
                    )
                    return
                }
                ServiceNavigator.startService(activity,service)
            }
            3 -> {
                // A null, empty or "0" productId means no single product, so the product list
                // opens instead of a direct purchase.
                if(notify.productId.isNullOrEmpty() || notify.productId == "0") {
                    ProductPaymentActivity.startProductList(activity, billNumber, ReferPathTracker.getReferPath() , notify.contentId ?: "", notify.typeId ?: "")
                }else {
                    ProductPaymentActivity.startBuyProductExactly(activity,notify.productId, billNumber, ReferPathTracker.getReferPath() , notify.contentId ?: "", notify.typeId ?: "")
                }
            }
            4 -> {
                (activity as? MainActivity)?.showSurveyLinkable(notify.surveyId.toString(),notify.notificationId.toString())
            }
            5 -> ProductNavigator.gotoProductList(activity, billNumber)
            6 -> activity.gotoSetting(SettingType.NOTIFICATION, ScreenReferModel("notification"))
            7 -> ServiceNavigator.gotoHome(activity)
            8 -> (activity as? MainActivity)?.startSearch()
            9 -> ServiceNavigator.gotoProfile(activity)
        }
    }

    /**
     * For non-linkable alerts, the view tap plays content when isPlayContent is 1, logged with
     * code 1. It then opens notification settings for category 1 or linkableType 6, so both can
     * happen on one tap. A non-numeric categoryId makes toInt throw.
     */
    class AlertCallback(private val linkable: Boolean, private val activity: BaseActivity, private val model: NotificationModel) : NotificationDialogFragment.NotificationCallback {
        override fun onView(billNumber: String) {
            if (linkable) {
                handleLinkable(activity, model, billNumber)
            } else {
                if ((model.isPlayContent ?: 0) == 1) {
                    val log = LogNotificationModel(model.notificationId ?: 0, 1)
                    PlaybackNavigator.goNext(activity, model, log, ScreenReferModel("notification_alert"))
                }
                if(model.categoryId == null || (model.categoryId ?: "").isEmpty()) return
                if (model.categoryId.toInt() == 1 || model.linkableType == 6)
                    activity.gotoSetting(SettingType.NOTIFICATION)
            }
        }
        override fun onClose() {}
    }

    /**
     * Same flow as AlertCallback, but first reports the tap to CjmManager with the label "Xem" on
     * view and "Đóng" on close.
     */
    class InAppAlertCallback(private val notification: CTInAppNotification?, private val linkable: Boolean, private val activity: BaseActivity, private val model: NotificationModel) : NotificationDialogFragment.NotificationCallback {
        override fun onView(billNumber: String) {
            CjmManager.pushInAppNotificationClicked(notification, "Xem")
            if (linkable) {
                handleLinkable(activity, model, billNumber)
            } else {
                if ((model.isPlayContent ?: 0) == 1) {
                    val log = LogNotificationModel(model.notificationId ?: 0, 1)
                    PlaybackNavigator.goNext(activity, model, log, ScreenReferModel("notification_alert"))
                }
                if(model.categoryId == null || (model.categoryId ?: "").isEmpty()) return
                if (model.categoryId.toInt() == 1 || model.linkableType == 6)
                    activity.gotoSetting(SettingType.NOTIFICATION)
            }
        }
        override fun onClose() {
            CjmManager.pushInAppNotificationClicked(notification, "Đóng")
        }
    }

    /**
     * Non-linkable popups always go to playback, logged with code 3 and the refer screen
     * notification_popup.
     */
    class FlexPopupCallback(private val linkable: Boolean, private val activity: BaseActivity, private val model: NotificationModel) : NotificationDialogFragment.NotificationCallback {
        override fun onView(billNumber: String) {
            if (linkable) {
                handleLinkable(activity, model, billNumber)
            } else {
                val log = LogNotificationModel(model.notificationId ?: 0, 3)
                PlaybackNavigator.goNext(activity,  model, log, ScreenReferModel("notification_popup"))
            }
        }
        override fun onClose() {}
    }

    /**
     * Behaves the same as FlexPopupCallback for image popups.
     */
    class ImagePopupCallback(private val linkable: Boolean, private val activity: BaseActivity, private val model: NotificationModel) : NotificationDialogFragment.NotificationCallback {
        override fun onView(billNumber: String) {
            if (linkable) {
                handleLinkable(activity, model, billNumber)
            } else {
                val log = LogNotificationModel(model.notificationId ?: 0, 3)
                PlaybackNavigator.goNext(activity,  model, log, ScreenReferModel("notification_popup"))
            }
        }
        override fun onClose() {}
    }

    /**
     * ImagePopupCallback's flow plus CjmManager click reports with "Xem" on view and "Đóng" on
     * close.
     */
    class InAppImageCallback(private val notification: CTInAppNotification?, private val linkable: Boolean, private val activity: BaseActivity, private val model: NotificationModel) : NotificationDialogFragment.NotificationCallback {
        override fun onView(billNumber: String) {
            CjmManager.pushInAppNotificationClicked(notification, "Xem")
            if (linkable) {
                handleLinkable(activity, model, billNumber)
            } else {
                val log = LogNotificationModel(model.notificationId ?: 0, 3)
                PlaybackNavigator.goNext(activity, model, log, ScreenReferModel("notification_popup"))
            }
        }
        override fun onClose() {
            CjmManager.pushInAppNotificationClicked(notification, "Đóng")
        }
    }
}
