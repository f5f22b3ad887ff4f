/*
 * Abstract data binding base for a device info item with name and id text views and one bindable
 * InfoItem model. Concrete subclasses implement setModel, and inflate builds an instance from the
 * layout_emc_item_device_info resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class EmcItemDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView deviceIdText;

  @NonNull
  public final CustomTextView deviceNameText;

  @Bindable
  public DeviceInfoFragment.InfoItem mModel;

  /**
   * The name view comes before the id view in the arguments, the reverse of field declaration
   * order.
   */
  public EmcItemDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView deviceNameText, CustomTextView deviceIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameText = deviceNameText;
    this.deviceIdText = deviceIdText;
  }

  @NonNull
  public static EmcItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EmcItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmcItemDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_emc_item_device_info, root, attachToRoot, component);
  }

  public abstract void setModel(DeviceInfoFragment.InfoItem model);
}
