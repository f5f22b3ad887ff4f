/*
 * RecyclerView adapter that shows one row per meeting, with its formatted start time and its
 * title. Rows are inflated from the meeting item layout. Each bind sets both texts and attaches
 * click and focus listeners, which forward the row's current adapter position to callbacks set
 * through the setters. A row that gains focus grows slightly with a short animation and returns to
 * normal size when focus leaves. The list is used as given, and its size is the item count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ListMeetingModel;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.MeetingViewHolder> {
   /**
    * Stays null until a setter runs. Until then clicks and focus changes reach no callback,
    * although the focus animation still plays.
    */
   public PositionCallback onItemClickListener;
   public FocusChangeCallback onItemFocusChangeListener;
   public List<ListMeetingModel> meetings;

   public MeetingListAdapter(List<ListMeetingModel> listMeetingModel) {
      super();
      Intrinsics.checkNotNullParameter(listMeetingModel, "listMeetingModel");
      this.meetings = listMeetingModel;
   }

   public final String formatTime(String time) {
      try {
         // The input must be day/month/year with a 24-hour time and seconds. The output uses a
         // 12-hour clock, so 14:30:00 becomes 02:30 PM in an English locale. The AM/PM text
         // follows the default locale.
         DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
         DateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
         String result = outputFormat.format(inputFormat.parse(time));
         Intrinsics.checkNotNullExpressionValue(result, "outputFormat.format(date)");
         return result;
      } catch (Exception thrown) {
         // A missing or unparseable timestamp shows the raw text, or nothing, instead of failing
         // the whole bind.
         return time != null ? time : "";
      }
   }

   public final void setOnItemClickListener(PositionCallback listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.onItemClickListener = listener;
   }

   public final void setOnItemFocusChangeListener(FocusChangeCallback listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.onItemFocusChangeListener = listener;
   }

   @Override
   public void onBindViewHolder(MeetingViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // position indexes meetings directly, so any change to the list must be reported to the
      // adapter or binds can read the wrong row or go past the end.
      String time = this.formatTime(((ListMeetingModel)this.meetings.get(position)).getTimeBegin());
      holder.getTvMeetingItem().setText((CharSequence)time);
      holder.getTvMeetingItem2().setText((CharSequence)((ListMeetingModel)this.meetings.get(position)).getTitle());
      // The listeners are attached again on each bind. They read the adapter position when the
      // event happens, so a recycled holder reports its current row.
      holder.bind();
   }

   @Override
   public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_meeting, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new MeetingListAdapter.MeetingViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.meetings.size();
   }

   public final class MeetingViewHolder extends RecyclerView.ViewHolder {
      public final TextView tvMeetingItem;
      public final TextView tvMeetingItem2;

      public MeetingViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         // Both ids must exist in the item layout; if either lookup returns null, the not-null
         // check throws while the holder is created.
         View view = itemView.findViewById(R.id.time);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.time)");
         this.tvMeetingItem = (TextView)view;
         view = itemView.findViewById(R.id.title);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.title)");
         this.tvMeetingItem2 = (TextView)view;
      }

      public static final void onItemClick(MeetingListAdapter.MeetingViewHolder holder, MeetingListAdapter adapter, View v) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(adapter, "this$1");
         // -1 is RecyclerView.NO_POSITION, which is returned while a row is being removed or
         // before layout, so those clicks are dropped.
         int position = holder.getAdapterPosition();
         if (position != -1) {
            PositionCallback callback = adapter.onItemClickListener;
            if (callback != null) {
               callback.invoke(position);
            }
         }

      }

      public static final void onItemFocusChange(MeetingListAdapter adapter, MeetingListAdapter.MeetingViewHolder holder, View v, boolean hasFocus) {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(holder, "this$1");
         FocusChangeCallback callback = adapter.onItemFocusChangeListener;
         if (callback != null) {
            // The callback is called on both gain and loss of focus, before any animation starts.
            callback.invoke(holder.getAdapterPosition(), hasFocus);
         }

         if (hasFocus) {
            float startScale = 1.0F;
            float endScale = 1.02F;
            float startPivotX = 0.5F;
            float startPivotY = 0.5F;
            // Type 1 is Animation.RELATIVE_TO_SELF, so the 0.5 pivots put the scaling at the
            // view's centre. Over 200 ms a 300 px wide row grows to 306 px. fillAfter keeps it at
            // that size after the animation ends.
            ScaleAnimation anim = new ScaleAnimation(startScale, endScale, startScale, endScale, 1, startPivotX, 1, startPivotY);
            anim.setDuration(200L);
            anim.setFillAfter(true);
            v.startAnimation((Animation)anim);
         } else {
            // Clearing the animation drops the enlarged state kept by fillAfter, and scaleX and
            // scaleY are also reset to 1.
            v.clearAnimation();
            v.setScaleX(1.0F);
            v.setScaleY(1.0F);
         }

      }

      public final void bind() {
         View view = this.itemView;
         final MeetingListAdapter adapter = MeetingListAdapter.this;
         final MeetingListAdapter.MeetingViewHolder holder = this;
         view.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
               MeetingListAdapter.MeetingViewHolder.onItemClick(holder, adapter, it);
            }
         }));
         this.itemView.setOnFocusChangeListener((View.OnFocusChangeListener)(new View.OnFocusChangeListener() {
            public final void onFocusChange(View it, boolean focused) {
               MeetingListAdapter.MeetingViewHolder.onItemFocusChange(adapter, holder, it, focused);
            }
         }));
      }

      public final TextView getTvMeetingItem() {
         return this.tvMeetingItem;
      }

      public final TextView getTvMeetingItem2() {
         return this.tvMeetingItem2;
      }
   }
}
