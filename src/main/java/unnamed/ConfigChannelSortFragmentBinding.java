/*
 * Data-binding class for the channel sort settings layout that exposes its three sort layouts as
 * fields. ViewDataBinding.inflateInternal inflates that layout and returns the binding object for
 * it, which is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ConfigChannelSortFragmentBinding extends ViewDataBinding {
   public final LinearLayoutCompat sortLayoutOne;
   public final LinearLayoutCompat sortLayoutThree;
   public final LinearLayoutCompat sortLayoutTwo;

   /**
    * The parameters are listed as one, three, two, but each is assigned by name, so every field
    * receives its own view whatever the order. Callers must pass the views in the parameter order.
    */
   public ConfigChannelSortFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat sortLayoutOne, LinearLayoutCompat sortLayoutThree, LinearLayoutCompat sortLayoutTwo) {
      super(_bindingComponent, _root, _localFieldCount);
      this.sortLayoutOne = sortLayoutOne;
      this.sortLayoutTwo = sortLayoutTwo;
      this.sortLayoutThree = sortLayoutThree;
   }

   public static ConfigChannelSortFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component's value is discarded; this overload passes a null component to the
      // four-argument one.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ConfigChannelSortFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast holds only if the object that inflateInternal returns for this layout is of this
      // binding type.
      return (ConfigChannelSortFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config_channel_sort, root, attachToRoot, component);
   }
}
