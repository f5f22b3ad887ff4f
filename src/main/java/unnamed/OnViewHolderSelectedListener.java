/*
 * Callbacks reporting a selected view holder of a RecyclerView with its position and sub-position,
 * in a plain form and an aligned form.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface OnViewHolderSelectedListener {
    public abstract void onViewHolderSelected(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            int position,
            int subPosition);

    public abstract void onViewHolderSelectedAndAligned(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            int position,
            int subPosition);
}
