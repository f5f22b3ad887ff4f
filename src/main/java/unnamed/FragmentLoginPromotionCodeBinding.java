/*
 * View binding for the fragment_login_promotion_code layout. inflate() inflates the layout,
 * optionally adds it to the parent, and then hands the root to bind(). bind() looks up five
 * required children and stores them with the root in final fields. If any child is absent, bind()
 * throws a NullPointerException naming the first missing view's resource, so a layout that lost an
 * id fails at binding time rather than on first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.KeyBoardLogin;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginPromotionCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView buttonContinue;

  @NonNull
  public final CustomTextView inputField;

  @NonNull
  public final KeyBoardLogin keyBoard;

  @NonNull
  public final CustomTextView textDescPromotion;

  @NonNull
  public final CustomTextView title;

  public FragmentLoginPromotionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView buttonContinue, @NonNull CustomTextView inputField,
      @NonNull KeyBoardLogin keyBoard, @NonNull CustomTextView textDescPromotion,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.inputField = inputField;
    this.keyBoard = keyBoard;
    this.textDescPromotion = textDescPromotion;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so the
    // returned root is the layout's own root rather than the parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_promotion_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPromotionCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button_continue;
      CustomTextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.input_field;
      CustomTextView inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.key_board;
      KeyBoardLogin keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.text_desc_promotion;
      CustomTextView textDescPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textDescPromotion == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLoginPromotionCodeBinding((ConstraintLayout) rootView, buttonContinue,
          inputField, keyBoard, textDescPromotion, title);
    }
    // id still holds the lookup that failed. If button_continue and input_field were found but
    // key_board was not, the message names key_board's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
