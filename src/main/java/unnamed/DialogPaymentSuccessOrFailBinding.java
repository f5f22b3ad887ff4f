/*
 * Abstract binding base for the payment result dialog layout, holding its message, button and
 * title text views. The static inflate methods inflate that layout through the data binding
 * library and cast the result to this type. It declares no variables, so setVariable accepts none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogPaymentSuccessOrFailBinding extends ViewDataBinding {
   public final CustomTextView textMessage;
   public final CustomTextView textButton;
   public final CustomTextView textTitle;

   public DialogPaymentSuccessOrFailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView textMessage, CustomTextView textButton, CustomTextView textTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.textMessage = textMessage;
      this.textButton = textButton;
      this.textTitle = textTitle;
   }

   public static DialogPaymentSuccessOrFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Delegates with a null component to the four-argument overload, which inflates
      // R.layout.dialog_payment_success_or_fail.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static DialogPaymentSuccessOrFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the binding created for this layout is not a
      // subclass of this type.
      return (DialogPaymentSuccessOrFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_success_or_fail, root, attachToRoot, component);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
