/*
 * Grid adapter for phone card suppliers that remembers one selected id and redraws every item on
 * each click, so that only the picked one shows as selected.
 */
package unnamed

import android.view.KeyEvent
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.birthday.CardSupplierModel

/**
 * Phone card suppliers laid out in rows of [columns]; a click selects the supplier and reports
 * it, and pressing right on the last item of a row (or of the list) calls [onRightClick].
 */
class CardSupplierAdapter(
    private val columns: Int,
    private val itemClick: (CardSupplierModel) -> Unit,
    private val onRightClick: () -> Unit
) : BaseListAdapter<CardSupplierModel, ItemCardSupplierBinding>() {

    /**
     * Null until the first click, so no item starts out selected.
     */
    private var selectedId: Int? = null

    override fun layoutId(): Int = R.layout.item_card_supplier

    override fun bind(binding: ItemCardSupplierBinding, item: CardSupplierModel, position: Int) {
        binding.imgLogo.setImageResource(item.logo)
        binding.root.isSelected = item.id == selectedId
        binding.root.setOnClickListener {
            selectedId = item.id
            itemClick(item)
            // The previous selection's position is not tracked, so the whole range is rebound to
            // redraw both the old and the new item.
            notifyItemRangeChanged(0, itemCount)
        }
        // Right ends a row when position % columns is columns - 1. With columns 3 and 7 items,
        // positions 2 and 5 qualify, and position 6 does too as the last item. Only ACTION_DOWN is
        // consumed, so the key release passes on.
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT &&
                (position % columns == columns - 1 || position == itemCount - 1)
            ) {
                onRightClick()
                true
            } else {
                false
            }
        }
    }
}
