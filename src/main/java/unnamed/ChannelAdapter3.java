/*
 * Shows ContentModel items as channel posters in a RecyclerView and reports taps through the
 * onChannelClick callback. ListAdapter computes list diffs on a background executor and matches
 * items by an MD5 of content id plus type id. onCreateViewHolder styles each ItemContentView once,
 * when its holder is made. The holder's bind then sets only the item and the click listener, so
 * that styling carries over to every later rebind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.widget.ItemContentView;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter3 extends ListAdapter<ContentModel,ChannelAdapter3.ChannelViewHolder> {
  public final Context context;

  public final Function1<? super ContentModel, Unit> onChannelClick;

  /**
   * @param context context of item view
   * @param onChannelClick  triggered when a item has been clicked
   */
  public ChannelAdapter3(Context context,
      Function1<? super ContentModel, Unit> onChannelClick) {
    // Each adapter builds its own single-thread executor, so successive list diffs are computed
    // one at a time off the main thread.
    super(new AsyncDifferConfig.Builder<ContentModel>(new DiffUtil.ItemCallback<ContentModel>() {
      @Override
      public boolean areItemsTheSame(ContentModel oldItem, ContentModel newItem) {
        // The id key is toMd5 of the content id and type id joined as text, and
        // Intrinsics.areEqual compares the two keys without failing on null.
        String newItemId = CommonExtensionsKt.toMd5(newItem.getContentId() + newItem.getTypeId());
        String oldItemId = CommonExtensionsKt.toMd5(oldItem.getContentId() + oldItem.getTypeId());
        return Intrinsics.areEqual(oldItemId, newItemId);
      }

      @Override
      public boolean areContentsTheSame(ContentModel oldItem, ContentModel newItem) {
        // Contents count as equal whenever the ids match, so the differ never reports an item with
        // an unchanged id as changed.
        return areItemsTheSame(oldItem, newItem);
      }
    })
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build());

    this.context = context;
    this.onChannelClick = onChannelClick;
  }

  @Override
  public void onBindViewHolder(ChannelAdapter3.ChannelViewHolder holder, int position) {
    Object item = this.getItem(position);
    holder.bind((ContentModel)item);
  }


  @Override
  public ChannelAdapter3.ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(this.context);
    // Every holder gets the same fixed styling here rather than in bind, because none of these
    // settings depend on the item.
    ChannelItemBinding3 binding = ChannelItemBinding3.inflate(inflater, parent, false);
    binding.contentView.setPosterLayout(SectionType.CHANNEL);
    binding.contentView.setErrorResource(ContextCompat.getDrawable(this.context, R.drawable.no_image_channel));
    ItemContentView itemContentView = binding.contentView;
    String corner = this.context.getString(R.string.corner_all);
    itemContentView.setCorner(corner);
    binding.contentView.setBackgroundV2(ContextCompat.getDrawable(this.context, R.drawable.background_item_channel));
    binding.contentView.setImageDimensionRation("120:73");
    binding.contentView.setRadius(this.context.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
    return new ChannelViewHolder(binding);
  }

  public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final ChannelItemBinding3 binding;

    public ChannelViewHolder(ChannelItemBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final void bind(final ContentModel item) {
      final View itemView = this.itemView;
      final ChannelAdapter3 channelAdapter = ChannelAdapter3.this;
      this.binding.contentView.setItem(item);
      // The listener is replaced on each bind and captures that bind's item, so a recycled view
      // reports the item it currently shows.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          ChannelAdapter3.ChannelViewHolder.onItemClicked(channelAdapter, item, it);
        }
      });
    }

    /**
     * Forwards the tapped item to the adapter's onChannelClick callback on the thread that handled
     * the click.
     */
    public static final void onItemClicked(ChannelAdapter3 channelAdapter, ContentModel item, View it) {
      channelAdapter.onChannelClick.invoke(item);
    }
  }}
