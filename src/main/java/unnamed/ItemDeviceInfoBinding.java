/*
 * Abstract binding for one title/value row of a device info list: it holds the two text views and
 * the InfoItem model, and leaves setModel to the implementation that fills the texts. Both inflate
 * overloads end in inflateInternal on layout_item_device_info, and the three-argument one passes a
 * null component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of layout_item_device_info: one title/value row of DeviceInfoFragment2 (written from what
 * DeviceInfoFragment2 calls, after its twin EmcItemDeviceInfoBinding).
 */
public abstract class ItemDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView deviceIdText;

  @NonNull
  public final CustomTextView deviceNameText;

  @Bindable
  public DeviceInfoFragment2.InfoItem mModel;

  /**
   * The name text comes before the id text in this parameter list, the reverse of the field order,
   * so subclasses must pass them in this order.
   */
  public ItemDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView deviceNameText, CustomTextView deviceIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameText = deviceNameText;
    this.deviceIdText = deviceIdText;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component's result is dropped, so this overload always inflates with null as the
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_item_device_info, root, attachToRoot, component);
  }

  public abstract void setModel(DeviceInfoFragment2.InfoItem model);
}
