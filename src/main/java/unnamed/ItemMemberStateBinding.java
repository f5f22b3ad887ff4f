/*
 * Data binding class for the member state list item layout. It holds the layout's image view, its
 * title and subtitle text views and the MemberState model they show, and a concrete subclass
 * implements setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.MemberState;

public abstract class ItemMemberStateBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final CustomTextView subtitleView;

  public final CustomTextView titleView;

  public MemberState mModel;

  public ItemMemberStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CustomTextView titleView, CustomTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(MemberState model);

  /**
   * Inflates with a null binding component by passing on to the four-argument form.
   */
  public static ItemMemberStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemMemberStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout through ViewDataBinding; the cast assumes that the binding built for
    // this layout extends this class.
    return (ItemMemberStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_member_state, root, attachToRoot, component);
  }
}
