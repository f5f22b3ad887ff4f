/*
 * Wraps the go-to-top layout's root and its one CustomButton. inflate creates the root and passes
 * it to bind, which looks the button up by id and fails early if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the "go to top" entry at the end of the home page rows (layout_go_to_top).
 */
public final class GoToTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomButton btnGoToTop;

  private GoToTopBinding(@NonNull View rootView, @NonNull CustomButton btnGoToTop) {
    this.rootView = rootView;
    this.btnGoToTop = btnGoToTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params. addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_go_to_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoToTopBinding bind(@NonNull View rootView) {
    int id = R.id.btn_go_to_top;
    CustomButton btnGoToTop = (CustomButton) ViewBindings.findChildViewById(rootView, id);
    // A missing button throws here, at bind time, naming the id's resource name, instead of
    // failing later on first use.
    if (btnGoToTop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new GoToTopBinding(rootView, btnGoToTop);
  }
}
