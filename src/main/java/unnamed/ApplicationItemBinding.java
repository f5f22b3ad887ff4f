/*
 * Holds the views of the application item layout, a frame container and an image view, for the
 * data-binding library. The static inflate methods build an instance from that layout, and a
 * concrete subclass supplies the binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingUtil;

public abstract class ApplicationItemBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  /**
   * Unlike the view fields this is mutable and assigned from outside; the constructor leaves it
   * null.
   */
  public ContentModel contentModel;

  public final CustomImageView imageView;

  public ApplicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView imageView, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imageView = imageView;
  }

  public static ApplicationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Both overloads end in the four-argument one, which is the only place the layout resource is
    // named.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ApplicationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the item layout into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return inflateInternal(inflater, R.layout.layout_item_application, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
