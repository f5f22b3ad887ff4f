/*
 * Holds the view references for a layout with a confirm button, a status text and an input view.
 * It also carries a DeviceModel variable whose setter is left abstract for the concrete binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.model.DeviceModel;

public abstract class DeviceBinding extends ViewDataBinding {
  public final CustomButton confirmButton;

  public final CustomInputView inputView;

  public final CustomTextView statusText;

  public DeviceModel mModel;

  /**
   * Views arrive as button, status text, then input view, an order different from the field
   * declarations, so callers must follow this parameter order.
   */
  public DeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton confirmButton, CustomTextView statusText, CustomInputView inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.statusText = statusText;
    this.inputView = inputView;
  }

  public abstract void setModel(DeviceModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
