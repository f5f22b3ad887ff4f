/*
 * View binding for the submenu-left item layout, whose FrameLayout root holds a label text view.
 * inflate builds the view, and bind looks up the label by its ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodRowBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CustomTextView label;

  public VodRowBinding(FrameLayout rootView, CustomTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static VodRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // It is inflated with attachToRoot false and added by hand, so the returned root is always the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.layout_item_submenu_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VodRowBinding bind(View rootView) {
    int id;
    // The labeled block returns as soon as the label is found. A break out of it falls through to
    // the exception naming the missing ID.
    missingId: {
      id = R.id.label;
      CustomTextView label = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new VodRowBinding((FrameLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
