/*
 * Base binding for a dialog layout. It keeps final references to fifteen views taken from
 * constructor parameters, plus a mutable dialog field, and leaves setDialog to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class DialogScreenBinding
  extends ViewDataBinding
{
  /**
   * This field is not final and the constructor does not set it, so it stays null until something
   * assigns it.
   */
  public RewardCongratulationDialog dialog;
  public final View divider;
  public final LinearLayout buttonContainer;
  public final ConstraintLayout rootLayout;
  public final CustomImageView iconImage;
  public final LinearLayoutCompat listContainer;
  public final FrameLayout frameContainer;
  public final CustomTextView footerText, titleText, descriptionText, priceText, durationText, dateText, timeText, statusText, detailText;
  
  /**
   * The parameter order differs from the field order. Subclasses pass title, description, root
   * layout, divider, icon, button row, list, price, duration, date, time, status, detail, frame
   * and footer, so swapping two arguments of the same type would compile and misassign views.
   */
  public DialogScreenBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleView, CustomTextView descriptionView, ConstraintLayout layout, View dividerView, CustomImageView iconView, LinearLayout buttonLayout, LinearLayoutCompat listLayout, CustomTextView priceView, CustomTextView durationView, CustomTextView dateView, CustomTextView timeView, CustomTextView statusView, CustomTextView detailView, FrameLayout frameLayout, CustomTextView footerView)
  {
    super(bindingComponent, root, localFieldCount);
    titleText = titleView;
    descriptionText = descriptionView;
    rootLayout = layout;
    divider = dividerView;
    iconImage = iconView;
    buttonContainer = buttonLayout;
    listContainer = listLayout;
    priceText = priceView;
    durationText = durationView;
    dateText = dateView;
    timeText = timeView;
    statusText = statusView;
    detailText = detailView;
    frameContainer = frameLayout;
    footerText = footerView;
  }
  
  public abstract void setDialog(RewardCongratulationDialog dialog);
}
