/*
 * A list adapter that binds transaction history rows. For each row, it sets the adapter and item
 * on the binding, then fills three texts, whose meaning depends on userType. It also colours the
 * action label, with a different colour when the row is focused.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.TransactionList

class TransactionHistoryAdapter(
    val onItemClick: (TransactionList?) -> Unit
) : BaseListAdapter<TransactionList, ItemTransactionHistoryNewBinding>() {

    /**
     * Only "ott" selects the first layout of fields; this default and any other value use the else
     * branch.
     */
    var userType: String = "fix"

    override fun layoutId(): Int {
        return R.layout.item_transaction_history_new
    }

    override fun bind(binding: ItemTransactionHistoryNewBinding, item: TransactionList, i: Int) {
        binding.adapter = this
        binding.model = item
        // For ott users, the three texts show package day, creation date and expiry date;
        // otherwise they show package type, package day and creation date.
        if (userType.equals("ott")){
            binding.packageText.text = item.packageDay?.uppercase()
            // Keeps the part before the first space, so "A B" shows "A", and a null date shows an
            // empty string.
            binding.dayText.text = item.createDate?.split(" ")?.get(0) ?: ""
            binding.dateText.text = item.expireDate?.split(" ")?.get(0) ?: ""


        }else{
            // A null package type sets the text to null, since uppercase is skipped.
            binding.packageText.text = item.packageType?.uppercase()
            binding.dayText.text = item.packageDay?.uppercase()
            binding.dateText.text = item.createDate?.split(" ")?.get(0) ?: ""
        }

        // Matched after trimming against the exact Vietnamese labels. Any other action is shown in
        // white. On the focused (amber) row it is dark, as the row's other texts.
        binding.actionText.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()), intArrayOf(Color.parseColor("#FF101010"), when (item.action?.trim()) {
            "Đã mua" -> Color.parseColor("#A2EE00")
            "Đã hủy" -> Color.parseColor("#FF0101")
            "Đã gia hạn" -> Color.parseColor("#59AFFF")
            else -> Color.parseColor("#FFFFFF")
        })))


    }
}
