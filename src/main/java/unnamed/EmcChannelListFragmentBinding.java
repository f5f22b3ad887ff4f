/*
 * Data-binding class for the channel list screen, giving typed fields for the title, logo, channel
 * grid, loading header view and count text. inflate goes through ViewDataBinding.inflateInternal
 * with the channel list layout and casts the result to this type. No variable can be set through
 * setVariable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class EmcChannelListFragmentBinding extends ViewDataBinding {
   public final CustomVerticalGridView channelGrid;
   public final CustomTextView countText;
   public final CustomImageView logoImage;
   public final HeaderSectionView loadingView;
   public final CustomTextView titleText;

   /**
    * The parameter order (title, logo, grid, loading view, count) differs from the field order.
    * Each field is assigned by name, so callers must follow the parameter order.
    */
   public EmcChannelListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, CustomImageView logoImage, CustomVerticalGridView channelGrid, HeaderSectionView loadingView, CustomTextView countText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.logoImage = logoImage;
      this.channelGrid = channelGrid;
      this.loadingView = loadingView;
      this.countText = countText;
   }

   public static EmcChannelListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is fetched and ignored; the component passed on is always null.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static EmcChannelListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (EmcChannelListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emc_channel_list, root, attachToRoot, component);
   }

    /**
     * Returning false reports every variable id as unhandled to the data-binding framework, so any
     * value passed this way is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
