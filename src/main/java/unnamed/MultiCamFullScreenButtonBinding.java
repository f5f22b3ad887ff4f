/*
 * Wraps a layout whose root is a single LinearLayoutCompat, so rootView and button are the same
 * object. bind only casts, and inflate adds the view to parent by hand when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import vn.brivinia.mytvb2c.R;

/**
 * View binding for multi_cam_full_screen_button; the root view is the button itself.
 */
public final class MultiCamFullScreenButtonBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;
   public final LinearLayoutCompat button;

   public MultiCamFullScreenButtonBinding(LinearLayoutCompat rootView) {
      this.rootView = rootView;
      this.button = rootView;
   }

   public static MultiCamFullScreenButtonBinding bind(View view) {
      // A view of any other class fails here with a ClassCastException.
      return new MultiCamFullScreenButtonBinding((LinearLayoutCompat)view);
   }

   public static MultiCamFullScreenButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching and adding afterwards keeps the inflated root, not the parent,
      // as the view that bind receives.
      View view = inflater.inflate(R.layout.multi_cam_full_screen_button, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }
}
