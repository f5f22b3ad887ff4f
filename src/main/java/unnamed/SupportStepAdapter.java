/*
 * Shows a list of support steps in a RecyclerView, one inflated step row per StepItem.
 * onCreateViewHolder inflates the row, and StepViewHolder looks up its title, step icon and next
 * arrow once. onBindViewHolder then passes the item, and whether it sits at the final position, to
 * init. init colours the title and picks the icon by the item's active state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public final class SupportStepAdapter extends RecyclerView.Adapter<SupportStepAdapter.StepViewHolder> {
    public final Context mContext;
    /**
     * Held by reference, not copied; after this list changes, the adapter must be notified before
     * the rows update.
     */
    public List<StepItem> items;

    public SupportStepAdapter(Context mContext, List<StepItem> data) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(data, "data");
        this.mContext = mContext;
        this.items = data;
    }

    @Override
    public void onBindViewHolder(StepViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Example: with 4 items, only position 3 gets isLastItem true and hides its arrow; a
        // one-item list hides it at position 0.
        holder.init(items.get(position), position == items.size() - 1);
    }

    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(
                R.layout.layout_item_base_support_register_cancel_step,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ncel_step, parent, false)");
        return new StepViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Context getMContext() {
        return mContext;
    }

    public final class StepViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public CustomTextView titleView;
        public ImageView nextIcon;
        public ImageView stepIcon;

        public StepViewHolder(View view) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView = view;
            // These ids must exist in the step layout, because init uses the three fields without
            // null checks.
            titleView = view.findViewById(R.id.title_step);
            nextIcon = view.findViewById(R.id.icon_next);
            stepIcon = view.findViewById(R.id.icon_step);
        }

        public final void init(StepItem item, boolean isLastItem) {
            Intrinsics.checkNotNullParameter(item, "item");

            // Both branches set the colour and the icon, so a recycled row shown for an inactive
            // step never keeps the active look from an earlier bind.
            if (item.isActive()) {
                titleView.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), android.R.color.white));
                stepIcon.setImageResource(item.getIconStepActive());
            } else {
                titleView.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), android.R.color.black));
                stepIcon.setImageResource(item.getIconStepInActive());
            }
            titleView.setText(item.getTitle());

            // The last step has no arrow to a next step
            if (isLastItem) {
                // The else branch restores VISIBLE because a recycled row may arrive with the
                // arrow still hidden from its last bind.
                nextIcon.setVisibility(View.GONE);
            } else {
                nextIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
