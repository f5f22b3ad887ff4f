/*
 * Turns a list of SportScheduleModel into schedule rows. The base adapter supplies the list and
 * the diffing, onCreateViewHolder inflates one row binding per holder, and the holder copies the
 * fields in on every bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.model.SportScheduleModel

/**
 * The match rows of the sport schedule screen: both teams with their logos, the score, the
 * penalty score when there is one, and the match status.
 */
class SportScheduleAdapter(context: Context) :
    ItemListAdapter<SportScheduleModel, BindingViewHolder>(context, SportScheduleDiffCallback()) {

    class SportScheduleViewHolder(binding: ItemSportScheduleBinding) : BindingViewHolder(binding) {
        override fun bind(context: Context, data: Any?) {
            // The cast throws if the base adapter passes anything else.
            val item = data as SportScheduleModel
            val b = binding as ItemSportScheduleBinding
            b.txtTeamHome.text = item.teamHome
            b.txtTeamAway.text = item.teamAway
            b.txtScore.text = item.score
            b.txtScorePen.text = item.scorePen
            // An empty penalty score hides the view, so rows without one take no space; a recycled
            // row gets its visibility reset either way.
            b.txtScorePen.visibility = if (item.scorePen.isEmpty()) View.GONE else View.VISIBLE
            b.txtStatus.text = item.status
            // Glide replaces any earlier request on the same ImageView, so a recycled row does not
            // keep the previous match's logo.
            Glide.with(context).load(item.logoHome).into(b.logoHome)
            Glide.with(context).load(item.logoAway).into(b.logoAway)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return SportScheduleViewHolder(ItemSportScheduleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /** The schedule is read-only; a match row takes focus but does nothing on click. */
    override fun onItemClicked(item: SportScheduleModel) {
    }

    class SportScheduleDiffCallback : DiffUtil.ItemCallback<SportScheduleModel>() {
        /**
         * Rows match by id; whatever SportScheduleModel's equals compares decides whether a
         * matched row is redrawn.
         */
        override fun areItemsTheSame(oldItem: SportScheduleModel, newItem: SportScheduleModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SportScheduleModel, newItem: SportScheduleModel) = oldItem == newItem
    }
}
