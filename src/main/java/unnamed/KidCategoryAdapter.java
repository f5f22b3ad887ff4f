/*
 * Shows kid content items in a RecyclerView and gives each row position its own look. The
 * constructor builds ten ItemStyle objects through buildStyle and the KidStyleInit lambdas.
 * Because getItemViewType returns the position, onCreateViewHolder picks itemStyles[viewType] and
 * applies its background, position image and description colour once, when the view is created.
 * onBindViewHolder only sets the ContentModel. Focus changes switch the marquee text on or off and
 * are passed on to the highlight helper and then to focusListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for kid content items; every position has its own background, position image and description colour.
 */

public final class KidCategoryAdapter
        extends ContentRowAdapter2 {

    /**
     * Holds the inflated KidItemBinding, whose root view is the item view.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final KidItemBinding binding;

        public ItemViewHolder(KidItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Stores the item both as the binding's model and as the root view's tag, so the item can
         * be read back from the view.
         */
        public final void bind(final ContentModel item , int position) {
            Intrinsics.checkNotNullParameter(item, "item");

            binding.setModel(item);
            binding.getRoot().setTag(item);
        }
    }

    /**
     * Mutable holder that buildStyle creates with defaults and a KidStyleInit lambda then fills
     * through the setters.
     */
    public static final class ItemStyle {
        public  int bgRes;
        public  int posRes;
        /**
         * Colour string handed to Color.parseColor, such as "#9b4730"; an empty string means the
         * layout's own colour is kept.
         */
        public  String descColorRes;

        public ItemStyle(int bgRes, int posRes, String descColorRes) {
            Intrinsics.checkNotNullParameter(descColorRes, "descColorRes");

            this.bgRes = bgRes;
            this.posRes = posRes;
            this.descColorRes = descColorRes;
        }

        // Each set bit of mask replaces the matching argument with its default (-1, -1, "").
        public ItemStyle(int bgRes, int posRes, String descColorRes,
                         int mask, DefaultConstructorMarker marker) {
            // Example: mask 5 (bits 1 and 4) gives bgRes -1 and descColorRes "" but keeps the
            // posRes argument.
            this((mask & 1) != 0 ? -1 : bgRes, (mask & 2) != 0 ? -1 : posRes, (mask & 4) != 0 ? "" : descColorRes);
        }

        public final int getBgRes() {
            return this.bgRes;
        }

        public final void setBgRes(int bgRes) {
            this.bgRes = bgRes;
        }

        public final int getPosRes() {
            return this.posRes;
        }

        public final void setPosRes(int posRes) {
            this.posRes = posRes;
        }

        public final String getDescColorRes() {
            return this.descColorRes;
        }

        public final void setDescColorRes( String descColorRes) {
            Intrinsics.checkNotNullParameter(descColorRes, "<set-?>");
            this.descColorRes = descColorRes;
        }
    }

    public KidCategoryAdapter(Context context, Function4 listener,  FocusChangeCallback focusListener) {
        super(context, listener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        this.focusListener = focusListener;

        // The order sets the index: itemStyles[i] serves view type i, so KidStyleInit1 is index 0
        // and KidStyleInit10 is index 9.
        this.itemStyles = new KidCategoryAdapter.ItemStyle[]{
                this.buildStyle(KidStyleInit1.INSTANCE),
                this.buildStyle(KidStyleInit2.INSTANCE),
                this.buildStyle(KidStyleInit3.INSTANCE),
                this.buildStyle(KidStyleInit4.INSTANCE),
                this.buildStyle(KidStyleInit5.INSTANCE),
                this.buildStyle(KidStyleInit6.INSTANCE),
                this.buildStyle(KidStyleInit7.INSTANCE),
                this.buildStyle(KidStyleInit8.INSTANCE),
                this.buildStyle(KidStyleInit9.INSTANCE),
                this.buildStyle(KidStyleInit10.INSTANCE)};
    }

    public final FocusChangeCallback focusListener;

    /**
     * Ten entries, so onCreateViewHolder supports only view types 0 to 9.
     */
    public final ItemStyle[] itemStyles;

    public final ItemStyle buildStyle(Function1<? super KidCategoryAdapter.ItemStyle, Unit> init) {
        // Mask 7 sets bits 1, 2 and 4, so all three fields take their defaults and the null colour
        // argument becomes "" before the primary constructor checks it for null.
        KidCategoryAdapter.ItemStyle style = new KidCategoryAdapter.ItemStyle(0, 0, null, 7, null);
        init.invoke(style);
        return style;
    }

    /**
     * Called from each item view's focus listener, with the binding of that holder.
     */
    public static final void onItemFocusChanged(final KidCategoryAdapter adapter, final KidItemBinding binding,
                                                final View view, final boolean hasFocus) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");

        // The highlight helper is told first; focusListener gets the same view and flag last.
        adapter.getHighlightFocusItem().onItemFocused(view, hasFocus);

        if (hasFocus) {
            // A marquee only scrolls on a selected single-line TextView, so focus sets all three.
            binding.marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            binding.marqueeText.setSelected(true);
            binding.marqueeText.setSingleLine(true);
        } else{
            // Losing focus stops the scroll and goes back to an end ellipsis; single-line mode
            // stays on.
            binding.marqueeText.setEllipsize(TextUtils.TruncateAt.END);
            binding.marqueeText.setSelected(false);
        }


        FocusChangeCallback callback = adapter.focusListener;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        callback.invoke(view, hasFocus);
    }

    @Override
    public  KidCategoryAdapter.ItemViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        KidItemBinding binding = KidItemBinding.inflate(getInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        KidCategoryAdapter.ItemViewHolder holder = new KidCategoryAdapter.ItemViewHolder(binding);
        // The listener captures this holder's binding, so only the focused row's text is switched.
        binding.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public final void onFocusChange(View view, boolean hasFocus) {
                KidCategoryAdapter.onItemFocusChanged(KidCategoryAdapter.this, binding, view, hasFocus);
            }
        });
        // viewType equals the position, so position 3 takes itemStyles[3], which KidStyleInit4
        // filled.
        ItemStyle style = this.itemStyles[viewType];
        binding.backgroundView.setBackground(ContextCompat.getDrawable(this.getContext(), style.getBgRes()));
        binding.positionImage.setImageResource(style.getPosRes());
        // Skips the colour when the style kept the "" default.
        if (style.getDescColorRes().length() > 0) {
            binding.descriptionText.setTextColor(Color.parseColor(style.getDescColorRes()));
        }

        return holder;
    }

    @Override
    public  void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The superclass bind runs first, then the holder sets the model for this position.
        super.onBindViewHolder(holder, position);

        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ((ItemViewHolder) holder).bind((ContentModel) item, position);
    }

    // Every position has its own view type, so it gets its own style.
    @Override
    public int getItemViewType(int position) {
        // RecyclerView then reuses a holder only for the same position, so the style applied at
        // creation stays correct.
        return position;
    }
}
