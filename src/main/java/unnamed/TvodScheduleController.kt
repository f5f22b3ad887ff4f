/*
 * Drives an on-screen, day-by-day programme grid for time-shifted viewing from a TvodModel,
 * keeping a day cursor and a one-based page cursor over that day's programmes. setTvodModel loads
 * the schedules and the hour window, show picks today's day and calls updateSchedule, and
 * updateSchedule slices the day into pages of eight cells padded with empty items before handing
 * them to the adapter via setScheduleData. updateProgrammeStatus stamps each programme with a
 * status code, end time and date, which the click handler and findNextProgramme then read. Paging
 * on key presses is handled by a focus-direction listener that shares pageIndex and the has-page
 * flags with updateSchedule, and initialize must run before any other call that touches the views.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.model.ScheduleV2Model
import vn.brivinia.mytvb2c.model.TvodModel

class TvodScheduleController(private val context: Context, private val groupTvod: ConstraintLayout) {

    /**
     * Index into schedules of the day on screen; kept in range by the guards in onPreviousDay and
     * onNextDay and checked again in updateSchedule.
     */
    private var dayIndex = 0
    private val schedules = mutableListOf<ScheduleV2Model>()
    /**
     * Receives the chosen programme and the one after it, which may be on the next day or null at
     * the end of the list.
     */
    private var tvodClickListener: ((ScheduleV2Model.Data, ScheduleV2Model.Data?) -> Unit)? = null
    private var tvodModel: TvodModel? = null
    /**
     * Width, in hours, of the window after a programme's start during which it still gets status
     * 4.
     */
    private var tvodHour = 0

    lateinit var headerTvod: ConstraintLayout
    lateinit var buttonPrev: CustomImageView
    lateinit var buttonNext: CustomImageView
    lateinit var textViewDate: CustomTextView
    lateinit var scheduleRecycler: CustomHorizontalGridView
    lateinit var textViewNoData: CustomTextView

    /**
     * Adapter position of the last accepted click; a value of zero or less makes today's view fall
     * back to the currently airing programme.
     */
    private var programmeIndex = 0
    private var focusPosition = 0

    /**
     * One-based page number within the current day; page n holds programmes (n-1)*8 up to n*8.
     */
    private var pageIndex = 1
    private var hasPreviousPage = false
    private var hasNextPage = false

    private var visible = false

    fun onPreviousDay(view: View) {
        // The view argument is unused; it only lets the method serve as a click listener.
        if (dayIndex == 0) return
        // Moving to another day starts again at the first page and first item.
        programmeIndex = 0
        pageIndex = 1
        dayIndex -= 1
        updateSchedule()

    }

    fun onNextDay(view: View) {
        // With an empty schedules list this guard does not stop the step, but updateSchedule then
        // returns on its bounds check.
        if (dayIndex == schedules.size - 1) return
        programmeIndex = 0
        pageIndex = 1
        dayIndex += 1
        updateSchedule()

    }

    //focus vào item tương ứng
    fun focusScheduleItem(position: Int) {
        // The view holder may be null before layout, in which case only the selected position is
        // set.
        scheduleRecycler.selectedPosition = position
        scheduleRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
    }

    //Hàm này tìm kiếm để tìm ra position của program đang active
    fun findCurrentProgrammeIndex(): Int {
        // Programme times are compared as minutes since midnight. Example: starts 06:00, 08:30,
        // 10:00 at 09:15 (555) give 360, 510, 600; 600 is the first above 555, so index 1 is
        // returned. Before the first start it returns -1, after the last start the last index, and
        // any parse or index failure gives 0.
        return try {
            val schedule = schedules[dayIndex]
            val currentMinute =
                ErrorCodeHelper.convertMilisecToString("HH:mm", AppConfig.currentTime).split(":")
                    .let { (it[0].toInt() * 60) + it[1].toInt() }
            //Tim theo danh sach chuong trinh
            schedule.scheduleContentModelList.forEachIndexed { index, data ->
                val minute = data.timeText.split(":").let { (it[0].toInt() * 60) + it[1].toInt() }
                if (minute > currentMinute) {
                    return index - 1
                }
            }
            schedule.scheduleContentModelList.size - 1
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    //Hàm này tìm kiếm để tìm ra postion của ngày hiện tại
    private fun findTodayIndex(): Int {
        // Compares each day's yyyy-MM-dd string with today's; when no day matches, the first day
        // (index 0) is used.
        schedules.forEachIndexed { index, scheduleV2Model ->
            "yyyy-MM-dd".toDateTimeFormat().format(Date(AppConfig.currentTime)).let {
                if (scheduleV2Model.scheduleDate == it) return index
            }
        }
        return 0
    }

    /**
     * Returns the first programme whose date and start text both match exactly, or null.
     */
    fun findCurrentProgramme(date: String, timeText: String): ScheduleV2Model.Data? {
        schedules.forEach { schedule ->
            if (schedule.scheduleDate == date) {
                schedule.scheduleContentModelList.forEach { p ->
                    if (p.timeText == timeText) {
                        return p
                    }
                }
            }
        }
        return null
    }

    fun findNextProgramme(data: ScheduleV2Model.Data?): ScheduleV2Model.Data? {
        if (data == null) {
            return null
        }
        // If no day matches data.date, i and j both stay 0 and the lookup below starts from the
        // first day's first programme.
        var i = 0
        var j = 0
        for (scheduleIndex in schedules.indices) {
            val programmes = schedules[scheduleIndex].scheduleContentModelList
            if (schedules[scheduleIndex].scheduleDate == data.date) {
                i = scheduleIndex
                // Without a matching time the last programme of the day is used
                j = if (programmes.isEmpty()) 0 else programmes.size - 1
                for (index in programmes.indices) {
                    if (programmes[index].timeText == data.timeText) {
                        j = index
                        break
                    }
                }
                break
            }
        }
        // The last programme of a day rolls over to the first programme of the following day, and
        // null is returned on the final day.
        if (j == schedules[i].scheduleContentModelList.size - 1) {
            return if (i == schedules.size - 1) null else schedules[i + 1].scheduleContentModelList[0]
        }
        return schedules[i].scheduleContentModelList[j + 1]
    }

    fun hide() {
        if (visible == false) return
        visible = false
        groupTvod.visibility = View.GONE
    }

    private fun setScheduleData(data: List<ScheduleV2Model.Data>, position: Int = 0) {
        // The adapter is built once, with the tvodHour known at that moment; later calls only swap
        // its item list and notify it.
        if (scheduleRecycler.adapter == null) {
            scheduleRecycler.adapter =
                ScheduleAdapter(context, data, tvodHour) { itemPosition, schedule, nextData ->
                    var programme: ScheduleV2Model.Data? = nextData
                    // Status codes come from updateProgrammeStatus: 0 past and 2 future are
                    // refused with the model's messages, while 1 active and 4 purchasable go on to
                    // the listener.
                    if (schedule.status == 0) {
                        Toast.makeText(context, tvodModel!!.messagePast, Toast.LENGTH_SHORT).show()
                        return@ScheduleAdapter
                    }
                    if (schedule.status == 2) {
                        Toast.makeText(context, tvodModel!!.messageFuture, Toast.LENGTH_SHORT)
                            .show()
                        return@ScheduleAdapter
                    }
                    if (schedule.status == 1) {
                        // An active programme is cut off at the current HH:mm, so its end time
                        // becomes the present moment.
                        schedule.endTime = Date(AppConfig.currentTime).let { "HH:mm".toDateTimeFormat().format(it) }
                    }
                    // Without a next item from the adapter, the first programme of the following
                    // day is used, or null on the last day.
                    if (programme == null) {
                        programme =
                            if (dayIndex == schedules.size - 1) null else schedules[dayIndex + 1].scheduleContentModelList[0]
                    }
                    // Stores the adapter position, which is local to the page on screen, so it
                    // lies between 0 and 7.
                    programmeIndex = itemPosition
                    tvodClickListener?.invoke(schedule, programme)
                }
        } else {
            (scheduleRecycler.adapter as ScheduleAdapter).apply {
                this.data.clear()
                this.data.addAll(data)
                this.notifyDataSetChanged()
            }
        }
        // Focus after the adapter has laid out the items
        scheduleRecycler.post {
            focusScheduleItem(position)
        }
    }

    fun initialize() {
        headerTvod = groupTvod.findViewById(R.id.header_tvod)
        buttonPrev = groupTvod.findViewById(R.id.button_prev)
        buttonNext = groupTvod.findViewById(R.id.button_next)
        textViewDate = groupTvod.findViewById(R.id.tvod_date)
        scheduleRecycler = groupTvod.findViewById(R.id.schedule_recycler)
        textViewNoData = groupTvod.findViewById(R.id.text_no_data_tvod)

        // The previous button is wired to onPreviousDay and the next button to onNextDay, so a
        // press on prev moves dayIndex back.
        buttonPrev.setOnClickListener(this::onPreviousDay)
        buttonNext.setOnClickListener(this::onNextDay)
        // Four rows per column, so a page of eight cells fills two columns: positions 0-3 in the
        // first and 4-7 in the second.
        scheduleRecycler.setNumRows(4)
    }

    fun updateSchedule(changeGuiInfo: Boolean = false) {
        // Statuses are recomputed only on request, which show always makes.
        if (changeGuiInfo) updateProgrammeStatus()
        hasPreviousPage = false
        hasNextPage = false
        focusPosition = 0
        // Returns with the flags and focus already cleared when there is no valid day, including
        // an empty schedules list.
        if (dayIndex < 0 || dayIndex > schedules.size - 1) return
        val scheduleDate = schedules[dayIndex]
        // Turns the stored yyyy-MM-dd date into dd/MM/yyyy for the header and for the today check
        // below.
        val date = ErrorCodeHelper.convertDateToString(
            outputFormat = "dd/MM/yyyy",
            date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(scheduleDate.scheduleDate)
        )
        textViewDate.text = "${scheduleDate.scheduleTitle} - $date"

        val dayProgrammes = mutableListOf<ScheduleV2Model.Data>()
        // Copied, so that padding cells are never added to the model's own list.
        dayProgrammes.addAll(scheduleDate.scheduleContentModelList)

        val scheduleDateWithOutTime =
            ErrorCodeHelper.convertMilisecToString("dd/MM/yyyy", AppConfig.currentTime)
        // Only today's view places focus on the currently airing programme.
        if (date == scheduleDateWithOutTime) {
            focusPosition = programmeIndex
            if (focusPosition <= 0) focusPosition = findCurrentProgrammeIndex()
            if (focusPosition < 0) focusPosition = 0
            if (dayProgrammes.size < 8) {
                // Short days are padded with empty items up to one full page and shown without
                // paging.
                while (dayProgrammes.size < 8) dayProgrammes.add(ScheduleV2Model.Data("", ""))
                setScheduleData(dayProgrammes, focusPosition)
                hasPreviousPage = false
                hasNextPage = false
            } else {
                // A page holds 8 items, shown as 4 rows per column. Example: focusPosition 19
                // gives pageIndex 3, items 16..23, and focus lands on 19 % 8 = 3. Below 8 keeps
                // the current pageIndex.
                if (focusPosition >= 8) {
                    pageIndex = focusPosition / 8 + 1
                }
                // The also block is applied to the literal 8, so hasNextPage is set only when that
                // branch is taken.
                hasPreviousPage = pageIndex > 1
                val lastIndex =
                    if (pageIndex * 8 < dayProgrammes.size) pageIndex * 8.also { hasNextPage = true } else dayProgrammes.size
                val pageData = mutableListOf<ScheduleV2Model.Data>()
                // Guards the subList range when pageIndex points past the end of the day.
                if ((pageIndex - 1) * 8 < lastIndex) {
                    pageData.addAll(
                        dayProgrammes.subList(
                            (pageIndex - 1) * 8,
                            lastIndex
                        )
                    )
                }
                while (pageData.size < 8) pageData.add(
                    ScheduleV2Model.Data(
                        "",
                        ""
                    )
                )
                setScheduleData(pageData, focusPosition % 8)
                // The listener captures this day's unpadded list so it can cut further pages from
                // it.
                bindFocusDirectionListener(dayProgrammes)
            }
        } else {
            if (dayProgrammes.size < 8) {
                while (dayProgrammes.size < 8) dayProgrammes.add(ScheduleV2Model.Data("", ""))
                // On other days focus goes to the stored position, which is 0 after a day change.
                setScheduleData(dayProgrammes, programmeIndex)
                hasPreviousPage = false
                hasNextPage = false
            } else {
                hasPreviousPage = pageIndex > 1
                val lastIndex =
                    if (pageIndex * 8 < dayProgrammes.size) pageIndex * 8.also { hasNextPage = true } else dayProgrammes.size
                val pageData = mutableListOf<ScheduleV2Model.Data>()
                // Here pageIndex is used as it stands, which is 1 right after a day change.
                pageData.addAll(dayProgrammes.subList((pageIndex - 1) * 8, lastIndex))
                while (pageData.size < 8) pageData.add(ScheduleV2Model.Data("", ""))
                setScheduleData(pageData, programmeIndex % 8)
                bindFocusDirectionListener(dayProgrammes)
            }
        }
    }

    fun updateProgrammeStatus() {
        // Each start time is combined with its day's date into one DateTime, so the minute gaps
        // below are absolute.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
        val currentDateTime = DateTime(AppConfig.currentTime)
        schedules.forEach { schedule ->
            val date = schedule.scheduleDate
            schedule.scheduleContentModelList.forEachIndexed { index, p ->
                val dateTime = formatter.parseDateTime("$date ${p.timeText}")
                // Positive when the programme has already started, negative when it lies in the
                // future.
                val startTimeGap = Minutes.minutesBetween(dateTime, currentDateTime).minutes
                p.status = when {
                    startTimeGap < 0 -> {   //currentTime < p.startTime.timestamp
                        2//future
                    }
                    // The end of a programme is the next start, or 23:59 for the last of a day; a
                    // gap still below zero means it has not ended yet.
                    Minutes.minutesBetween(
                        formatter.parseDateTime(
                            "$date ${
                                if (index == schedule.scheduleContentModelList.size - 1) {
                                    "23:59"
                                } else {
                                    schedule.scheduleContentModelList[index + 1].timeText
                                }
                            }"
                        ),
                        currentDateTime
                    ).minutes < 0 -> { //currentTime < p.endTime.timestamp
                        1//active
                    }
                    // Ended programmes stay available for tvodHour hours after their start.
                    // Example: with tvodHour 3, a start 100 minutes ago gives 4, and a start 200
                    // minutes ago gives 0.
                    startTimeGap < tvodHour * 60 -> {   //currentTime < p.startTime.timestamp + hour
                        4//can buy
                    }
                    else -> {
                        0//past
                    }
                }
                val endItemTime = if (index == schedule.scheduleContentModelList.size - 1) {
                    "23:59"
                } else {
                    schedule.scheduleContentModelList[index + 1].timeText
                }
                // The end time and date written here are what the click handler overwrites and
                // what findNextProgramme compares against.
                p.endTime = endItemTime
                p.date = schedule.scheduleDate
            }
        }
    }

    fun reset() {
        hasPreviousPage = false
        hasNextPage = false
        pageIndex = 1
        tvodModel = null
        programmeIndex = 0
        focusPosition = 0
        // Returns the controller to today, the first page and no model, so hasSchedule reports
        // false until setTvodModel runs again.
        dayIndex = findTodayIndex()
    }

    fun setTvodClickListener(func: (ScheduleV2Model.Data, ScheduleV2Model.Data?) -> Unit) {
        tvodClickListener = func
    }

    fun setTvodModel(data: TvodModel?, changeGuiInfo: Boolean = false) {
        tvodModel = data
        // A null model or an empty schedule list shows only the no-data text and leaves the stored
        // schedules unchanged.
        if (tvodModel == null || data?.schedules?.isEmpty() == true) {
            headerTvod.visibility = View.GONE
            scheduleRecycler.visibility = View.GONE
            textViewNoData.visibility = View.VISIBLE
        } else {
            headerTvod.visibility = View.VISIBLE
            scheduleRecycler.visibility = View.VISIBLE
            textViewNoData.visibility = View.GONE
            // Replaces the whole day list and the hour window together, so status calculation uses
            // values from one model.
            this.tvodHour = tvodModel!!.tvodHour
            this.schedules.clear()
            this.schedules.addAll(tvodModel!!.schedules)
            if (changeGuiInfo) updateProgrammeStatus()
        }
    }

    fun show(currentChannelId: String) {
        // Repeated calls while the panel is open do nothing, so the day cursor is reset only when
        // the panel opens.
        if (visible) return
        dayIndex = findTodayIndex()
        visible = true
        groupTvod.visibility = View.VISIBLE
        updateSchedule(true)
    }


    private fun bindFocusDirectionListener(dayProgrammes: List<ScheduleV2Model.Data>) {
        scheduleRecycler.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
                override fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean {
                    val selectedPosition = view.selectedPosition
                    // Left from the first column of a page that has a previous one loads that page
                    // and focuses its last cell (7); earlier pages are always full, so the range
                    // n*8 is within the list.
                    if (direction == View.FOCUS_LEFT && hasPreviousPage && selectedPosition >= 0 && selectedPosition < 4) {
                        pageIndex -= 1
                        hasNextPage = true
                        hasPreviousPage = pageIndex > 1
                        val prePageData = mutableListOf<ScheduleV2Model.Data>()
                        prePageData.addAll(
                            dayProgrammes.subList(
                                (pageIndex - 1) * 8,
                                pageIndex * 8
                            )
                        )
                        // Returning true consumes the key event so the grid does not move focus
                        // itself.
                        setScheduleData(prePageData, 7)
                        return true
                    }

                    // Right from the second column moves forward one page; the last page is padded
                    // to eight cells and focus goes to position 0.
                    if (direction == View.FOCUS_RIGHT && hasNextPage && selectedPosition in 4..7) {
                        hasPreviousPage = true
                        pageIndex += 1
                        val lastIndex: Int
                        if (pageIndex * 8 < dayProgrammes.size) {
                            lastIndex = pageIndex * 8
                            hasNextPage = true
                        } else {
                            lastIndex = dayProgrammes.size
                            hasNextPage = false
                        }
                        val nextPageData = mutableListOf<ScheduleV2Model.Data>()
                        nextPageData.addAll(
                            dayProgrammes.subList(
                                (pageIndex - 1) * 8,
                                lastIndex
                            )
                        )
                        while (nextPageData.size < 8) nextPageData.add(
                            ScheduleV2Model.Data(
                                "",
                                ""
                            )
                        )
                        setScheduleData(nextPageData)
                        return true
                    }
                    // Other moves are left to the grid's default focus handling.
                    return false
                }
            })
    }

    fun hasSchedule(): Boolean {
        // Reports whether a model is stored, even if that model has no schedules.
        return tvodModel != null
    }

    fun isShow(): Boolean {
        return visible
    }

}
