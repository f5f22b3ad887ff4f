/*
 * Shows notifications for one chosen category at a time, merging paged server results with the
 * CleverTap inbox messages, and handles remote-style focus between a category row and a
 * notification grid. setupView loads the inbox messages, builds the grid adapter and asks the
 * presenter for categories. onCateList fills the category row and loads the first category. Each
 * onList response appends one page, with read flags taken from StorageUtils. Paging state
 * (pageNumber, isLoadingMore, cateId) is shared between the category click, onList and the grid's
 * selection listener, and is reset on every category switch.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.clevertap.android.sdk.inbox.CTInboxMessageContent
import com.google.gson.Gson
import java.text.ParseException
import java.util.Date
import java.util.concurrent.Callable
import kotlin.math.ceil
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.model.LogNotificationModel
import vn.brivinia.mytvb2c.model.NotificationInApp
import vn.brivinia.mytvb2c.model.NotificationModel
import vn.brivinia.mytvb2c.model.TypeCjm
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.support.presenter.NotificationPresenter
import vn.brivinia.mytvb2c.widget.CustomRecyclerView

class NotificationHomeFragment : BaseMvpFragment<NotificationListView>(), NotificationView {

    /**
     * Inflated only once and kept, so when the view is recreated onCreateView returns the same
     * root and setupView does not run again.
     */
    private lateinit var binding: AbstractGridBinding

    private var cateId = ""
    private var cateName = ""
    /**
     * Zero-based page index sent to the presenter as a string; a category click resets it to 0 and
     * each load-more request increments it.
     */
    private var pageNumber = 0
    /**
     * Set from the first item of page 0; read-all stores it together with lastStartDateNumber as
     * the cutoff record.
     */
    private var lastMessageId = ""
    private var lastStartDateNumber = 0L
    /**
     * True only while the server total exceeds the items shown; it is cleared when a page is
     * requested, so further selections do not send a second request before onList sets it again.
     */
    private var isLoadingMore = false
    /**
     * True for every category id except "1". It is only changed by a category click, so the first
     * category loaded by default keeps the initial false.
     */
    private var isFeaturedCategory = false

    private var currentNotifications: List<NotificationModel> = listOf()
    /**
     * Built once in setupView; appended after the server items of page 0, or shown alone when the
     * server returns nothing.
     */
    private var inboxMessages: MutableList<NotificationModel> = mutableListOf()
    private val categoryList: MutableList<CategoryModel> = mutableListOf()

    private var focusedView: View? = null

    private var notificationAdapter: NotificationAdapter? = null
    /**
     * Snapshot of stored read state, read by applyReadStatus and reloaded on each category switch,
     * so later per-item saves only show up after a switch.
     */
    private var readRecord = StorageUtils.getNotificationRead()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, which runs before onCreateView, because setupView already calls the
        // presenter.
        NotificationPresenter(this, NotificationRepository(), compositeDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_home, container, false)
            setupView()
        }
        return binding.root
    }

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.NOTIFY_IN_APP
    }

    override fun onPause() {
        super.onPause()
        // Remembers the focused view so onResume can give focus back to it once, then forget it.
        focusedView = activity().currentFocus
    }

    override fun onResume() {
        super.onResume()
        focusedView?.let {
            it.requestFocus()
            focusedView = null
        }
        (parentFragment as? NotificationContainer)?.updateTitleAndIcon(getString(R.string.notify_title), "")
    }

    override fun showLoading(loadingType: LoadingType) {

    }

    override fun dismissLoading(loadingType: LoadingType) {

    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, retryCallback: Callable<Z>) {
        val ignoreButton = getString(R.string.action_ignore)
        // The ignore button's action is empty, so declining only closes the error view.
        showErrorWithQRCode(throwable, retryCallback, textCancel = ignoreButton, onLeft = { })
    }

    override fun onCateList(requestId: Int, message: String, data: List<CategoryModel>?) {
        if (isResponseCodeSuccess(requestId) && data != null) {
            // Appends to the list the adapter below is built on; the click lambda captures this
            // list.
            categoryList.addAll(data)
            binding.contentList.setHasFixedSize(true)
            binding.contentList.adapter = CategoryAdapter3(activity(), categoryList) { _, cateItem ->
                val behaviourName = when (cateItem.cateId) {
                    "1" -> "promotion"
                    "2" -> "featured_content"
                    else -> ""
                }
                submitLogBehaviourWithAction(LogBehaviourAction.CATEGORY, LogBehaviourItem().apply { cateId = cateItem.cateId }, behaviourName)
                // Resets paging and empties the grid before the request, so onList treats the next
                // response as a fresh first page; the request uses cateItem.cateId directly rather
                // than the field assigned after it.
                pageNumber = 0
                isLoadingMore = false
                isFeaturedCategory = cateItem.cateId != "1"
                notificationAdapter?.submitList(ArrayList())
                readRecord = StorageUtils.getNotificationRead()
                presenter.getNotificationList(cateItem.cateId, pageNumber.toString())
                cateId = cateItem.cateId
                cateName = cateItem.cateName
                binding.footerText.visibility = View.GONE
            }

            // The first category is loaded by default, when there is one.
            if (categoryList.isNotEmpty()) {
                // Uses pageNumber as it is, which is 0 at start, and keeps isFeaturedCategory
                // unchanged.
                cateName = categoryList[0].cateName
                cateId = categoryList[0].cateId
                presenter.getNotificationList(categoryList[0].cateId, pageNumber.toString())
            }

        } else {
            // On failure a two-button dialog is shown; only the right button re-requests the
            // category list.
            val dialog = TwoButtonDialog2.newInstance(message, getString(R.string.action_cancel), getString(R.string.action_retry))
            dialog.setCallback(object : TwoButtonDialog2.Callback {
                override fun onLeftButton() {
                }

                override fun onRightButton() {
                    presenter.getCateList()
                }
            })
            dialog.show(activity())
        }
    }

    /**
     * Only items with a CJM message id, which means inbox messages, are reported; server items are
     * skipped.
     */
    private fun reportViewedNotifications(listInbox: List<NotificationModel>) {
        listInbox.forEach {
            if (it.messageIdCjm!=null) {
                CleverTapManager.INSTANCE.pushInboxNotificationViewedEvent(it.messageIdCjm)
            }
        }
    }

    override fun onList(requestId: Int, message: String, data: NotificationInApp?) {
        if (isResponseCodeSuccess(requestId) && data != null) {
            // Nothing shown yet and an empty page means the category has no server items. Inbox
            // messages are shown instead only for a category that is not "1"; otherwise the footer
            // text replaces the grid.
            if (notificationAdapter?.currentList.isNullOrEmpty() && data.notifications.isNullOrEmpty()) {
                if (inboxMessages.size > 0 && isFeaturedCategory) {
                    val listTmp: MutableList<NotificationModel> = mutableListOf()
                    listTmp.addAll(inboxMessages)
                    currentNotifications = listTmp
                    notificationAdapter?.submitList(listTmp)
                    reportViewedNotifications(inboxMessages)
                    binding.gridView.visibility = View.VISIBLE
                    binding.footerText.visibility = View.GONE
                } else {
                    binding.gridView.visibility = View.GONE
                    binding.footerText.visibility = View.VISIBLE
                }
                return
            }
            // Counts the items present before this page is added. Example: total 25 and 20 items
            // shown, so isLoadingMore becomes true; for the first page the count is 0, so any
            // positive total allows paging.
            val total = data.total ?: 0
            val currentItems = notificationAdapter?.currentList?.size ?: 0
            isLoadingMore = total > currentItems

            binding.gridView.visibility = View.VISIBLE
            binding.footerText.visibility = View.GONE

            val notifications = data.notifications
            if (!notifications.isNullOrEmpty()) {
                if (pageNumber == 0) {
                    lastMessageId = notifications[0].notificationId.toString()
                    lastStartDateNumber = notifications[0].startDateNumber
                }
                // Sets read flags on the new models in place, before they are submitted.
                applyReadStatus(notifications)
                val newList: MutableList<NotificationModel> = mutableListOf()
                // Builds a new list from the current items plus this page instead of changing
                // currentList.
                newList.addAll(notificationAdapter?.currentList ?: ArrayList())
                newList.addAll(notifications)
                // Inbox messages are appended after the first page only, after the server items.
                if (pageNumber == 0) newList.addAll(inboxMessages)
                notificationAdapter?.submitList(newList)
                reportViewedNotifications(inboxMessages)
                currentNotifications = newList
            }
        } else {
            // A failed response falls back to the inbox messages, or to the footer text when there
            // are none.
            if (inboxMessages.size > 0) {
                notificationAdapter?.submitList(inboxMessages)
                currentNotifications = inboxMessages
            } else {
                binding.gridView.visibility = View.GONE
                binding.footerText.visibility = View.VISIBLE
            }
        }
    }

    override fun onErrorGetList() {
        // A list error hides the grid, whatever was shown before.
        binding.gridView.visibility = View.GONE
        binding.footerText.visibility = View.VISIBLE
    }

    private fun setupView() {
        // Inbox messages are loaded before categories are requested, so they are ready when page 0
        // arrives.
        loadInboxMessages()
        setupAdapter()
        binding.contentList.setOnFocusDirectionListener(object : CustomRecyclerView.OnFocusDirectionListener {
          override fun onDirection(view: CustomRecyclerView, direction: Int): Boolean {
            // Down from the category row moves focus to the first grid item when the grid has
            // items; the key is consumed even when it does nothing.
            if (direction == View.FOCUS_DOWN) {
                if (binding.gridView.adapter != null && binding.gridView.adapter?.itemCount!! > 0) {
                    binding.gridView.requestFocus()
                    binding.gridView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                }
                return true
            }
            return false
          }
        })
        binding.headerText.setOnClickListener { onReadAllClicked(it) }
        presenter.getCateList()
    }

    private fun setupAdapter() {
        notificationAdapter = NotificationAdapter(activity(), { position, item ->
            // log behaviour
            val behaviourDescription = item.notificationId?.toString() ?: ""
            val logItem = LogBehaviourItem().apply {
                contentId = item.contentId ?: ""
                typeId = item.typeId ?: ""
                cateId = this@NotificationHomeFragment.cateId
            }
            submitLogBehaviourWithAction(LogBehaviourAction.VIEW, logItem, behaviourDescription)

            pushClickEvent(item)

            // The false flag records a single read by id; read-all passes true instead.
            StorageUtils.saveNotificationRead(item.notificationId.toString(), cateId, false, lastStartDateNumber)
            item.read = true
            // A CJM item that is linkable or of type "6" is handled by NotificationHelper, and the
            // lambda returns without refreshing the row.
            if (item.messageIdCjm!=null) {
                CleverTapManager.INSTANCE.pushInboxNotificationClickedEvent(item.messageIdCjm)
                if (item.isLinkable == 1 || item.notificationType == "6") {
                    Logger.d(currentNotifications.size.toString())
                    NotificationHelper.handleLinkable(activity(), item)
                    return@NotificationAdapter
                }
            }
            // Otherwise the row is redrawn, then opened for playback (isPlayContent 1), as the
            // VNPT Pay QR request (linkableType 5) or as a detail screen built from the item
            // serialised to JSON.
            notificationAdapter?.notifyItemChanged(position)
            if (item.isPlayContent == 1) {
                val logNotificationModel = LogNotificationModel(item.notificationId ?: 0, 6)
                PlaybackNavigator.goNext(activity(), item, logNotificationModel, ScreenReferModel("notification_support"))
            } else if (item.linkableType == 5) {
                ((requireActivity() as? MainActivity)?.presenter)?.getVNPTPayQrCode()
            } else {
                (parentFragment as? NotificationContainer)?.commitChildFragment(NotificationDetailFragment.newInstance(Gson().toJson(item), cateName))
            }
        }, { _, _ -> })

        binding.gridView.setHasFixedSize(true)
        binding.gridView.adapter = notificationAdapter
        // Up from position 0 returns focus to the category row; returning false leaves the default
        // focus handling in place.
        binding.gridView.setOnFocusDirectionListener { view, direction ->
            if (direction == View.FOCUS_UP && view.selectedPosition == 0) {
                binding.contentList.requestFocus()
            }
            false
        }
        binding.gridView.setOnChildSelectedListener { parent, view, position, id ->
            onChildSelectedLoadMore(parent, view, position, id)
        }
    }

    private fun pushClickEvent(model: NotificationModel) {
        // Sends the item's content information with the current category id as message_type.
        AnalyticsManager().upload(
            "in_app_message_click",
            mutableMapOf<String, Any>(
                "message_content_id" to (model.contentId ?: ""),
                "message_content_id" to (model.typeId ?: ""),
                "message_type" to cateId
            )
        )
    }

    private fun loadInboxMessages() {
        // Cleared first; any exception is caught and logged, which stops the loop and keeps only
        // the messages converted before it.
        inboxMessages.clear()
        try {
            val messages = CleverTapManager.INSTANCE.getCleverTap().allInboxMessages
            Logger.d( "allInboxMessages: ${messages.size}" )
            messages.forEach { cTInboxMessage: CTInboxMessage ->
                val contents = cTInboxMessage.inboxMessageContents
                contents.forEach { content ->
                    // the last key-value entry holds the CJM payload
                    var typeCjm = TypeCjm()
                    val keyValues = content.keyValue
                    Logger.d( "keyValues.values: ${keyValues.values}" )
                    // Every value is parsed in map order and each overwrites the previous one, so
                    // the last entry is used; with no entries the default TypeCjm remains.
                    keyValues.values.forEach {
                        typeCjm = Gson().fromJson(it, TypeCjm::class.java)
                    }

                    val screenName = typeCjm.screenName ?: ""
                    val moduleId = typeCjm.moduleId ?: ""
                    val linkAbleType = ErrorCodeHelper.linkableTypeByScreenName(screenName, moduleId)
                    val messageIdCjm = cTInboxMessage.messageId ?: ""
                    // The id is the part of the CleverTap message id before the first underscore,
                    // parsed as an Int, for example "123_x" gives 123; a non-numeric prefix throws
                    // and ends the loading.
                    val cjmId = cTInboxMessage.messageId.split("_")[0].toInt()
                    val model = NotificationModel(
                        notificationId = cjmId,
                        title = content.title,
                        brief = content.message,
                        description =content.message,
                        thumbnail = content.media ,
                        startDateRender = formatTimeAgo(cTInboxMessage.date) + " trước",
                        startDateNumber = cTInboxMessage.date,
                        screenName = typeCjm.screenName ?: "",
                        cateId = typeCjm.cateId ?: "",
                        typeId = typeCjm.moduleId ?: "",
                        contentId = (typeCjm.productId ?: 0).toString(),
                        notificationType = (typeCjm.notificationType?:0).toString(),
                        isLinkable = linkAbleType,
                        messageIdCjm = messageIdCjm
                    )
                    // Deduplicates by notificationId, so a second content of the same message, or
                    // another message with the same prefix, is dropped and the first is kept.
                    if (inboxMessages.find { item -> item.notificationId == model.notificationId} == null) {
                        inboxMessages.add(model)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e("allInboxMessages error:"+ e.message)
        }
    }

    private fun getNotificationCount(): Int {
        // Rounding up an integer count changes nothing, so this is the adapter's item count, or 0
        // without an adapter.
        return ceil((notificationAdapter?.itemCount ?: 0).toDouble()).toInt()
    }

    // Requests the next page once the selection is two rows before the end
    private fun onChildSelectedLoadMore(parent: ViewGroup, view: View, position: Int, id: Long) {
        if (isLoadingMore) {
            val currentItemCount = getNotificationCount()
            // Example: with 20 items, selecting position 17 gives 20 - 18 = 2, so page
            // pageNumber+1 is requested; position 16 gives 3 and does not.
            val nextRowCount = position + 1
            // Paging triggers once the selection is two items or fewer from the end, so a
            // position that skips past that point still triggers a load.
            if (currentItemCount > 0 && nextRowCount > 0 && currentItemCount - nextRowCount <= 2) {
                Logger.d(debugTag, "total row $currentItemCount \t index row $nextRowCount")
                Logger.d(debugTag, "begin load more with page $pageNumber ----------------")
                pageNumber++
                isLoadingMore = false
                presenter.getNotificationList(cateId, pageNumber.toString())
            }
        }
    }

    private fun onReadAllClicked(v: View) {
        // Stores read-all for this category with the newest start time of page 0 as the cutoff
        // that applyReadStatus later compares against.
        StorageUtils.saveNotificationRead(lastMessageId, cateId, true, lastStartDateNumber)
        submitLogBehaviourWithAction(LogBehaviourAction.READ_ALL)
        // Submits copies marked read instead of changing the items shown in place.
        val newList = notificationAdapter?.currentList?.map { it.copy().apply { read = true } }
        notificationAdapter?.submitList(newList)
    }

    fun formatTimeAgo(startDateNumber: Long): String {
        var show = ""
        try {
            val currentTime = Date(AppConfig.getCurrentTime())
            // The start value is taken as seconds and multiplied to milliseconds to compare with
            // the current time.
            val startDate = Date(startDateNumber * 1000)
            val diff = currentTime.time - startDate.time
            val millisecondsInASecond: Long = 1000
            val secondsInAMinute: Long = 60
            val minutesInAHour: Long = 60
            val hoursInADay: Long = 24

            // Splits the difference into whole days, then hours, minutes and seconds of the
            // remainder; only the largest nonzero unit is shown. Example: 3,700,000 ms is 0 days
            // and 1 hour, so the result uses 1 hour. A difference under one second, or a negative
            // one, leaves the result empty.
            val diffDay = diff/(millisecondsInASecond * secondsInAMinute * minutesInAHour * hoursInADay)
            val remainLessDay = diff % (millisecondsInASecond * secondsInAMinute * minutesInAHour * hoursInADay)

            val diffHour = remainLessDay / (millisecondsInASecond * secondsInAMinute * minutesInAHour)
            val remainLessHour = remainLessDay % (millisecondsInASecond * secondsInAMinute * minutesInAHour)

            val diffMin = remainLessHour / (millisecondsInASecond * secondsInAMinute)
            val remainLessMin = remainLessHour % (millisecondsInASecond * secondsInAMinute)

            val diffSecond = remainLessMin / millisecondsInASecond

            if (diffDay > 0) {
                show = "${diffDay} ngày"
            } else {
                if (diffHour > 0) {
                    show = "${diffHour} giờ"
                } else {
                    if (diffMin > 0) {
                        show = "${diffMin} phút"
                    } else {
                        if (diffSecond > 0) {
                            show = "${diffSecond} giây"
                        }
                    }
                }
            }
        } catch (exception: ParseException) {
            exception.printStackTrace()
            return ""
        }
        return show
    }

    private fun applyReadStatus(list: List<NotificationModel>) {
        if (list.isEmpty()) return

        // Without a stored record for this category the read flags are left as they are.
        val jsonObject = readRecord?.getJsonObj(cateId) ?: return
        if (jsonObject.getBoolean("is_read_all")) {
            // Read-all mode: an item is read when it started at or before the stored time, so with
            // a cutoff of 1000 an item at 999 is read and one at 1001 is not.
            val timeReadAll = jsonObject.getString("time_read_all").toLong()
            for (model in list) {
                model.read = model.startDateNumber <= timeReadAll
            }
        } else {
            // Otherwise an item is read only if its id, as a string, is in the stored
            // comma-separated list.
            val listId = jsonObject.getString("list_id").split(",")
            for (model in list) {
                model.read = listId.contains(model.notificationId.toString())
            }
        }
    }
}

/**
 * The key-value pairs of an inbox message's content: those of its key-value links, in link order
 * (a later link's value replaces an earlier one under the same key).
 */
private val CTInboxMessageContent.keyValue: HashMap<String, String>
    get() {
        // Keeps insertion order, which the caller relies on to take the last value; with no links
        // the map is empty.
        val all = LinkedHashMap<String, String>()
        val links = links ?: return all
        for (i in 0 until links.length()) {
            // Entries that are not JSON objects, or for which getLinkKeyValue gives null, are
            // skipped.
            links.optJSONObject(i)?.let { link -> getLinkKeyValue(link)?.let { all.putAll(it) } }
        }
        return all
    }
