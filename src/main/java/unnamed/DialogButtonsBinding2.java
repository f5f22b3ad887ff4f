/*
 * Abstract data-binding base for a dialog layout with two buttons, a title, a message and other
 * texts, a divider and an icon. The constructor forwards the binding component, root view and
 * observable-field count to ViewDataBinding and keeps each view in a final field; a subclass
 * supplies the actual views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {

  @NonNull
  public final CustomButton buttonPrimary;

  @NonNull
  public final CustomButton buttonSecondary;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomTextView captionText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Views arrive in field order. The six CustomTextViews and the two CustomButtons share types, so
   * an argument put in the wrong place still compiles and binds the wrong view.
   */
  public DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonPrimary, CustomButton buttonSecondary, CustomTextView titleText,
      View dividerView, CustomTextView messageText, CustomTextView detailText,
      CustomTextView footerText, CustomTextView hintText, CustomTextView captionText,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.messageText = messageText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.captionText = captionText;
    this.iconImage = iconImage;
  }
}
