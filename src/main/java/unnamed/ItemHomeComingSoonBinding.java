/*
 * Abstract binding type for the coming-soon row layout that exposes its ItemHomeComingSoonView and
 * creates instances through data binding inflation. The three-argument inflate forwards to the
 * four-argument form with a null component, and that form inflates the row layout into the given
 * parent and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.ItemHomeComingSoonView;
import androidx.databinding.DataBindingUtil;

public abstract class ItemHomeComingSoonBinding extends ViewDataBinding {

    public final ItemHomeComingSoonView comingSoonView;
    public ItemHomeComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemHomeComingSoonView comingSoonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comingSoonView = comingSoonView;
    }
    public static ItemHomeComingSoonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ItemHomeComingSoonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for this layout is a subclass of this type.
        return (ItemHomeComingSoonBinding)ViewDataBinding.<ItemHomeComingSoonBinding>inflateInternal(inflater, R.layout.layout_item_home_coming_soon_row, root, attachToRoot, component);
    }
}
