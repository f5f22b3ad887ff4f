/*
 * View binding for the multicam home fragment. inflate builds the layout, optionally attaches it,
 * and hands the root to bind. bind looks up the dynamic group, player view and progress frame by
 * id and returns a holder with final fields. The root ConstraintLayout is used both as rootView
 * and as container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MulticamHomeBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout container;
   public final Group groupDynamic;
   public final StyledPlayerView playerView;
   public final FrameLayout progressBar;

   public MulticamHomeBinding(ConstraintLayout rootView, ConstraintLayout container, Group groupDynamic, StyledPlayerView playerView, FrameLayout progressBar) {
      this.rootView = rootView;
      this.container = container;
      this.groupDynamic = groupDynamic;
      this.playerView = playerView;
      this.progressBar = progressBar;
   }

   public static MulticamHomeBinding bind(View view) {
      // The root of the layout must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout)view;
      // id is reassigned before each lookup, so after a failure it holds the first id not found.
      // For example, if player_view is absent, the exception names player_view and progress_bar is
      // never looked up.
      int id = R.id.group_dynamic;
      Group group = (Group)ViewBindings.findChildViewById(view, id);
      if (group != null) {
         id = R.id.player_view;
         StyledPlayerView player = (StyledPlayerView)ViewBindings.findChildViewById(view, id);
         if (player != null) {
            id = R.id.progress_bar;
            FrameLayout progress = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (progress != null) {
               // rootLayout is passed twice because container is the root view itself.
               return new MulticamHomeBinding(rootLayout, rootLayout, group, player, progress);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static MulticamHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated with attachToRoot false, so it takes its layout params from parent
      // while the inflated view itself is returned. It is then added by hand, so parent must be
      // non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.fragment_multicam_home, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
