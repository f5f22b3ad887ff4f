/*
 * Shows ContentModel items in a RecyclerView, with list diffs computed on a background thread by
 * ContentDiffCallback. Every position reports the one view type given to the constructor.
 * onCreateViewHolder uses that type to pick one of five item layouts, and each layout's item view
 * forwards its focus changes to the optional focus callback. onBindViewHolder attaches a click
 * handler that reports the position and item to onItemClick, then passes the item to the holder's
 * view. submitList records each list it is given, so updateData can append new items to data that
 * may still be in the middle of a diff.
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

import vn.brivinia.mytvb2c.data.models.ContentModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentAdapter extends ListAdapter<ContentModel, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Returned for every position and compared with the SectionType values in onCreateViewHolder.
     */
    public final int viewType;
    /**
     * Read only when viewType matches none of the channel, livestream or album values. True gives
     * the list layout and false gives the grid layout.
     */
    public final boolean compactLayout;
    /**
     * Called with the clicked position and its item. It is checked for null in the constructor.
     */
    public final Function2 onItemClick;
    /**
     * Not checked in the constructor, so it may be null. Each focus listener tests it before every
     * call.
     */
    public final Function2 onItemFocusChange;
    // The list last handed to the differ. getCurrentList() catches up only when its background
    // diff ends, so updateData appends to this one.
    private List<ContentModel> submittedList = new ArrayList<>();

    public ContentAdapter(
        Context context,
        int viewType,
        boolean compactLayout,
        Function2 onItemClick,
        Function2 onItemFocusChange
    ) {
        // Diffs run on a single-thread executor created for this adapter, so successive
        // submissions are diffed one at a time rather than concurrently.
        super(new AsyncDifferConfig.Builder<ContentModel>(new ContentDiffCallback())
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        // These checks come after super because the super call must be the constructor's first
        // statement.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClick, "listener");
        this.context = context;
        this.viewType = viewType;
        this.compactLayout = compactLayout;
        this.onItemClick = onItemClick;
        this.onItemFocusChange = onItemFocusChange;
    }

    // Every item uses the layout chosen for the whole list.
    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The three section types are tested first. Any other value falls through to the
        // compactLayout choice. For example, an unmatched viewType with compactLayout false
        // inflates the grid layout.
        if (viewType == SectionType.CHANNEL.getValue()) {
            ItemChannelBinding channelBinding =
                ItemChannelBinding.inflate(inflater, parent, false);
            // Forwards focus changes of the card to the optional focus callback.
            final class ChannelFocusListener extends Lambda implements Function2 {
                public ChannelFocusListener() {
                    super(2);
                }

                /**
                 * The generic Function2 entry point unboxes the Boolean, delegates to the typed
                 * overload and returns Unit, because Function2 has to return a value.
                 */
                @Override
                public Object invoke(Object view, Object isFocused) {
                    invoke((View) view, ((Boolean) isFocused).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, boolean isFocused) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Because of the null check, leaving the focus callback unset simply drops
                    // focus events.
                    Function2 focusCallback = ContentAdapter.this.onItemFocusChange;
                    if (focusCallback != null) {
                        focusCallback.invoke(view, isFocused);
                    }
                }
            }
            channelBinding.channelView.addOnFocusListener(new ChannelFocusListener());
            Intrinsics.checkNotNullExpressionValue(channelBinding, "inflate(\n               …      }\n                }");
            return new ChannelViewHolder(channelBinding);
        } else if (viewType == SectionType.LIVESTREAM.getValue()) {
            ItemLiveStreamBinding liveStreamBinding =
                ItemLiveStreamBinding.inflate(inflater, parent, false);
            // Same forwarding as the channel listener, attached to the livestream view.
            final class LiveStreamFocusListener extends Lambda implements Function2 {
                public LiveStreamFocusListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object view, Object isFocused) {
                    invoke((View) view, ((Boolean) isFocused).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, boolean isFocused) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Function2 focusCallback = ContentAdapter.this.onItemFocusChange;
                    if (focusCallback != null) {
                        focusCallback.invoke(view, isFocused);
                    }
                }
            }
            liveStreamBinding.livestreamView.addOnFocusListener(new LiveStreamFocusListener());
            Intrinsics.checkNotNullExpressionValue(liveStreamBinding, "inflate(\n               …      }\n                }");
            return new LiveStreamViewHolder(liveStreamBinding);
        } else if (viewType == SectionType.ALBUM.getValue()) {
            ItemAlbumBinding albumBinding =
                ItemAlbumBinding.inflate(inflater, parent, false);
            // Same forwarding, attached to the album layout's content item.
            final class AlbumFocusListener extends Lambda implements Function2 {
                public AlbumFocusListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object view, Object isFocused) {
                    invoke((View) view, ((Boolean) isFocused).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, boolean isFocused) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Function2 focusCallback = ContentAdapter.this.onItemFocusChange;
                    if (focusCallback != null) {
                        focusCallback.invoke(view, isFocused);
                    }
                }
            }
            albumBinding.contentItem.addOnFocusListener(new AlbumFocusListener());
            Intrinsics.checkNotNullExpressionValue(albumBinding, "inflate(\n               …      }\n                }");
            return new AlbumViewHolder(albumBinding);
        } else if (!this.compactLayout) {
            ItemGridBinding gridBinding =
                ItemGridBinding.inflate(inflater, parent, false);
            final class GridFocusListener extends Lambda implements Function2 {
                public GridFocusListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object view, Object isFocused) {
                    invoke((View) view, ((Boolean) isFocused).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, boolean isFocused) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Function2 focusCallback = ContentAdapter.this.onItemFocusChange;
                    if (focusCallback != null) {
                        focusCallback.invoke(view, isFocused);
                    }
                }
            }
            gridBinding.itemContent.addOnFocusListener(new GridFocusListener());
            Intrinsics.checkNotNullExpressionValue(gridBinding, "inflate(\n               …      }\n                }");
            return new GridViewHolder(gridBinding);
        } else {
            // Compact fallback that inflates the list layout.
            ItemListBinding listBinding =
                ItemListBinding.inflate(inflater, parent, false);
            final class ListFocusListener extends Lambda implements Function2 {
                public ListFocusListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object view, Object isFocused) {
                    invoke((View) view, ((Boolean) isFocused).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, boolean isFocused) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Function2 focusCallback = ContentAdapter.this.onItemFocusChange;
                    if (focusCallback != null) {
                        focusCallback.invoke(view, isFocused);
                    }
                }
            }
            listBinding.itemContentView.addOnFocusListener(new ListFocusListener());
            Intrinsics.checkNotNullExpressionValue(listBinding, "inflate(\n               …          }\n            }");
            return new ListViewHolder(listBinding);
        }
    }

    /**
     * Position is read at click time, not at bind time, so clicks stay correct after items shift
     * without a rebind. A click on a detached holder, whose position is NO_POSITION, is ignored.
     */
    public static final void onItemViewClicked(
        ContentAdapter adapter,
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
        View view
    ) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // getItem reads the differ's current list, not submittedList. The item therefore matches
        // what is on screen, even while a newer submission is still being diffed.
        adapter.onItemClick.invoke(holder.getAbsoluteAdapterPosition(), adapter.getItem(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Setting a listener on every bind replaces the one left by the previous item on a
        // recycled view, so each item view keeps exactly one click listener.
        holder.itemView.setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                ContentAdapter.onItemViewClicked(ContentAdapter.this, holder, it);
            }
        }));
        // onCreateViewHolder creates only these five holder types, so one branch always matches.
        if (holder instanceof ChannelViewHolder) {
            ((ChannelViewHolder)holder).bind(this.getItem(position));
        } else if (holder instanceof ListViewHolder) {
            ((ListViewHolder)holder).bind(this.getItem(position));
        } else if (holder instanceof LiveStreamViewHolder) {
            ((LiveStreamViewHolder)holder).bind(this.getItem(position));
        } else if (holder instanceof GridViewHolder) {
            ((GridViewHolder)holder).bind(this.getItem(position));
        } else if (holder instanceof AlbumViewHolder) {
            ((AlbumViewHolder)holder).bind(this.getItem(position));
        }

    }

    @Override
    public void submitList(List<ContentModel> list) {
        // A null list is recorded as an empty list, so updateData's size check never meets null.
        // super still receives the null, which clears the displayed list.
        this.submittedList = list != null ? list : new ArrayList<>();
        // The list is recorded before it is handed on, so an updateData call made right afterwards
        // builds on this list even before its diff finishes.
        super.submitList(list);
    }

    // Appends the new items to the ones last submitted, shown or still being diffed.
    public final void updateData(List<ContentModel> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        // An empty list takes the new list as it is. This also covers the first load.
        if (this.submittedList.size() == 0) {
            // newData is kept by reference as submittedList. Later appends copy it into a new list
            // instead of changing it.
            this.submitList(newData);
        } else {
            // A new list is built rather than adding to submittedList in place, because the differ
            // ignores a submission of the instance it already holds. Example: submitted [A, B] and
            // newData [C] give [A, B, C].
            List result = (List)(new ArrayList());
            List currentList = this.submittedList;
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            result.addAll(currentList);
            result.addAll(newData);
            this.submitList(result);
        }

    }

    /**
     * Holders are inner classes, so each keeps a reference to its adapter. Every holder's bind
     * does the same two steps on its own binding.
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
            // Storing the item as the root view's tag lets it be read back from the view alone.
            this.binding.getRoot().setTag(item);
            // The channel view receives the whole ContentModel and renders it.
            this.binding.channelView.setItemContent(item);
        }
    }

    /**
     * Holder for the compact list layout, used when no section type matches and compactLayout is
     * true.
     */
    public final class ListViewHolder extends RecyclerView.ViewHolder {
        public final ItemListBinding binding;

        public ListViewHolder(ItemListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.getRoot().setTag(item);
            this.binding.itemContentView.setItemContent(item);
        }
    }

    /**
     * Holder for the grid layout, used when no section type matches and compactLayout is false.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final ItemGridBinding binding;

        public GridViewHolder(ItemGridBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.getRoot().setTag(item);
            this.binding.itemContent.setItemContent(item);
        }
    }

    /**
     * Holder for the livestream section layout.
     */
    public final class LiveStreamViewHolder extends RecyclerView.ViewHolder {
        public final ItemLiveStreamBinding binding;

        public LiveStreamViewHolder(ItemLiveStreamBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.getRoot().setTag(item);
            this.binding.livestreamView.setItemContent(item);
        }
    }

    /**
     * Holder for the album section layout. Its content view is the contentItem field.
     */
    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public AlbumViewHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.getRoot().setTag(item);
            this.binding.contentItem.setItemContent(item);
        }
    }
}
