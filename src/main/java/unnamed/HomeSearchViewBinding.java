/*
 * View binding for a search row made of an icon and a text view. inflate attaches the layout
 * directly to the parent and binds the parent, so getRoot returns that parent rather than a new
 * view. bind checks both children by id and builds the binding only when each is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeSearchViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final CustomTextView searchText;

  public HomeSearchViewBinding(@NonNull View rootView, @NonNull CustomImageView searchIcon,
      @NonNull CustomTextView searchText) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, because the layout is attached to it and the parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_view_icon;
      CustomImageView searchIcon = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view_text;
      CustomTextView searchText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new HomeSearchViewBinding(rootView, searchIcon, searchText);
    }
    // id still holds the lookup that failed, so the message names exactly the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
