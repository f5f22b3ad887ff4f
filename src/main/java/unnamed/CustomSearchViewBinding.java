/*
 * View binding for a layout with a hint text and a main text. inflate adds the layout into the
 * given parent and then binds the parent itself, so the parent becomes the root. bind looks up
 * each required child by id and returns a binding only when both are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomTextView hintView;

  @NonNull
  public final CustomTextView textView;

  public CustomSearchViewBinding(@NonNull View rootView, @NonNull CustomTextView hintView,
      @NonNull CustomTextView textView) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_custom_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so after a break the id names the view that
    // was missing. For example, if hint is found but text is not, the message names the text id.
    missingId: {
      id = R.id.hint;
      CustomTextView hintView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView textView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CustomSearchViewBinding(rootView, hintView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
