/*
 * Matches favourite categories by interestId, then compares the whole model with ==, which calls
 * equals, so any field difference rebinds the row.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import vn.brivinia.mytvb2c.model.AccountProfileFavouriteModel

/** Favourite categories are the same item when their ids match; a change of selection redraws it. */
class OptionDiffCallback : DiffUtil.ItemCallback<AccountProfileFavouriteModel>() {
    override fun areItemsTheSame(oldItem: AccountProfileFavouriteModel, newItem: AccountProfileFavouriteModel): Boolean =
        oldItem.interestId == newItem.interestId

    override fun areContentsTheSame(oldItem: AccountProfileFavouriteModel, newItem: AccountProfileFavouriteModel): Boolean =
        oldItem == newItem
}
