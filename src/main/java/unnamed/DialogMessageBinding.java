/*
 * Abstract data binding base for a message dialog layout with a title, a message, an icon, a
 * divider, a guideline and six button labels split into start and end rows. The constructor only
 * stores the views it is given. The static inflate methods create the concrete binding by
 * inflating the dialog_single_button_qr_code layout resource through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView button1Text;

  @NonNull
  public final CustomTextView button2Text;

  @NonNull
  public final CustomTextView button3Text;

  @NonNull
  public final CustomTextView button4Text;

  @NonNull
  public final CustomTextView button5Text;

  @NonNull
  public final CustomTextView button6Text;

  @NonNull
  public final LinearLayoutCompat buttonsRowEnd;

  @NonNull
  public final LinearLayoutCompat buttonsRowStart;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final View divider;

  /**
   * A Guideline only positions constrained views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomImageView iconImage;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameter order differs from field order; for example, divider and constraintContainer come
   * right after button1Text, so subclasses must pass views in exactly this sequence.
   */
  public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView button1Text, View divider, ConstraintLayout constraintContainer,
      Guideline guideline, LinearLayoutCompat buttonsRowEnd, LinearLayoutCompat buttonsRowStart,
      CustomTextView button2Text, CustomImageView iconImage, CustomTextView button3Text,
      CustomTextView button4Text, CustomTextView button5Text, CustomTextView button6Text,
      CustomTextView messageText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1Text = button1Text;
    this.button2Text = button2Text;
    this.button3Text = button3Text;
    this.button4Text = button4Text;
    this.button5Text = button5Text;
    this.button6Text = button6Text;
    this.buttonsRowEnd = buttonsRowEnd;
    this.buttonsRowStart = buttonsRowStart;
    this.constraintContainer = constraintContainer;
    this.divider = divider;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not passed on; null goes to the four-argument form
    // instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root; the
    // result is typed as this binding.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_single_button_qr_code, root, attachToRoot, component);
  }
}
