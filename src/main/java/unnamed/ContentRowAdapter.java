/*
 * Feeds a RecyclerView row of ContentModel items. The constructor's viewType picks one of three
 * layouts for every holder: channel-kid image, horizontal/livestream poster or vertical poster.
 * List diffing runs on its own single background thread. Each holder's bind hands the item to its
 * binding and tags the root view with it, and "view more" entries get their own look. Focus
 * changes on poster items go to focusListener as (view, hasFocus). Clicks go to listener as
 * (rowInfo, row, position, item), where row and rowInfo are whatever setRow and setRowInfo last
 * stored.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.data.models.HomeVodModelV2;
import vn.brivinia.mytvb2c.widget.ItemContentView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRowAdapter extends ListAdapter<ContentModel, BindingViewHolder> {

    public final Context ctx;
    public final int viewType;
    /**
     * Click callback taking rowInfo, the row index, the adapter position and the clicked item;
     * onItemClick supplies the arguments.
     */
    public final Function4 listener;
    public final Function2 focusListener;

    /**
     * Stays -1 until setRow is called and is handed to the click callback as is.
     */
    public int row;
    public HomeVodModelV2 rowInfo;

    public ContentRowAdapter(
            Context ctx,
            int viewType,
            Function4 listener,
            Function2 focusListener
    ) {
        // ContentDiffCallback decides item identity and content equality; the diff work runs on a
        // dedicated single-thread executor.
        super(new AsyncDifferConfig.Builder<>(new ContentDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        this.ctx = ctx;
        this.viewType = viewType;
        this.listener = listener;
        this.focusListener = focusListener;
        this.row = -1;
    }

    /**
     * Despite its name, pos is the view type RecyclerView passes in. The layout is chosen from the
     * final viewType field, so every holder this adapter creates has the same layout.
     */
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        LayoutInflater inflater = LayoutInflater.from(this.ctx);
        BindingViewHolder holder = null;
        ItemContentView item = null;
        // On this branch item stays null, so channel-kid tiles get no focus listener.
        if (this.viewType == SectionType.CHANNEL_KID.getValue()) {
            ContentImageBindingBase binding = ContentImageBindingBase.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            holder = new ChannelKidViewHolder(binding);
        } else if (this.viewType == SectionType.HORIZONTAL.getValue() || this.viewType == SectionType.LIVESTREAM.getValue()) {
            ContentHorizontalBinding binding = ContentHorizontalBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            // The poster layout is looked up from pos through SectionType.companion.find.
            binding.imageView.setPosterLayout(SectionType.companion.find(pos));
            ItemContentView imageView = binding.imageView;
            String string = this.ctx.getString(R.string.corner_top);
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.corner_top)");
            imageView.setCorner(string);
            // -1 is MATCH_PARENT width, and the height is fixed to the _59sdp dimension;
            // HorizontalViewHolder.bind puts this back after a view-more binding stretched it.
            binding.imageView.setImageLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) this.ctx.getResources().getDimension(com.intuit.sdp.R.dimen._59sdp)));
            binding.imageView.setErrorResource(ContextCompat.getDrawable(this.ctx, R.drawable.no_image_horizontal));
            item = binding.imageView;
            holder = new HorizontalViewHolder(binding);
        } else {
            // Vertical is the fallback for any viewType other than CHANNEL_KID, HORIZONTAL or
            // LIVESTREAM; the error image and full-size layout are set once here, not per bind.
            ContentVerticalBinding binding = ContentVerticalBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            binding.imageView.setErrorResource(ContextCompat.getDrawable(this.ctx, R.drawable.no_image_vertical));
            binding.imageView.setPosterLayout(SectionType.VERTICAL);
            ItemContentView imageView = binding.imageView;
            String string = this.ctx.getString(R.string.corner_all);
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.corner_all)");
            imageView.setCorner(string);
            binding.imageView.setImageLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
            item = binding.imageView;
            holder = new VerticalViewHolder(binding);
        }


        // Non-null only for the horizontal and vertical branches, whose ItemContentView carries
        // the focus hook.
        if (item != null) {
            item.addOnFocusListener(new Function2() {
                @Override
                public Object invoke(Object v, Object state) {
                    View view = (View) v;
                    boolean hasFocus = (Boolean) state;
                    Intrinsics.checkNotNullParameter(view, "v");
                    focusListener.invoke(view, hasFocus);
                    return Unit.INSTANCE;
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int pos) {
        // The listener is replaced on every bind and ignores pos; onItemClick reads the holder's
        // position at click time, which stays correct after items move.
        holder.itemView.setOnClickListener(v -> onItemClick(this, holder, v));
        ContentModel item = getItem(pos);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(ctx, item);
    }

    public final void setRowInfo(HomeVodModelV2 info) {
        this.rowInfo = info;
    }

    public final void setRow(int row) {
        this.row = row;
    }

    public final class ChannelKidViewHolder extends BindingViewHolder {
        public ChannelKidViewHolder(ContentImageBindingBase binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Context context, Object data) {
            // Tagging the root with the item lets the model be read back from the view itself.
            ContentModel item = (ContentModel) data;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(item, "item");
            ((ContentImageBindingBase)this.getBinding()).setModel(item);
            ((ContentImageBindingBase)this.getBinding()).getRoot().setTag(item);
        }
    }

    public final class HorizontalViewHolder extends BindingViewHolder {
        public HorizontalViewHolder(ContentHorizontalBinding binding) {
            super(binding);

            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Context context, Object data) {
            ContentModel item = (ContentModel) data;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(item, "item");
            // A view-more entry shows a fixed image chosen by AccountProfileManager.isKid(), with
            // all corners rounded, and clears both the root tag and the image's item.
            if (item.isViewMore()) {
                AccountProfileManager kidModeManager = AccountProfileManager.INSTANCE;
                ((ContentHorizontalBinding)this.getBinding()).imageView.setResource(
                        ContextCompat.getDrawable(ctx, kidModeManager.isKid() ? R.drawable.ic_view_more_kid : R.drawable.img_view_more_horizontal),
                        kidModeManager.isKid());

                String string = ctx.getString(R.string.corner_all);
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.corner_all)");
                ((ContentHorizontalBinding)this.getBinding()).imageView.setCorner(string);
                ((ContentHorizontalBinding)this.getBinding()).getRoot().setTag(null);
                ((ContentHorizontalBinding)this.getBinding()).imageView.setItem(null);
                ((ContentHorizontalBinding)this.getBinding()).getRoot().post((Runnable) (new Runnable() {
                    @Override
                    public final void run() {
                        // Posted so it runs after layout, when getRoot().getHeight() reports the
                        // measured row height rather than whatever the view had at bind time.
                        applyRootHeight(HorizontalViewHolder.this);
                    }
                }));
            } else {
                // Holders are recycled, so a normal item must undo what a view-more binding may
                // have left behind: top-only corners, the _59sdp image height and a visible title
                // group.
                String string = ctx.getString(R.string.corner_top);
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.corner_top)");
                ((ContentHorizontalBinding)this.getBinding()).imageView.setCorner(string);
                ((ContentHorizontalBinding)this.getBinding()).imageView.setImageLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) ctx.getResources().getDimension(com.intuit.sdp.R.dimen._59sdp)));
                ((ContentHorizontalBinding)this.getBinding()).imageView.setVisibleGroupTitleView(View.VISIBLE);
                ((ContentHorizontalBinding)this.getBinding()).getRoot().setTag(item);
                ((ContentHorizontalBinding)this.getBinding()).imageView.setItem(item);
            }
        }

        // Stretches the "view more" image to the measured row height and hides the title group.
        public static final void applyRootHeight(HorizontalViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            int height = ((ContentHorizontalBinding)holder.getBinding()).getRoot().getHeight();
            ((ContentHorizontalBinding)holder.getBinding()).imageView.setImageLayoutParams(new ConstraintLayout.LayoutParams(-1, height));
            ((ContentHorizontalBinding)holder.getBinding()).imageView.setVisibleGroupTitleView(8);
        }

    }

    public final class VerticalViewHolder extends BindingViewHolder {

        public VerticalViewHolder(ContentVerticalBinding binding) {
            super(binding);

            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Context context, Object data) {
            ContentModel item = (ContentModel) data;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(item, "item");
            // Unlike the horizontal holder, neither branch changes corners, image size or title
            // visibility here.
            if (item.isViewMore()) {
                AccountProfileManager kidModeManager = AccountProfileManager.INSTANCE;
                ((ContentVerticalBinding)this.getBinding()).imageView.setResource(
                        ContextCompat.getDrawable(ctx, kidModeManager.isKid() ? R.drawable.ic_view_more_kid : R.drawable.img_view_more_vertical),
                        kidModeManager.isKid());

                ((ContentVerticalBinding)this.getBinding()).getRoot().setTag(null);
                ((ContentVerticalBinding)this.getBinding()).imageView.setItem(null);  // xem them
            } else {

                ((ContentVerticalBinding)this.getBinding()).getRoot().setTag(item);
                ((ContentVerticalBinding)this.getBinding()).imageView.setItem(item);
            }
        }
    }

    // ---------------------------------------------------- EVENT ---------------------------------------------------- //

    public static final void onItemClick(ContentRowAdapter adapter, BindingViewHolder holder, View view) {

        // Runs as each item's click handler. NO_POSITION, which is reported for example after the
        // holder's item has been removed, ends the click without calling the listener.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function4 clickListener = adapter.listener;
        HomeVodModelV2 rowInfo = adapter.rowInfo;
        // If setRow and setRowInfo were never called, rowIndex is -1 and rowInfo null, and both
        // are passed on unchanged.
        Integer rowIndex = adapter.row;
        Integer position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Reads the position again instead of reusing position; both calls happen on the same
        // click, before any listener code runs.
        Object item = adapter.getItem(holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.absoluteAdapterPosition)");
        clickListener.invoke(rowInfo, rowIndex, position, item);
    }

}
