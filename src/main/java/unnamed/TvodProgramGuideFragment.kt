/*
 * Shows a catch-up TV programme guide: one row per channel for a chosen day, with pickers for
 * category and date. Schedules come either from ScheduleCache, keyed by the day as yyyyMMdd plus a
 * category id, or from the presenter through requestingProgramGuideFor and onData. Incoming data
 * is filtered by category and cached. It is then split into pages of five channels that the focus
 * listener flips through. Each page is turned into channel and programme objects on an IO thread
 * before setData renders it. Clicking a past programme requests its catch-up URL, clicking the
 * current one plays the live channel, and clicking a future one shows a dialog.
 */
package unnamed

import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.DateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.EpgDateModel
import vn.brivinia.mytvb2c.model.EpgModel
import vn.brivinia.mytvb2c.model.EpgModel.CateModel
import vn.brivinia.mytvb2c.model.EpgSchedule
import vn.brivinia.mytvb2c.model.ScheduleV2Model
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.tvod.TvodPresenter
import vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide.ProgramGuideChannel
import vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide.ProgramGuideFragment
import vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide.ProgramGuideGridView
import vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide.ProgramGuideSchedule
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import androidx.core.content.ContextCompat
import org.threeten.bp.format.DateTimeFormatter
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import org.threeten.bp.LocalDate

class TvodProgramGuideFragment : ProgramGuideFragment<TvodProgramGuideFragment.SimpleProgram>(), TvodView {

    companion object

    /**
     * Day being shown, seeded in onCreate and replaced by the date picker; it supplies both the
     * yyyyMMdd cache key and the request date, so it must be non-null before any refresh.
     */
    private var dateSelected: LocalDate? = null
    private var hasPrevPage: Boolean = false
    private var hasNextPage: Boolean = false
    /**
     * Index and cateId of the picked category; the id starts as "", which cacheSchedules treats as
     * no filter.
     */
    private var selectedCate: Pair<Int, String> = Pair(0, "")
    /**
     * Index and model of the picked date; its isCurrentDate decides whether loadSchedules shows
     * the jump-to-live button.
     */
    private var selectedDate: Pair<Int, EpgDateModel> = Pair(0, EpgDateModel())
    private val dateList: MutableList<EpgDateModel> = arrayListOf()
    /**
     * One-based page of channelSchedules; page p covers indices (p-1)*5 until p*5.
     */
    private var pageIndex: Int = 1
    /**
     * Unfiltered schedules from the last successful response, for allSchedulesDate; a category
     * change on that same day refilters these instead of asking the server.
     */
    private var allSchedules: MutableList<EpgSchedule> = arrayListOf()
    private var allSchedulesDate: LocalDate? = null
    /**
     * Filtered schedules being paged, refilled by showSchedules and sliced by focusListener.
     */
    private var channelSchedules: MutableList<EpgSchedule> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the presenter with this fragment as its view, sharing the fragment's
        // compositeDisposable.
        TvodPresenter(this, ChannelTvodRepository(), compositeDisposable)
        if (dateSelected == null) {
            // Takes the part of the server time before the first space and reads it as
            // year-month-day separated by dashes; a value in another shape makes toInt or indexing
            // throw here.
            val date: String =
                AppConfig.mServerTime.split(" ")[0]
            val dateSplit: List<String> =
                date.split("-")
            dateSelected = LocalDate.of(dateSplit[0].toInt(), dateSplit[1].toInt(), dateSplit[2].toInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An optional logo URL passed in the arguments is shown before any schedule data arrives.
        val logo: String = getStringInArguments("logo", "")
        if (logo.isNotEmpty()) {
            val imgLogo: CustomImageView? = requireView().findViewById(R.id.logo_tvod)
            imgLogo?.let {
                loadImage(logo, "", it)
            }
        }
    }

    /**
     * Serves the current day and category from ScheduleCache when an entry exists. An empty cached
     * list counts as a miss and goes to the server. On a forced hit the date strip is rebuilt from
     * the cached day count, since no response will arrive to build it.
     */
    override fun requestRefresh(force: Boolean) {
        if (ScheduleCache.cached()) {
            val cacheKey: String = DateTimeFormatter.ofPattern("yyyyMMdd").format(dateSelected)
            val cached: MutableList<EpgSchedule> = ScheduleCache.getData(cacheKey, selectedCate.second)
            if (cached.isNotEmpty()) {
                if (force) {
                    val categories: MutableList<CateModel> = arrayListOf()
                    categories.addAll(ScheduleCache.getCategories())
                    val numDay: Int = ScheduleCache.getNumDay()
                    setupDates(numDay)
                }
                val logo: String = ScheduleCache.getLogo()
                loadChannelLogo(logo)
                showSchedules(cached)
                return
            }
        }
        // Cache miss, or nothing cached yet: ask the presenter for the whole day.
        requestingProgramGuideFor(dateSelected!!, force)
    }

    override fun onData(responseCode: Int, message: String, data: EpgModel?, isInit: Boolean) {
        // Only successful responses are handled; a null body is ignored and an empty schedule
        // closes the screen with the no-data message.
        if (isResponseCodeSuccess(responseCode)) {
            if (data == null) return
            if (data.schedule.isEmpty()) {
                val message: String = getString(R.string.no_data)
                showMessageAndFinish(
                    message
                )
                return
            }
            // newSchedules is filtered in place by cacheSchedules, while allSchedules keeps the
            // full list for later category switches on the same day.
            val newSchedules: MutableList<EpgSchedule> = arrayListOf()
            newSchedules.addAll(data.schedule)
            allSchedules.clear()
            allSchedules.addAll(data.schedule)
            allSchedulesDate = dateSelected
            var cacheKey: String = DateTimeFormatter.ofPattern("yyyyMMdd").format(dateSelected)
            // On the first load this runs before setupCategories picks the first category, so the
            // entry is stored under the category id in force at that moment.
            cacheSchedules(cacheKey, selectedCate.second, newSchedules)
            ScheduleCache.setCategories(
                data.category
            )
            ScheduleCache.setNumDay(
                data.numDay
            )
            ScheduleCache.setLogo(data.imageCate)
            // Category and date pickers are built only on the initial load; later responses just
            // replace the rows.
            if (isInit) {
                setupCategories(data.category)
                setupDates(data.numDay)
            }
            loadChannelLogo(data.imageCate)
            showSchedules(newSchedules)
        }
    }

    /**
     * Filters schedules in place to the selected category and stores the result under the given
     * key. Entries with an empty cateList are always dropped. A selected id of "1" or "" keeps
     * every other entry. Any other id must match a comma-separated token exactly: with cateList
     * "3,17", id "17" is kept and "7" is not. The test reads selectedCate.second, not
     * selectedCategoryId.
     */
    private fun cacheSchedules(
        cacheKey: String,
        selectedCategoryId: String,
        schedules: MutableList<EpgSchedule>
    ) {
        // Copying first lets the method clear and refill the caller's list while iterating over
        // the copy.
        val tempList: MutableList<EpgSchedule> = arrayListOf()
        tempList.addAll(schedules)
        schedules.clear()
        for (schedule: EpgSchedule in tempList) {
            if (TextUtils.isEmpty(schedule.cateList))
                continue

            val cateIds: List<String> =
                schedule.cateList.split(",")

            if (selectedCate.second == "1" || selectedCate.second == "" || cateIds.contains(
                    selectedCate.second
                )
            ) {
                schedules.add(schedule)
            }
        }

        ScheduleCache.pushData(cacheKey, selectedCategoryId, schedules)
    }

    /**
     * Marks the first category checked and makes it current, then installs the click handler that
     * switches category; with no categories nothing changes.
     */
    private fun setupCategories(categories: List<CateModel>) {
        if (categories.isEmpty()) return
        categories[0].checked = true
        selectedCate = Pair(0, categories[0].cateId)

        val recyclerCate: RecyclerView =
            view?.findViewById<CustomHorizontalGridView>(R.id.recycler_cate) ?: return
        val channelAdapter = ChannelAdapter(activity(), arrayListOf()) { index: Int, item: CateModel ->
            selectedCate = Pair(index, item.cateId)
            resetFlag()

            val cacheKey: String =
                DateTimeFormatter.ofPattern("yyyyMMdd").format(dateSelected)
            var cached: MutableList<EpgSchedule> =
                ScheduleCache.getData(cacheKey, selectedCate.second)
            // A cache miss refilters allSchedules for the newly picked category and caches the
            // result for this date, or asks the server when allSchedules belongs to another date.
            if (cached.isNotEmpty()) {
                showSchedules(cached)
            } else if (allSchedulesDate != dateSelected) {
                requestingProgramGuideFor(dateSelected!!, false)
            } else {
                cached.clear()
                cached.addAll(allSchedules)
                val cacheKey: String =
                    DateTimeFormatter.ofPattern("yyyyMMdd").format(dateSelected)
                cacheSchedules(cacheKey, selectedCate.second, cached)
                showSchedules(cached)
            }
        }
        recyclerCate.adapter = channelAdapter
        channelAdapter.data.addAll(categories)
        channelAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the date strip relative to AppConfig.getCurrentTime(): entry i is offset by 1-i days.
     * With numDay 4 the entries are tomorrow, today, yesterday and the day before. Only today
     * starts checked and flagged isCurrentDate, and only entry 0 is flagged tomorrow. Titles past
     * today are the name from ErrorCodeHelper.getNameOfDay plus dd/MM. Each entry stores its date
     * as yyyy-MM-dd, which the click handler parses back.
     */
    private fun setupDates(numDay: Int) {
        var now: Calendar = Calendar.getInstance()
        now.timeInMillis = AppConfig.getCurrentTime()
        var dayFormat: DateFormat = "dd/MM".toDateTimeFormat()
        var dateFormat: DateFormat = "yyyy-MM-dd".toDateTimeFormat()
        dateList.clear()
        for (i: Int in 0 until numDay) {
            now.add(Calendar.DATE, 1 - i)
            if (i == 0) {
                val epgDateModel: EpgDateModel = EpgDateModel()
                epgDateModel.title = "Ngày mai"
                epgDateModel.date = dateFormat.format(now.time)
                epgDateModel.checked = false
                epgDateModel.isCurrentDate = false
                epgDateModel.day = dayFormat.format(now.time)
                epgDateModel.tomorrow = true
                dateList.add(epgDateModel)
            } else {
                if (i == 1) {
                    val epgDateModel: EpgDateModel = EpgDateModel()
                    epgDateModel.title = "Hôm nay"
                    epgDateModel.date = dateFormat.format(now.time)
                    epgDateModel.checked = true
                    epgDateModel.isCurrentDate = true
                    epgDateModel.day = dayFormat.format(now.time)
                    dateList.add(epgDateModel)
                } else {
                    val epgDateModel: EpgDateModel = EpgDateModel()
                    epgDateModel.title = "${ErrorCodeHelper.getNameOfDay(now[Calendar.DAY_OF_WEEK])} - ${dayFormat.format(now.time)}"
                    epgDateModel.date = dateFormat.format(now.time)
                    epgDateModel.checked = false
                    epgDateModel.day = dayFormat.format(now.time)
                    epgDateModel.nameOfDay = ErrorCodeHelper.getNameOfDay(now[Calendar.DAY_OF_WEEK])
                    dateList.add(epgDateModel)
                }
            }
            // The calendar is reset every pass so each offset counts from the current time instead
            // of piling up on the previous day.
            now = Calendar.getInstance()
            now.timeInMillis = AppConfig.getCurrentTime()
        }

        // Entry 1 is today, falling back to entry 0 when numDay is 1. This requires numDay of at
        // least 1. Otherwise dateList is empty and indexing it throws.
        selectedDate = Pair(minOf(1, dateList.size - 1), dateList[minOf(1, dateList.size - 1)])
        val recyclerDate: RecyclerView =
            view?.findViewById<CustomHorizontalGridView>(R.id.recycler_date) ?: return
        // Picking a date parses its yyyy-MM-dd text into dateSelected and refreshes through
        // requestRefresh, which tries the cache before the server.
        val dateAdapter = DateAdapter(activity(), arrayListOf()) { index: Int, item: EpgDateModel ->
            selectedDate = Pair(index, item)
            val dateSelectedSplit: List<String> =
                selectedDate.second.date.split("-")
            dateSelected = LocalDate.of(dateSelectedSplit[0].toInt(), dateSelectedSplit[1].toInt(), dateSelectedSplit[2].toInt())
            requestRefresh()
        }
        recyclerDate.adapter = dateAdapter
        dateAdapter.data.addAll(dateList)
        dateAdapter.notifyDataSetChanged()
    }

    private fun loadChannelLogo(logo: String) {
        val imgLogo: CustomImageView =
            view?.findViewById(R.id.logo_tvod) ?: return
        // Glide loads the image into the view tied to the view's lifecycle.
        Glide.with(imgLogo).load(logo).into(imgLogo)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cached schedules, categories, day count and logo are dropped along with the fragment.
        ScheduleCache.clean()
    }

    // Pages through the channels five at a time when focus leaves the top or bottom row
    private val focusListener: ProgramGuideGridView.OnFocusDirectionListener = object : ProgramGuideGridView.OnFocusDirectionListener() {
        // Returning true consumes the focus move so the grid does not try to leave its top or
        // bottom row.
        override fun onDirection(view: ProgramGuideGridView<*>, direction: Int): Boolean {
            // Row 0 with an earlier page: step back one page; earlier pages are always full, so
            // the slice is a whole five. Going from page 3 to page 2 takes indices 5 until 10.
            if (direction == View.FOCUS_UP && hasPrevPage && view.selectedPosition == 0) {
                resetFlag()
                pageIndex--
                hasPrevPage = pageIndex > 1
                hasNextPage = true
                // The page is copied so it stays apart from channelSchedules, which showSchedules
                // clears and refills.
                val groupPage: MutableList<EpgSchedule> = arrayListOf()
                groupPage.addAll(
                    channelSchedules.subList(
                        (pageIndex - 1) * 5,
                        pageIndex * 5
                    )
                )
                loadSchedules(groupPage)
                return true
            } else if (direction == View.FOCUS_DOWN && hasNextPage && view.selectedPosition == 4) {
                resetFlag()
                pageIndex++
                hasPrevPage = true
                var last: Int
                if ((pageIndex * 5) < channelSchedules.size) {
                    hasNextPage = true
                    last = pageIndex * 5
                } else {
                    last = channelSchedules.size
                    hasNextPage = false
                }

                val groupPage: MutableList<EpgSchedule> = arrayListOf()
                groupPage.addAll(
                    channelSchedules.subList(
                        (pageIndex - 1) * 5,
                        last
                    )
                )
                loadSchedules(groupPage)
                return true
            }
            return false
        }
    }

    /**
     * Starts paging from page 1 for a new schedule list. The focus listener is attached only when
     * there are more than five channels, and the first page holds at most five.
     */
    private fun showSchedules(schedules: MutableList<EpgSchedule>) {
        resetPaging()

        channelSchedules.clear()
        channelSchedules.addAll(schedules)
        if (pageIndex == 1) hasPrevPage = false
        hasNextPage = channelSchedules.size > 5
        if (hasNextPage)
            programGuideGrid.setOnFocusDirectionListener(focusListener)

        // With exactly five channels, subList(0, 5) is the whole list.
        val groupPage: MutableList<EpgSchedule> = if (channelSchedules.size < 5) {
            channelSchedules
        } else {
            channelSchedules.subList(0, 5)
        }
        loadSchedules(groupPage)
    }

    /**
     * Clears the paging flags and detaches the listener, so a short list cannot page with stale
     * state.
     */
    private fun resetPaging() {
        hasPrevPage = false
        hasNextPage = false
        pageIndex = 1
        programGuideGrid.setOnFocusDirectionListener(null)
    }

    /**
     * Shows the loading state and builds channel rows off the main thread. The result is rendered
     * on the main thread with dateSelected as the guide's day, and jump-to-live is offered only
     * when the picked date is today. An empty page shows the no-data error; a failure is only
     * printed.
     */
    private fun loadSchedules(schedules: MutableList<EpgSchedule>) {
        setState(ProgramGuideFragment.State.Loading)
        Single.fromCallable {
            buildScheduleGroups(schedules, this)
        }
            .delay(0, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data: Pair<MutableList<SimpleChannel>, MutableMap<String, MutableList<ProgramGuideSchedule<SimpleProgram>>>> ->
                    if (data.first.isNotEmpty()) {
                        setData(data.first, data.second, dateSelected!!)
                        setState(ProgramGuideFragment.State.Content)
                        setJumpToLiveButtonVisible(selectedDate.second.isCurrentDate)
                    } else {
                        setState(
                            ProgramGuideFragment.State.Error(getString(R.string.no_data))
                        )
                        setJumpToLiveButtonVisible(false)
                    }
                }, { it.printStackTrace() }
            )
    }


    /**
     * Turns schedules into the channel list and a map from channelId to its programmes. Each
     * programme starts at its HH:mm on the yyyy-MM-dd scheduleDate in DISPLAY_TIMEZONE and ends
     * where the next item starts. Items 08:00 and 09:30 give 08:00–09:30 and 09:30–23:59:59. A
     * null scheduleContent yields a channel with no programmes. A repeated channelId adds a second
     * channel but overwrites the earlier map entry.
     */
    private fun buildScheduleGroups(
        schedules: List<EpgSchedule>,
        fragment: TvodProgramGuideFragment
    ): Pair<MutableList<SimpleChannel>, MutableMap<String, MutableList<ProgramGuideSchedule<SimpleProgram>>>> {
        val groups: MutableMap<String, MutableList<ProgramGuideSchedule<SimpleProgram>>> = mutableMapOf()
        val channels: MutableList<SimpleChannel> = mutableListOf()
        for (schedule: EpgSchedule in schedules) {
            val scheduleItems: MutableList<ProgramGuideSchedule<SimpleProgram>> = arrayListOf()
            val channel: SimpleChannel = fragment.newChannel(
                schedule.channelId,
                SpannedString(schedule.channelName),
                schedule.logo,
                schedule.scheduleDate, schedule.sortOrder, schedule.mfCode
            )
            val scheduleDate: List<String> =
                schedule.scheduleDate.split("-")
            if (schedule.scheduleContent != null) {
                schedule.scheduleContent.forEachIndexed { index: Int, item: ScheduleV2Model.Data ->
                    val timeText: List<String> = item.timeText.split(":")
                    val programStartTime: ZonedDateTime = ZonedDateTime.of(
                        scheduleDate[0].toInt(),
                        scheduleDate[1].toInt(),
                        scheduleDate[2].toInt(),
                        timeText[0].toInt(),
                        timeText[1].toInt(),
                        0,
                        0,
                        fragment.DISPLAY_TIMEZONE
                    )
                    val programEndTime: ZonedDateTime
                    // The last programme of the day runs until 23:59:59
                    if (index == schedule.scheduleContent.size - 1) {
                        programEndTime = ZonedDateTime.of(
                            scheduleDate[0].toInt(),
                            scheduleDate[1].toInt(),
                            scheduleDate[2].toInt(),
                            23,
                            59,
                            59,
                            0,
                            fragment.DISPLAY_TIMEZONE
                        )
                    } else {
                        val nextTimeText: List<String> =
                            schedule.scheduleContent[index + 1].timeText.split(":")
                        programEndTime = ZonedDateTime.of(
                            scheduleDate[0].toInt(),
                            scheduleDate[1].toInt(),
                            scheduleDate[2].toInt(),
                            nextTimeText[0].toInt(),
                            nextTimeText[1].toInt(),
                            0,
                            0,
                            fragment.DISPLAY_TIMEZONE
                        )
                    }
                    scheduleItems.add(fragment.createSchedule(channel, item.title, schedule.tvodHour,programStartTime, programEndTime))
                }
            }

            channels.add(channel)
            groups[schedule.channelId] = scheduleItems
        }
        return Pair(channels, groups)
    }

   private fun createSchedule(
        channel: SimpleChannel,
        title: String,
        description: String?,
        startTime: ZonedDateTime,
        endTime: ZonedDateTime
    ): ProgramGuideSchedule<SimpleProgram> {
        // Ids are random values from 0 until 100000, not derived from the programme.
        val scheduleId: Long = Random.nextLong(100000)
        // Text such as "Starts at 08:00" becomes the program metadata.
        val tvodStartTime: String = DateTimeFormatter.ofPattern("'Starts at' HH:mm")
            .format(startTime)
        // displayTime reads like "08:00-09:30"; onScheduleClicked splits it on "-" to build the st
        // and et parameters.
        val displayTime: String =
            DateTimeFormatter.ofPattern("HH:mm").format(startTime) + "-" + DateTimeFormatter.ofPattern(
                "HH:mm"
            ).format(endTime)
        // Also passed: tvodHour as the description, the channel date as yyMMdd, the start as
        // HH:mm, the start as epoch millis parsed from "scheduleDate HH:mm" (0 when the parse
        // yields null), and the "scheduleDate HH:mm" text.
        return ProgramGuideSchedule.createScheduleWithProgram(
            scheduleId,
            startTime.toInstant(),
            endTime.toInstant(),
            true,
            title,
            displayTime,
            ErrorCodeHelper.convertDateToString("yyMMdd", "yyyy-MM-dd".toDateTimeFormat().parse(channel.scheduleDate!!)),
            DateTimeFormatter.ofPattern("HH:mm").format(startTime),
            "yyyy-MM-dd HH:mm".toDateTimeFormat()
                .parse("${channel.scheduleDate} ${DateTimeFormatter.ofPattern("HH:mm").format(startTime)}")?.time ?: 0L,
            description,
            (channel.scheduleDate + " " + DateTimeFormatter.ofPattern("HH:mm").format(startTime)),
            SimpleProgram(scheduleId.toString(), "", tvodStartTime)
        )
    }

    /**
     * Wraps the schedule's channel fields in the guide's channel type.
     */
    private fun newChannel(
        id: String,
        name: Spanned,
        url: String?,
        scheduleDate: String?,
        sortOrder: String?,
        mfCode: String?
    ): SimpleChannel {
        return SimpleChannel(id, name, url, scheduleDate, sortOrder, mfCode)
    }

    /**
     * Fills the info panel for the focused programme and hides all of its views when either
     * argument is null; it does nothing once the fragment's view is gone.
     */
    override fun onScheduleSelected(schedule: ProgramGuideChannel?, programGuideSchedule: ProgramGuideSchedule<SimpleProgram>?) {
        if (view == null) {
            return
        }

        val channelLogo: FrameLayout = requireView().findViewById(R.id.channel_logo)
        val channelLogoValue: CustomImageView = requireView().findViewById(R.id.channel_logo_value)
        val programTitle: CustomTextView = requireView().findViewById(R.id.programme_title)
        val channelOrder: CustomTextView = requireView().findViewById(R.id.channel_order)
        val channelName: CustomTextView = requireView().findViewById(R.id.channel_name)
        val programTime: CustomTextView = requireView().findViewById(R.id.programme_time)
        if (schedule == null || programGuideSchedule == null) {
            channelLogo.visibility = View.GONE
            channelLogoValue.visibility = View.GONE
            programTitle.visibility = View.GONE
            channelOrder.visibility = View.GONE
            channelName.visibility = View.GONE
            programTime.visibility = View.GONE
            return
        }

        channelLogo.visibility = View.VISIBLE
        channelLogoValue.visibility = View.VISIBLE
        programTitle.visibility = View.VISIBLE
        channelOrder.visibility = View.VISIBLE
        channelName.visibility = View.VISIBLE
        programTime.visibility = View.VISIBLE

        // The logo view's tag holds the URL of the image already loaded into it
        val oldImageUrl: String? = channelLogoValue.tag as? String
        // Reloading only on a changed URL avoids restarting the logo load on every focus move
        // within the same channel.
        if (TextUtils.isEmpty(oldImageUrl) || oldImageUrl != schedule.imageUrl) {
            loadImageUri(
                channelLogoValue,
                schedule.imageUrl,
                "1",
                ContextCompat.getDrawable(
                    activity(),
                    R.drawable.no_image_channel
                ),
                null,
                resources.getDimension(com.intuit.sdp.R.dimen._3sdp),
                "all",
                false,
                null
            )
            // The URL is tagged right after starting the load so the next selection can compare
            // against it.
            channelLogoValue.tag = schedule.imageUrl
        }
        channelOrder.text = schedule.sortOrder ?: ""
        channelName.text = schedule.name ?: ""
        programTime.text = programGuideSchedule.displayTime ?: ""
        programTitle.text = programGuideSchedule.displayTitle ?: ""
    }

    /**
     * Future programmes only show a dialog, and the current one plays the live channel. Past ones
     * request a catch-up URL with the channel, date and start/end times. Without a channel or
     * program it shows a no-data message and logs a warning.
     */
    override fun onScheduleClicked(schedule: ProgramGuideChannel?, programGuideSchedule: ProgramGuideSchedule<SimpleProgram>) {
        val simpleProgram: SimpleProgram? = programGuideSchedule.program
        if (schedule != null && simpleProgram != null) {
            if (programGuideSchedule.isFutureProgram) {
                ErrorDialogFragment2.newInstance(getString(R.string.show_do_not_coming))
                    .show(this.activity())
                return
            }

            if (programGuideSchedule.isCurrentProgram) {
                PlaybackNavigator.playContentByTypeProcess(
                    this.activity() as MainActivity, ContentModel.createChannelItem(schedule.id),
                    // From the live guide the channel opens at its current programme (for channels
                    // hasChangeFavorite is the jump-to-current-programme flag); not purchased, so
                    // the package stays checked (isSaveRecent, the default).
                    hasChangeFavorite = true,
                )

                return
            }

            val params = RequestParam.build().apply {
                put("channel_id", schedule.id)
                put("mf_code", schedule.mfCode)
                put("d", programGuideSchedule.dateText)
                // From "08:00-09:30" the start is sent as "0800" and the end, below, as "0930".
                put(
                    "st",
                    programGuideSchedule.displayTime!!.split("-")[0].replace(
                        ":",
                        ""
                    )
                )
                put(
                    "et",
                    programGuideSchedule.displayTime!!.split("-")[1].replace(
                        ":",
                        ""
                    )
                )
                put("tvod_start_time", programGuideSchedule.tvodStartTime.toString())
                put("tvod_date", schedule.scheduleDate)
                put("tvod_time_text", programGuideSchedule.timeText)
            }

            PlaybackNavigator.getTvodUrl(this.activity(), schedule.id, params, true)
            return
        }

        showMessage(
            getString(R.string.text_no_data)
        )
        Log.w(debugTag, "Unable to open schedule: $simpleProgram")
    }

    /**
     * Program payload: id is the schedule id as text, description is empty and metadata is the
     * "Starts at HH:mm" text.
     */
    data class SimpleProgram(
        val id: String,
        val description: String,
        val metadata: String
    )

    /**
     * Channel row data handed to the guide; the date, sort order and code are read back when a
     * programme is clicked.
     */
    data class SimpleChannel(
        override val id: String,
        override val name: Spanned?,
        override val imageUrl: String?,
        override val scheduleDate: String?,
        override val sortOrder: String?,
        override val mfCode: String?
    ): ProgramGuideChannel

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // checkNotificationGroup runs only when checkSurvey, asked with "1" and a selector for the
        // entry whose moduleId is "tvod", returns false.
        if (!checkSurvey("1") { list -> list?.firstOrNull { it.moduleId == "tvod" } }) {
            checkNotificationGroup()
        }
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.CHANNEL_TVOD

    /**
     * Requests a day's guide from the presenter, with the date formatted as yyyyMMdd and
     * forceRefresh passed through unchanged.
     */
    fun requestingProgramGuideFor(targetDate: LocalDate, forceRefresh: Boolean) {
        presenter.getTvodList(DateTimeFormatter.ofPattern("yyyyMMdd").format(targetDate), forceRefresh)
    }
}
