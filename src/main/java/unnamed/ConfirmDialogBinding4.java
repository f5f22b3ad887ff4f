/*
 * Holds references to a confirm dialog's two buttons, their container and the title and message
 * texts. The constructor sets them once for subclasses, and localFieldCount goes straight to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ConfirmDialogBinding4
  extends ViewDataBinding
{
  public final CustomButton primaryButton;
  public final CustomButton secondaryButton;
  
  public ConfirmDialogBinding4(Object bindingComponent, View root, int localFieldCount, CustomButton primary, CustomButton secondary, LinearLayoutCompat container, CustomTextView title, CustomTextView message)
  {
    super(bindingComponent, root, localFieldCount);
    primaryButton = primary;
    secondaryButton = secondary;
    buttonContainer = container;
    titleText = title;
    messageText = message;
  }
  
  public final LinearLayoutCompat buttonContainer;
  public final CustomTextView messageText;
  public final CustomTextView titleText;
}
