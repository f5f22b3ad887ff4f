/*
 * Holds direct references to the six views of an input dialog, two buttons, their container, an
 * input view, a title and a message, so callers reach them without lookups. A concrete subclass
 * supplies the views through the constructor, which forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class DialogInputBinding extends ViewDataBinding {
  public final CustomButton confirmButton;

  public final CustomButton cancelButton;

  public final LinearLayoutCompat buttonLayout;

  public final CustomInputView inputView;

  public final CustomTextView titleText;

  public final CustomTextView messageText;

  public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton confirmButton, CustomButton cancelButton, LinearLayoutCompat buttonLayout,
      CustomInputView inputView, CustomTextView titleText, CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.inputView = inputView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

    /**
     * Returning false tells callers of ViewDataBinding's generic setter that no variable id is
     * used by this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
