/*
 * Binds the password login layout to typed fields. inflate() inflates fragment_login_password
 * without attaching it, adds it to the parent if asked, then hands the view to bind(). bind()
 * looks up the four child views by id and throws a NullPointerException naming the first id it
 * cannot find. So a PasswordBinding always holds five non-null views, and its root must be a
 * ConstraintLayout for the cast in bind() to succeed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.KeyBoardLogin;

/**
 * Holds the views of the password login layout (fragment_login_password), looked up once when
 * bound.
 */
public final class PasswordBinding implements ViewBinding {
  /**
   * The view given to bind(); getRoot() returns it, and it is what a caller puts on screen.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView inputField;

  @NonNull
  public final KeyBoardLogin keyboard;

  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final CustomTextView title;

  public PasswordBinding(@NonNull ConstraintLayout root, @NonNull CustomTextView inputField,
      @NonNull KeyBoardLogin keyboard, @NonNull CustomTextView loginButton,
      @NonNull CustomTextView title) {
    this.root = root;
    this.inputField = inputField;
    this.keyboard = keyboard;
    this.loginButton = loginButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind() needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error below names exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a run where all four
    // views are found returns from inside it.
    missingId: {
      id = R.id.input_field;
      CustomTextView inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.key_board;
      KeyBoardLogin keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.button_continue;
      CustomTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PasswordBinding((ConstraintLayout) rootView, inputField, keyboard, loginButton,
          title);
    }
    // getResourceName gives the full package:id/entry name, so a missing input_field yields a
    // message ending in "id/input_field".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
