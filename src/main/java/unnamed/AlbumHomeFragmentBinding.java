/*
 * Holds typed references to the album home screen's views, looking each child up by id once so
 * callers can use fields instead of repeated searches. inflate builds the view tree from the album
 * home layout and passes its root to bind. bind resolves the children in a fixed order and builds
 * the binding only when all of them are present. The view found under the loading progress id is
 * wrapped in its own nested binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AlbumHomeFragmentBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final CustomTextView addWatchLater;
   public final Guideline line;
   public final LayoutLoadingCircleProgressBinding loadingProgress;
   public final CustomVerticalGridView rvContent;
   public final CustomTextView tvTitle;
   public final CustomTextView tvTotalItem;
   public final CustomTextView viewAllAlbum;
   public final CustomTextView viewRepeatMode;

   public AlbumHomeFragmentBinding(ConstraintLayout rootView, CustomTextView addWatchLater, Guideline line, LayoutLoadingCircleProgressBinding loadingProgress, CustomVerticalGridView rvContent, CustomTextView tvTitle, CustomTextView tvTotalItem, CustomTextView viewAllAlbum, CustomTextView viewRepeatMode) {
      this.root = rootView;
      this.addWatchLater = addWatchLater;
      this.line = line;
      this.loadingProgress = loadingProgress;
      this.rvContent = rvContent;
      this.tvTitle = tvTitle;
      this.tvTotalItem = tvTotalItem;
      this.viewAllAlbum = viewAllAlbum;
      this.viewRepeatMode = viewRepeatMode;
   }

   /**
    * Each step sets id before its lookup, so when a lookup returns null the nested checks fall
    * through with id still naming the view that was missing. For example, if rv_content is absent,
    * the first three views are found and the exception names rv_content.
    */
   public static AlbumHomeFragmentBinding bind(View rootView) {
      int id = R.id.add_watch_later;
      CustomTextView addWatchLater = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
      if (addWatchLater != null) {
         id = R.id.line;
         Guideline line = (Guideline)ViewBindings.findChildViewById(rootView, id);
         if (line != null) {
            id = R.id.loading_progress;
            View loadingProgressView = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressView != null) {
               // The loading progress child is the root of a nested layout, so it is bound to its
               // own binding type rather than kept as a plain view.
               LayoutLoadingCircleProgressBinding loadingProgress = LayoutLoadingCircleProgressBinding.bind(loadingProgressView);
               id = R.id.rv_content;
               CustomVerticalGridView rvContent = (CustomVerticalGridView)ViewBindings.findChildViewById(rootView, id);
               if (rvContent != null) {
                  id = R.id.tv_title;
                  CustomTextView tvTitle = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvTitle != null) {
                     id = R.id.tv_total_item;
                     CustomTextView tvTotalItem = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvTotalItem != null) {
                        id = R.id.view_all_album;
                        CustomTextView viewAllAlbum = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
                        if (viewAllAlbum != null) {
                           id = R.id.view_repeat_mode;
                           CustomTextView viewRepeatMode = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
                           if (viewRepeatMode != null) {
                              // The root must be a ConstraintLayout, or this cast throws
                              // ClassCastException even though every child was found.
                              return new AlbumHomeFragmentBinding((ConstraintLayout)rootView, addWatchLater, line, loadingProgress, rvContent, tvTitle, tvTotalItem, viewAllAlbum, viewRepeatMode);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; the numeric id is turned into its resource name so the
      // message shows a readable view name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static AlbumHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false lets the parent supply layout params while still
      // returning the layout's own root, which bind needs; any attaching is done as a separate
      // step.
      View view = inflater.inflate(R.layout.fragment_album_home, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }
}
