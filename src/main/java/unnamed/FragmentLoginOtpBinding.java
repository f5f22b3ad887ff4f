/*
 * View binding for the login OTP screen. inflate creates the layout without attaching it, attaches
 * it only when asked, then calls bind. bind looks up seven required child views by id. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so a binding is built only when every view is present. The root is cast to
 * ConstraintLayout and returned by getRoot.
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
import vn.brivinia.mytvb2c.widget.OtpView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView buttonContinue;

  @NonNull
  public final CustomTextView buttonResend;

  @NonNull
  public final OtpView inputField;

  @NonNull
  public final KeyBoardLogin keyBoard;

  @NonNull
  public final CustomTextView textOtpSentToPhone;

  @NonNull
  public final CustomTextView textReSendOtp;

  @NonNull
  public final CustomTextView title;

  /**
   * Stores the views as given without checks; bind is the path that verifies them.
   */
  public FragmentLoginOtpBinding(@NonNull ConstraintLayout root,
      @NonNull CustomTextView buttonContinue, @NonNull CustomTextView buttonResend,
      @NonNull OtpView inputField, @NonNull KeyBoardLogin keyBoard,
      @NonNull CustomTextView textOtpSentToPhone, @NonNull CustomTextView textReSendOtp,
      @NonNull CustomTextView title) {
    this.root = root;
    this.buttonContinue = buttonContinue;
    this.buttonResend = buttonResend;
    this.inputField = inputField;
    this.keyBoard = keyBoard;
    this.textOtpSentToPhone = textOtpSentToPhone;
    this.textReSendOtp = textReSendOtp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards returns the inflated root
    // rather than the parent, which is the view bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a missing view breaks out with id still holding that view's id, which skips
    // the return below.
    missingId: {
      id = R.id.button_continue;
      CustomTextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_resend;
      CustomTextView buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.input_field;
      OtpView inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.key_board;
      KeyBoardLogin keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.text_otp_sent_to_phone;
      CustomTextView textOtpSentToPhone = ViewBindings.findChildViewById(rootView, id);
      if (textOtpSentToPhone == null) {
        break missingId;
      }

      id = R.id.text_re_send_otp;
      CustomTextView textReSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textReSendOtp == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentLoginOtpBinding((ConstraintLayout) rootView, buttonContinue, buttonResend,
          inputField, keyBoard, textOtpSentToPhone, textReSendOtp, title);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if the
    // title lookup fails, the message names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
