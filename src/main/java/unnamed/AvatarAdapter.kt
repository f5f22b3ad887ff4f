/*
 * Shows each avatar in a row bound through AvatarItemBinding, which loads the picture; the adapter
 * itself sets only the two overlays and the click. The focus ring follows live focus changes. The
 * chosen mark is worked out at bind time against selectedAvatarId, so changing that id has to
 * redraw every row.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.model.AccountProfileAvatarModel

/**
 * The avatars a profile may take (layout_account_profile_item_avatar): the focused one shows its
 * ring, the chosen one its mark; a click reports the avatar to [onAvatarClick].
 */
class AvatarAdapter(private val context: Context) :
    ListAdapter<AccountProfileAvatarModel, AvatarAdapter.AvatarViewHolder>(AvatarDiffCallback()) {

    var onAvatarClick: ((AccountProfileAvatarModel) -> Unit)? = null

    var selectedAvatarId: String = ""
        set(value) {
            field = value
            // The list items stay the same when the choice changes, so the diff would redraw
            // nothing; every visible row is rebound to move the mark.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder =
        AvatarViewHolder(AvatarItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AvatarViewHolder(private val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountProfileAvatarModel) {
            binding.setModel(item)
            // Runs the image load now rather than on the next frame, so a reused row never shows
            // the previous avatar first.
            binding.executePendingBindings()
            // INVISIBLE keeps the ring's space, so the item does not shift when focus comes and
            // goes.
            binding.avatarImage2?.visibility = if (binding.root.hasFocus()) View.VISIBLE else View.INVISIBLE
            binding.avatarImage3?.visibility = if (item.avatarId == selectedAvatarId) View.VISIBLE else View.GONE
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                binding.avatarImage2?.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            }
            binding.root.setOnClickListener { onAvatarClick?.invoke(item) }
        }
    }

    class AvatarDiffCallback : DiffUtil.ItemCallback<AccountProfileAvatarModel>() {
        override fun areItemsTheSame(oldItem: AccountProfileAvatarModel, newItem: AccountProfileAvatarModel) =
            oldItem.avatarId == newItem.avatarId

        override fun areContentsTheSame(oldItem: AccountProfileAvatarModel, newItem: AccountProfileAvatarModel) =
            oldItem == newItem
    }
}
