/*
 * Shows a day's guide as a vertical grid of channel rows, each a horizontal row of programme cells
 * sized by duration. A subclass loads data in requestRefresh and pushes it in through setData,
 * which replaces the shared channels and entries that RowAdapter and ProgrammeAdapter read on
 * every bind. setState switches between grid, spinner and error text. The first setData after
 * creation or after resetFlag scrolls each visible row to the programme on air. Focus and clicks
 * on cells come back to the subclass as onScheduleSelected and onScheduleClicked.
 */
package vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import unnamed.PresenterFragment
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.tvod.TvodPresenter

/**
 * Programme guide screen: one row per channel, each row the channel's programmes of the selected
 * day laid out by duration. Subclasses load the data (requestRefresh), hand it over with setData
 * and react to focus and clicks on programmes.
 */
abstract class ProgramGuideFragment<T> : PresenterFragment<TvodPresenter>() {

    /**
     * For each state exactly one of the grid, the loading view and the error text is visible; see
     * setState.
     */
    sealed class State {
        object Loading : State()
        object Content : State()
        data class Error(val errorMessage: String?) : State()
    }

    /** Time zone in which programme times are read and shown. */
    open val DISPLAY_TIMEZONE: ZoneId = ZoneOffset.UTC

    lateinit var programGuideGrid: ProgramGuideGridView<T>
    private var errorMessage: TextView? = null
    private var loadingView: View? = null
    private var jumpToLive: View? = null

    /**
     * RowAdapter reads these directly, so they are changed in place and always followed by
     * notifyDataSetChanged.
     */
    private val channels: MutableList<ProgramGuideChannel> = mutableListOf()
    private val entries: MutableMap<String, List<ProgramGuideSchedule<T>>> = mutableMapOf()
    private var selectedDate: LocalDate? = null
    /**
     * True once setData has scheduled the scroll to the programmes on air; resetFlag clears it.
     */
    private var didScrollToCurrent = false

    abstract fun requestRefresh(force: Boolean = false)

    abstract fun onScheduleSelected(schedule: ProgramGuideChannel?, programGuideSchedule: ProgramGuideSchedule<T>?)

    abstract fun onScheduleClicked(schedule: ProgramGuideChannel?, programGuideSchedule: ProgramGuideSchedule<T>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.programguide_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById can't carry T, so the grid is looked up with a star type and then cast.
        @Suppress("UNCHECKED_CAST")
        programGuideGrid = view.findViewById<ProgramGuideGridView<*>>(R.id.programguide_grid) as ProgramGuideGridView<T>
        errorMessage = view.findViewById(R.id.programguide_error_message)
        loadingView = view.findViewById(R.id.programguide_loading)
        jumpToLive = view.findViewById(R.id.programguide_jump_to_live)
        jumpToLive?.setOnClickListener { scrollToCurrentProgrammes() }
        // The adapter is in place before the first refresh, so the rows appear as soon as setData
        // notifies it.
        programGuideGrid.adapter = RowAdapter()
        requestRefresh(true)
    }

    fun setState(state: State) {
        val content = state is State.Content
        // INVISIBLE rather than GONE keeps the grid's size while loading or while an error is
        // shown.
        programGuideGrid.visibility = if (content) View.VISIBLE else View.INVISIBLE
        loadingView?.visibility = if (state is State.Loading) View.VISIBLE else View.GONE
        errorMessage?.visibility = if (state is State.Error) View.VISIBLE else View.GONE
        if (state is State.Error) errorMessage?.text = state.errorMessage ?: ""
        // Leaving the content state clears the subclass's selection by passing a null channel and
        // programme.
        if (!content) onScheduleSelected(null, null)
    }

    /**
     * Replaces the rows. entries holds each channel's programmes under the channel id; a channel
     * without an entry gets an empty row.
     */
    fun setData(newChannels: List<ProgramGuideChannel>, newEntries: Map<String, List<ProgramGuideSchedule<T>>>, date: LocalDate) {
        channels.clear()
        channels.addAll(newChannels)
        entries.clear()
        entries.putAll(newEntries)
        selectedDate = date
        // Rebinds every row, which gives each row a new ProgrammeAdapter over the new lists.
        programGuideGrid.adapter?.notifyDataSetChanged()
        if (!didScrollToCurrent) {
            didScrollToCurrent = true
            // Posted so the scroll runs after the grid has laid out the new rows;
            // scrollToCurrentProgrammes only sees rows that are already attached as children.
            programGuideGrid.post { scrollToCurrentProgrammes() }
        }
    }

    /** Lets the next setData move the rows to the programmes on air again. */
    fun resetFlag() {
        didScrollToCurrent = false
    }

    fun setJumpToLiveButtonVisible(visible: Boolean) {
        jumpToLive?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun scrollToCurrentProgrammes() {
        // Only rows currently attached are moved. A row with no programme on air, such as every
        // row of another day, is left where it is.
        for (i in 0 until programGuideGrid.childCount) {
            val row = programGuideGrid.getChildAt(i).findViewWithTag<HorizontalGridView>(ROW_TAG) ?: continue
            val holder = programGuideGrid.getChildViewHolder(programGuideGrid.getChildAt(i)) as? RowHolder ?: continue
            // Reads the schedules kept on the holder; isCurrentProgram compares them with the
            // clock at this moment.
            val index = holder.schedules.indexOfFirst { it.isCurrentProgram }
            if (index >= 0) row.selectedPosition = index
        }
    }

    private class RowHolder(val root: LinearLayout, val name: TextView, val row: HorizontalGridView) :
        RecyclerView.ViewHolder(root) {
        /**
         * Kept so scrollToCurrentProgrammes can find the cell on air without reaching into the
         * row's adapter. It is star-typed because this nested class has no T.
         */
        var schedules: List<ProgramGuideSchedule<*>> = listOf()
    }

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun getItemCount(): Int = channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val context = parent.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val name = TextView(context).apply {
                // A fixed channel-name column sized from the sdp dimension; the programme row
                // takes the rest of the width through its weight of 1.
                layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._80sdp), ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER_VERTICAL
            }
            val row = HorizontalGridView(context).apply {
                tag = ROW_TAG
                // Rows as high as their programmes (a row height of 0 shares out the grid's own wrapped height: none).
                setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            root.addView(name)
            root.addView(row)
            return RowHolder(root, name, row)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val channel = channels[position]
            holder.name.text = channel.name
            // A channel without an entry binds to an empty list, so its row shows no cells.
            val schedules = entries[channel.id] ?: listOf()
            holder.schedules = schedules
            // A new adapter on every bind ties the cells' focus and click callbacks to this row's
            // channel.
            holder.row.adapter = ProgrammeAdapter(channel, schedules)
        }
    }

    private inner class ProgrammeAdapter(
        private val channel: ProgramGuideChannel,
        private val schedules: List<ProgramGuideSchedule<T>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = schedules.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                maxLines = 2
                setPadding(8, 8, 8, 8)
                foreground = androidx.core.content.ContextCompat.getDrawable(parent.context, R.drawable.fg_focus_card)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val schedule = schedules[position]
            val view = holder.itemView as TextView
            view.text = schedule.displayTitle
            // One minute of programme is one pixel per dp-ish unit of width: 30 minutes take 120 px.
            // Plain params: the leanback row makes its own from them (it casts the ones it keeps).
            view.layoutParams = ViewGroup.LayoutParams(
                (schedule.width / MILLIS_PER_PIXEL).toInt().coerceAtLeast(MIN_WIDTH),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The selected state marks the programme on air at bind time only; it does not change
            // as the clock moves on.
            view.isSelected = schedule.isCurrentProgram
            // Focus always reports the cell to the subclass, while a click reaches it only for
            // clickable programmes.
            view.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) onScheduleSelected(channel, schedule)
            }
            view.setOnClickListener {
                if (schedule.isClickable) onScheduleClicked(channel, schedule)
            }
        }
    }

    companion object {
        /**
         * Marks each programme row so scrollToCurrentProgrammes can find it inside the row layout.
         */
        private const val ROW_TAG = "programguide_row"
        /**
         * Fifteen seconds of programme per pixel. A 60-minute programme is 3,600,000 / 15,000 =
         * 240 px wide, and a 5-minute one, at 20 px, is raised to MIN_WIDTH.
         */
        private const val MILLIS_PER_PIXEL = 15_000L
        /**
         * The smallest cell width in pixels; it also applies to zero or negative durations.
         */
        private const val MIN_WIDTH = 40
    }
}
