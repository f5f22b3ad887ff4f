/*
 * A DiffUtil callback for the profile list: identity needs both profileId and typeView to match,
 * and contents are compared with the model's equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import vn.brivinia.mytvb2c.model.AccountProfileModel

/** Profiles are the same item when their ids match; the card is redrawn when anything shown changed. */
class ProfileDiffCallback : DiffUtil.ItemCallback<AccountProfileModel.Profile>() {
    /**
     * Because typeView is compared too, an entry that keeps its id but changes type counts as a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: AccountProfileModel.Profile, newItem: AccountProfileModel.Profile): Boolean =
        oldItem.profileId == newItem.profileId && oldItem.typeView == newItem.typeView

    /**
     * Any difference that Profile's equals sees rebinds the card.
     */
    override fun areContentsTheSame(oldItem: AccountProfileModel.Profile, newItem: AccountProfileModel.Profile): Boolean =
        oldItem == newItem
}
