/*
 * Wraps an inflated album item whose root is the ItemContentHorizontalView itself, so it needs no
 * id lookup or mapBindings. inflate builds both the view and the binding, with a null component.
 * The dirty flag cycle is the only binding work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.ItemContentHorizontalView;

/**
 * Binding of layout_item_content_album, one album of AlbumRowAdapter and ContentAdapter; the root is
 * the ItemContentHorizontalView itself. It holds no expressions.
 */
public class ItemAlbumBinding extends ViewDataBinding {
    public final ItemContentHorizontalView contentItem;
    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ItemAlbumBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the layout's root is any other view type.
        this.contentItem = (ItemContentHorizontalView) root;
        setRootTag(root);
        invalidateAll();
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the item view itself rather than the parent. Because the view
        // is added afterwards, a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_content_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAlbumBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
