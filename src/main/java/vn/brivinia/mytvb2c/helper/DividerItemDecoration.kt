/*
 * getItemOffsets reserves the divider's intrinsic height under each row, and onDraw paints into
 * that space. Both skip the last adapter position and views without a position, so the two must
 * keep the same test.
 */
package vn.brivinia.mytvb2c.helper

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every row of a vertical list except the last, and leaves room for it.
 */
class DividerItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With count 0, count - 1 is -1 and no row qualifies; with a null divider no room is kept.
        // For 5 items, positions 0 to 3 get room and position 4 gets none.
        if (divider != null && position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // NO_POSITION marks views the adapter no longer maps to a position.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
