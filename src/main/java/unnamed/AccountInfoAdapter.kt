/*
 * List adapter for account info rows: the base adapter inflates layout_item_account_info for each
 * row, and bind hands that row's model to its binding.
 */
package unnamed

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.AccountInfoItemModel

/**
 * The label and value rows of AccountInfoFragment2 (layout_item_account_info).
 */
class AccountInfoAdapter : BaseListAdapter<AccountInfoItemModel, AccountInfoItemBinding2>() {
    override fun layoutId() = R.layout.layout_item_account_info

    override fun bind(binding: AccountInfoItemBinding2, item: AccountInfoItemModel, position: Int) {
        binding.setModel(item)
    }
}
