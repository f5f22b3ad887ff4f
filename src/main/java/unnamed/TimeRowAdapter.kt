/*
 * Supplies an effectively endless row of time labels, one per 30-minute slot, for a program guide
 * timeline. Each position's start time is the base time plus that many slots, formatted as "H:mm"
 * in the given zone. Its width comes from TimelineUtils for that span. update() sets the base time
 * and horizontal scroll offset and rebinds every item. Only position 0 carries a margin, which
 * shifts the whole row to line up with the guide and the current scroll.
 */
package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import vn.brivinia.mytvb2c.R

class TimeRowAdapter(res: Resources, private val displayTimezone: ZoneId) :
    RecyclerView.Adapter<TimeRowAdapter.TimeViewHolder>() {
    /**
     * Epoch millis of position 0's slot. It stays 0 until update is called.
     */
    private var baseTimeMillis: Long = 0
    private var scrollOffset = 0

    init {
        // rowMarginStart lives in the companion and is shared, so only an adapter created while it
        // is still 0 reads it from resources. abs turns the negative-margin dimension into a
        // positive offset.
        if (rowMarginStart == 0) {
            rowMarginStart =
                abs(res.getDimensionPixelOffset(R.dimen.programguide_time_row_negative_margin))
        }
    }

    /**
     * Int.MAX_VALUE makes the row scroll without end. Items are computed from their position
     * rather than stored.
     */
    override fun getItemCount() = Int.MAX_VALUE

    override fun getItemViewType(position: Int) = R.layout.programguide_item_time

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return TimeViewHolder(v)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        // SLOT_DURATION_MILLIS is a Long, so the product is computed in Long. For example,
        // position 3 starts 5,400,000 ms (90 minutes) after the base.
        val startTimeMillis = baseTimeMillis + position * SLOT_DURATION_MILLIS
        val endTimeMillis = startTimeMillis + SLOT_DURATION_MILLIS
        val view = holder.itemView as TextView
        view.text = TIME_FORMATTER.format(
            Instant.ofEpochMilli(startTimeMillis).atZone(displayTimezone)
        )
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val width = TimelineUtils.convertMillisToPixel(startTimeMillis, endTimeMillis)
        layoutParams.width = width
        // The first slot is shifted so its label is centered on the row start
        if (position == 0) {
            // Example: with rowMarginStart 100 and width 200, startPadding is 0, and the scroll
            // offset is then subtracted from that.
            val startPadding = rowMarginStart - width / 2
            layoutParams.setMarginStart(startPadding - scrollOffset)
        } else {
            // A recycled holder may previously have shown position 0, so its margin has to be
            // reset here.
            layoutParams.setMarginStart(0)
        }
        view.layoutParams = layoutParams
    }

    fun update(baseTimeMillis: Long, scrollOffset: Int) {
        this.baseTimeMillis = baseTimeMillis
        this.scrollOffset = scrollOffset
        notifyDataSetChanged()
    }

    class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private var rowMarginStart = 0
        private val SLOT_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(30)
        private val TIME_FORMATTER = DateTimeFormatter.ofPattern("H:mm")
    }
}
