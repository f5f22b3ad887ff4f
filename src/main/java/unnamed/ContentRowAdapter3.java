/*
 * Adapter for one RecyclerView row of content items. Submitted lists are diffed on a background
 * executor with ContentDiffCallback. The caller sets row and rowInfo, and bind reads them to build
 * each item's FocusItemInfo. A click passes the view, rowInfo, row, the current adapter position
 * and the item to a five-argument listener. Gaining focus on an item's content view is forwarded
 * to an optional one-argument listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.data.models.VodRowModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ContentRowAdapter3 extends ListAdapter<ContentModel, ContentRowAdapter3.ContentViewHolder> {
   public final Context ctx;
   /**
    * Called on click with (view, rowInfo, row, adapter position, item).
    */
   public final Function5 listener;
   /**
    * May be null, in which case focus changes are not reported.
    */
   public final Function1 focusListener;
   /**
    * Starts at -1 until setRow is called.
    */
   public int row;
   /**
    * May be null; bind then passes a null keyword.
    */
   public VodRowModel rowInfo;

   @Override
   public void onBindViewHolder(ContentViewHolder holder, final int position) {
      // The position is re-read at click time, because the item may have moved since it was bound.
      // The click is ignored when the holder has no adapter position, for example while it is
      // being removed.
      holder.itemView.setOnClickListener(view -> {
         if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
         this.listener.invoke(view, this.rowInfo, this.row,
               holder.getAbsoluteAdapterPosition(), this.getItem(holder.getAbsoluteAdapterPosition()));
      });
      holder.bind(this.getItem(position));
   }

   public final int getRow() {
      return this.row;
   }

   public final VodRowModel getRowInfo() {
      return this.rowInfo;
   }

   public final void setRow(int row) {
      this.row = row;
   }

   public final void setRowInfo(VodRowModel rowInfo) {
      this.rowInfo = rowInfo;
   }

   // Default-argument constructor: bit 4 of the mask leaves the focus listener unset.
   public ContentRowAdapter3(Context ctx, Function5 listener, Function1 focusListener, int mask, DefaultConstructorMarker marker) {
      // With mask 4 the focus listener is null; with mask 0 the given one is kept.
      this(ctx, listener, (mask & 4) != 0 ? null : focusListener);
   }

   public ContentRowAdapter3(Context ctx, Function5 listener, Function1 focusListener) {
      // Each adapter creates its own single-thread executor, so list diffs run one after another
      // off the main thread.
      super((new AsyncDifferConfig.Builder<ContentModel>(new ContentDiffCallback())).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
      this.ctx = ctx;
      this.listener = listener;
      this.focusListener = focusListener;
      this.row = -1;
   }

   @Override
   public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView attaches item views itself.
      ContentGridItemBinding binding = ContentGridItemBinding.inflate(LayoutInflater.from(this.ctx), parent, false);
      // Adapts a Kotlin two-argument function: the generic invoke unboxes the arguments and
      // returns Unit.
      final class FocusListener extends Lambda implements Function2 {
         FocusListener() {
            super(2);
         }

         @Override
         public Object invoke(Object view, Object hasFocus) {
            invoke((View) view, ((Boolean) hasFocus).booleanValue());
            return Unit.INSTANCE;
         }

         public final void invoke(View view, boolean hasFocus) {
            // Losing focus is ignored; only gaining focus reaches focusListener.
            if (hasFocus) {
               Function1 focusListener = ContentRowAdapter3.this.focusListener;
               if (focusListener != null) {
                  focusListener.invoke(view);
               }
            }

         }
      }
      // Added once per created holder, not on each bind, so rebinding never stacks listeners.
      binding.contentView.addOnFocusListener(new FocusListener());
      ContentViewHolder viewHolder = new ContentViewHolder(binding);
      return viewHolder;
   }

   public final class ContentViewHolder extends RecyclerView.ViewHolder {
      public final ContentGridItemBinding binding;

      public ContentViewHolder(ContentGridItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(ContentModel item) {
         // The item is stored as the root view's tag so code holding only the view can reach it.
         this.binding.getRoot().setTag(item);
         this.binding.contentView.setItem(item);
         VodRowModel rowInfo = ContentRowAdapter3.this.getRowInfo();
         // Row and rowInfo are read at bind time, so calls to setRow or setRowInfo affect only
         // items bound afterwards.
         this.binding.contentView.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(rowInfo != null
               ? rowInfo.getKeyword() : null, ContentRowAdapter3.this.getRow(), this.getAbsoluteAdapterPosition(), null));
      }
   }
}
