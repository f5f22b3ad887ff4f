/*
 * Holds the coming-soon view of one ContentAdapter2 item. inflate builds the view and wraps it in
 * ComingSoonItemBinding directly, without the binding lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of ComingSoonItemBinding (the data binding plugin generates it from the layout; written from
 * what ComingSoonItemBinding passes to it and uses).
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemComingSoonView comingSoonView;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemComingSoonView comingSoonView) {
        super(bindingComponent, root, localFieldCount);
        this.comingSoonView = comingSoonView;
    }

    /** Inflates layout_item_coming_soon (a coming-soon item of ContentAdapter2) bound by ComingSoonItemBinding. */
    public static BaseDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so the root given to ComingSoonItemBinding is the
        // item view itself and not the parent.
        View root = inflater.inflate(R.layout.layout_item_coming_soon, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return new ComingSoonItemBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
