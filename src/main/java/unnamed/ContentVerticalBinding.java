/*
 * Binds layout_item_content_vertical with no expressions, so the binding only tracks a
 * pending-rebind flag and exposes the root ItemContentView as imageView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.ItemContentView;

/**
 * Binding of layout_item_content_vertical, one vertical poster of ContentRowAdapter; the root is
 * the ItemContentView itself. It holds no expressions.
 */
public class ContentVerticalBinding extends ViewDataBinding {
    public final ItemContentView imageView;
    /**
     * Starts at -1 and becomes 1 in the constructor. Only executeBindings brings it to 0, which
     * makes hasPendingBindings false.
     */
    public long mDirtyFlags = -1L;

    public ContentVerticalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imageView = (ItemContentView) root;
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ContentVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand after inflating, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.layout_item_content_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentVerticalBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks for executeBindings to run later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
