/*
 * RecyclerView list adapter for a sports ranking table. Submitted lists are diffed on a background
 * thread with SportRankingDiffCallback, and each row shows rank, team name, counts, goal
 * difference, points and logo. showGroup, set through setShowGroup, decides at each bind whether
 * the group label layout is shown. The group label gets a rounded background in the model's color
 * or in the primary color.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.SportRankingModel;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SportRankingAdapter extends ListAdapter<SportRankingModel, RecyclerView.ViewHolder> {
    public final Context context;
    public boolean showGroup;

    public SportRankingAdapter(Context context) {
        // Diffing runs on a single-thread executor that this adapter creates, off the main thread.
        super(new AsyncDifferConfig.Builder(new SportRankingDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SportRankingViewHolder viewHolder = (SportRankingViewHolder) holder;
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewHolder.bind(((SportRankingModel) item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates through the adapter's context instead of the parent's, without attaching, as
        // RecyclerView requires for item views.
        SportRankingItemBinding b = SportRankingItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater, parent, false)");
        return new SportRankingViewHolder(b);
    }

    /**
     * Only rows bound after this call reflect the new value; rows already on screen keep their
     * state until they are rebound.
     */
    public final void setShowGroup(boolean z) {
        this.showGroup = z;
    }

    @Override
    public void submitList(List<SportRankingModel> list) {
        // Copies a non-null list so the differ gets a new instance; resubmitting the same list
        // object would otherwise be ignored as unchanged, even if the caller had changed its
        // contents.
        super.submitList((list == null ? null : new ArrayList(list)));
    }

    public final class SportRankingViewHolder extends RecyclerView.ViewHolder {
        public final SportRankingItemBinding binding;

        public SportRankingViewHolder(SportRankingItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public final void bind(SportRankingModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.updateBackground(item);
            this.updateGroupName(item);
            this.binding.teamRank.setText(String.valueOf(item.getTeamRank()));
            this.binding.teamName.setText(item.getTeamName());
            this.binding.totalCount.setText(String.valueOf(item.getTotalCount()));
            this.binding.goalDifference.setText(String.valueOf(item.getGoalDifference()));
            this.binding.integral.setText(String.valueOf(item.getIntegral()));
            // Loads the logo cropped to a circle, falling back to the default avatar drawable if
            // loading fails.
            Glide.with(SportRankingAdapter.this.context).load(item.getTeamLogo()).error(R.drawable.ic_avatar_profile_default).circleCrop().into(this.binding.teamLogo);
        }

        public final void updateBackground(SportRankingModel model) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setFilterBitmap(true);
            // Shape 0 is GradientDrawable.RECTANGLE; with the 30px corner radius below it draws a
            // rounded rectangle.
            drawable.setShape(0);
            CharSequence bgColorGroup = model.getBgColorGroup();
            // A null or empty color falls back to colorPrimary. Otherwise the string goes to
            // Color.parseColor, where "#FF0000" gives red and a string it cannot parse throws
            // IllegalArgumentException.
            if(bgColorGroup == null || bgColorGroup.length() == 0) {
                drawable.setColor(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.colorPrimary));
            }
            else {
                drawable.setColor(Color.parseColor(model.getBgColorGroup()));
            }
            drawable.setCornerRadius(30.0f);
            this.binding.groupName.setBackground(drawable);
        }

        public final void updateGroupName(SportRankingModel model) {
            if(SportRankingAdapter.this.showGroup) {
                this.binding.groupName.setText(model.getGroupName());
                // 0 is View.VISIBLE and 8 below is View.GONE, so the hidden layout takes no space.
                this.binding.groupLayout.setVisibility(0);
                return;
            }
            this.binding.groupLayout.setVisibility(8);
        }
    }

}
