/*
 * Feeds a RecyclerView from a list of ContentModel items, choosing one of five row layouts per
 * item and passing clicks and focus gains to callbacks given by the caller. submitList copies the
 * incoming list and hands it to ListAdapter, which diffs it against the current list with
 * ContentDiffCallback on one background thread before the rows update. getItemViewType picks the
 * layout key, onCreateViewHolder inflates the matching binding and hooks its focus callback, and
 * onBindViewHolder attaches the click handler and calls the matching holder's bind. Each holder
 * reads the adapter's current keyword at bind time to build its FocusItemInfo.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vn.brivinia.mytvb2c.data.models.ContentModel;

public final class ContentAdapter2 extends ListAdapter<ContentModel, RecyclerView.ViewHolder> {

    public final Context context;
    public final int defaultViewType;
    public final boolean showCompact;
    /**
     * Required click callback, called with the clicked view and the item at the holder's position
     * at the moment of the click.
     */
    public final Function2 itemClickListener;
    /**
     * May be null; every focus handler checks for null before calling it with the view that gained
     * focus.
     */
    public final Function1 focusListener;
    /**
     * Not final: holders read it each time they bind, so a new value reaches only rows bound after
     * the change.
     */
    public String keyword;

    public ContentAdapter2(Context ctx, int defaultViewType, boolean showCompact, String keyword, Function2 listener, Function1 focusListener) {
        // Diffing runs on its own single-thread executor instead of the library default, so
        // successive submissions are diffed one at a time off the main thread.
        super(new AsyncDifferConfig.Builder(new ContentDiffCallback())
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build());

        // ctx, keyword and listener are rejected when null; focusListener is not checked because
        // null is an allowed value for it.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = ctx;
        this.defaultViewType = defaultViewType;
        this.showCompact = showCompact;
        this.keyword = keyword;
        this.itemClickListener = listener;
        this.focusListener = focusListener;
    }

    // Default-argument constructor: set bits in mask replace showCompact, keyword and focusListener with defaults
    public ContentAdapter2(Context context, int defaultViewType, boolean showCompact, String keyword, Function2 listener, Function1 focusListener, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x2C (4 | 8 | 0x20) gives showCompact false, an empty keyword and no focus
        // listener. Other bits are ignored, so context, defaultViewType and listener always come
        // from the arguments.
        this(context, defaultViewType, (mask & 4) != 0 ? false : showCompact, (mask & 8) != 0 ? "" : keyword, listener, (mask & 0x20) != 0 ? null : focusListener);
    }

    @Override
    public int getItemViewType(int position) {
        // areEqual accepts a null typeId, which falls through to defaultViewType. Only the exact
        // string "79" selects the coming-soon layout; every other item gets the single layout key
        // given to the constructor.
        String typeId = getItem(position).getTypeId();
        return Intrinsics.areEqual(typeId, "79") ? SectionType.COMING_SOON.getValue() : defaultViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A new listener replaces the old one on every bind, so a recycled view never keeps a
        // handler from an earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // The position is read again at click time instead of being captured at bind,
                // because later list updates can move the item without a rebind. NO_POSITION means
                // the holder no longer maps to an item, so the click is dropped.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Function2 function2 = itemClickListener;
                function2.invoke(it, getItem(pos));
            }
        });

        // Dispatch goes by holder class, not by view type; a holder of any other class is left
        // unbound.
        if (holder instanceof ChannelViewHolder) {
            ((ChannelViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof CompactViewHolder) {
            ((CompactViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof LiveStreamViewHolder) {
            ((LiveStreamViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof ComingSoonViewHolder) {
            ((ComingSoonViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The three fixed types each get their own layout. Any other value, including a
        // defaultViewType that matches none of them, falls through to the showCompact choice
        // below.
        if (viewType == SectionType.CHANNEL.getValue()) {
            ItemChannelBinding binding = ItemChannelBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.channelView.addOnFocusListener(new Function2<View, Boolean, Unit>() {
                @Override
                public Unit invoke(View view, Boolean isFocusing) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Only gaining focus is forwarded; losing focus is ignored. Every branch
                    // registers this same forwarding handler on its own view.
                    if (isFocusing) {
                        Function1 function1 = focusListener;
                        if (function1 != null) {
                            function1.invoke(view);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            return new ChannelViewHolder(binding);
        } else if (viewType == SectionType.LIVESTREAM.getValue()) {
            LivestreamItemBinding binding = LivestreamItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.livestream.addOnFocusListener(new Function2<View, Boolean, Unit>() {
                @Override
                public Unit invoke(View view, Boolean isFocusing) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (isFocusing) {
                        Function1 function1 = focusListener;
                        if (function1 != null) {
                            function1.invoke(view);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            return new LiveStreamViewHolder(binding);
        } else if (viewType == SectionType.COMING_SOON.getValue()) {
            BaseDataBinding binding = BaseDataBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.comingSoonView.addOnFocusListener(new Function2<View, Boolean, Unit>() {
                @Override
                public Unit invoke(View view, Boolean isFocusing) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (isFocusing) {
                        Function1 function1 = focusListener;
                        if (function1 != null) {
                            function1.invoke(view);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            return new ComingSoonViewHolder(binding);
        }

        // false gives the ItemGridBinding row with DefaultViewHolder; true gives the
        // ItemContentGridV2Binding row with CompactViewHolder.
        if (showCompact == false) {
            ItemGridBinding binding = ItemGridBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.itemContent.addOnFocusListener(new Function2<View, Boolean, Unit>() {
                @Override
                public Unit invoke(View view, Boolean isFocusing) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (isFocusing) {
                        Function1 function1 = focusListener;
                        if (function1 != null) {
                            function1.invoke(view);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            return new DefaultViewHolder(binding);
        } else {
            ItemContentGridV2Binding binding = ItemContentGridV2Binding.inflate(LayoutInflater.from(context), parent, false);
            binding.itemContentGrid.addOnFocusListener(new Function2<View, Boolean, Unit>() {
                @Override
                public Unit invoke(View view, Boolean isFocusing) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (isFocusing) {
                        Function1 function1 = focusListener;
                        if (function1 != null) {
                            function1.invoke(view);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            return new CompactViewHolder(binding);
        }
    }

    @Override
    public void submitList(List<ContentModel> list) {
        // AsyncListDiffer ignores a submission that is the same list instance it already holds.
        // The shallow copy makes sure a list the caller changed in place and submits again is
        // still diffed. Null is passed through and clears the rows.
        super.submitList(list != null ? new ArrayList(list) : null);
    }

    /**
     * Each bind sets a new FocusItemInfo built from the keyword at that moment, then the item, on
     * itemContent. The other holders follow the same pattern on their own view.
     */
    public final class DefaultViewHolder extends RecyclerView.ViewHolder {

        public final ItemGridBinding binding;

        public DefaultViewHolder(ItemGridBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.itemContent.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(keyword, 0, 0, null));
            binding.itemContent.setItemContent(item);
        }
    }

    /**
     * Created when showCompact is true and the view type is none of the three fixed ones.
     */
    public final class CompactViewHolder extends RecyclerView.ViewHolder {

        public final ItemContentGridV2Binding binding;

        public CompactViewHolder(ItemContentGridV2Binding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.itemContentGrid.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(keyword, 0, 0, null));
            binding.itemContentGrid.setItemContent(item);
        }
    }

    /**
     * Created only for the CHANNEL type, which getItemViewType returns only when defaultViewType
     * equals that value. The same holds for LiveStreamViewHolder and LIVESTREAM.
     */
    public final class ChannelViewHolder extends RecyclerView.ViewHolder {

        public final ItemChannelBinding binding;

        public ChannelViewHolder(ItemChannelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.channelView.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(keyword, 0, 0, null));
            binding.channelView.setItemContent(item);
        }
    }

    public final class LiveStreamViewHolder extends RecyclerView.ViewHolder {

        public final LivestreamItemBinding binding;

        public LiveStreamViewHolder(LivestreamItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.livestream.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(keyword, 0, 0, null));
            binding.livestream.setItemContent(item);
        }
    }

    /**
     * Created for items whose typeId is "79".
     */
    public final class ComingSoonViewHolder extends RecyclerView.ViewHolder {

        public final BaseDataBinding binding;

        public ComingSoonViewHolder(BaseDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Tagging the root with the item lets code that holds only the row view get back its
            // ContentModel.
            binding.getRoot().setTag(item);
            binding.comingSoonView.setLogBehaviourFocusPropertiesModel(
                    new FocusItemInfo(keyword, 0, 0, null)
            );
            final boolean show = showCompact;

            binding.comingSoonView.setItemContent(item);
        }
    }
}
