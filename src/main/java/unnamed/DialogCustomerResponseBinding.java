/*
 * Base binding for a customer-response dialog layout with a title, a message, a response grid, and
 * cancel and confirm buttons, plus a FeedbackDialogFragment variable. The static inflate methods
 * build the concrete binding from R.layout.dialog_customer_response, so callers never name the
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

public abstract class DialogCustomerResponseBinding extends ViewDataBinding {
  public final CustomTextView cancelButton;

  public final CustomTextView confirmButton;

  public final CustomTextView messageView;

  public final CustomVerticalGridView responseGrid;

  public final RelativeLayout rootLayout;

  public final CustomTextView titleView;

  public FeedbackDialogFragment customerResponse;

  /**
   * titleView comes before responseGrid in the parameters but after it among the fields.
   * Subclasses must pass arguments in parameter order, or the two views end up swapped.
   */
  public DialogCustomerResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancelButton, CustomTextView confirmButton, CustomTextView messageView,
      CustomTextView titleView, CustomVerticalGridView responseGrid, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.responseGrid = responseGrid;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setDialogCustomerResponse(FeedbackDialogFragment customerResponse);

  public static DialogCustomerResponseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogCustomerResponseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<DialogCustomerResponseBinding>inflateInternal(inflater, R.layout.dialog_customer_response, root, attachToRoot, component);
  }
}
