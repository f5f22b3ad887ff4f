/*
 * Abstract data binding for the product price item layout. It exposes the icon, divider, check
 * icon, price, method and title views plus the bound Price object. Subclasses supply setObj, and
 * both inflate overloads end in ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomImageView checkIcon;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView methodText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Holds the bound Price and is null on a fresh binding.
   */
  public ProductPriceAndMethodPaymentModel.Price mObj;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount goes straight to the
   * ViewDataBinding constructor.
   */
  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView iconView, View divider, CustomImageView checkIcon, CustomTextView priceText,
      CustomTextView methodText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.divider = divider;
    this.checkIcon = checkIcon;
    this.priceText = priceText;
    this.methodText = methodText;
    this.titleText = titleText;
  }

  public abstract void setObj(ProductPriceAndMethodPaymentModel.Price obj);

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload, passing a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_item_product_time and returns it typed as this binding; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.layout_item_product_time, root, attachToRoot, component);
  }
}
