/*
 * Holds typed references to the child views of fragment_channel_sort_order. bind looks each
 * required id up under a given root and throws on the first one that is missing; inflate creates
 * the layout and then binds it. Callers use getRoot for the top ConstraintLayout and the public
 * fields for the back and continue buttons, the empty-list text, the arrows, the grid and the
 * reset container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * View binding for fragment_channel_sort_order, the screen that resets the channel sort order.
 */
public final class ChannelSortOrderBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final CustomTextView buttonBack;
   public final CustomTextView buttonContinue;
   public final CustomTextView cdvChannelListEmpty;
   public final CustomImageView cdvChannelListLeftArrow;
   public final CustomImageView cdvChannelListRightArrow;
   public final CustomVerticalGridView channelListRecycler;
   public final FrameLayout rvChannelListReset;

   public ChannelSortOrderBinding(ConstraintLayout rootView, CustomTextView buttonBack, CustomTextView buttonContinue, CustomTextView cdvChannelListEmpty, CustomImageView cdvChannelListLeftArrow, CustomImageView cdvChannelListRightArrow, CustomVerticalGridView channelListRecycler, FrameLayout rvChannelListReset) {
      this.rootView = rootView;
      this.buttonBack = buttonBack;
      this.buttonContinue = buttonContinue;
      this.cdvChannelListEmpty = cdvChannelListEmpty;
      this.cdvChannelListLeftArrow = cdvChannelListLeftArrow;
      this.cdvChannelListRightArrow = cdvChannelListRightArrow;
      this.channelListRecycler = channelListRecycler;
      this.rvChannelListReset = rvChannelListReset;
   }

   /**
    * Throws NullPointerException naming the first required child not found under the view.
    */
   public static ChannelSortOrderBinding bind(View view) {
      // The position of each id in this array must match the cast and constructor argument of the
      // same index below.
      int[] ids = {R.id.button_back, R.id.button_continue, R.id.cdv_channel_list_empty, R.id.cdv_channel_list_left_arrow,
            R.id.cdv_channel_list_right_arrow, R.id.channel_list_recycler, R.id.rv_channel_list_reset};
      View[] views = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         // findChildViewById searches the descendants of view for the id and returns null when
         // none is found.
         views[i] = ViewBindings.findChildViewById(view, ids[i]);
         if (views[i] == null) {
            // getResourceName produces the full resource name, so the message names the exact
            // layout id that is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
         }
      }
      // The bound view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChannelSortOrderBinding((ConstraintLayout)view, (CustomTextView)views[0], (CustomTextView)views[1], (CustomTextView)views[2],
            (CustomImageView)views[3], (CustomImageView)views[4], (CustomVerticalGridView)views[5], (FrameLayout)views[6]);
   }

   public static ChannelSortOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false returns the layout's own root, which bind needs; the
      // layout is then added to the parent by hand when attachToParent is set.
      View view = inflater.inflate(R.layout.fragment_channel_sort_order, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
