/*
 * Binding that only looks up the menu action row's views and exposes them; no expressions are
 * bound. The public constructor maps the four slots from the root, and the private one casts slots
 * 1 to 3 into the icon, title and progress fields, tags the root and calls invalidateAll. The
 * pending flag stays 1 until executeBindings clears it, which keeps hasPendingBindings accurate
 * for the framework.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the item_menu_action layout (MenuActionAdapter): one action of the player's detail
 * menu, its icon, title and watch progress. It binds no variables; the adapter fills the views.
 */
public class ItemMenuActionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The static block below fills this before any constructor can run, because mapBindings reads
     * it to place each view by its id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ImageView iconImage;
    public final CustomTextView titleView;
    public final ProgressBar progressBar;
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.icon_image, 1);
        VIEWS_WITH_IDS.put(R.id.title_view, 2);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 3);
    }

    public ItemMenuActionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root FrameLayout plus the icon, the title and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemMenuActionBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.iconImage = (ImageView) objArr[1];
        this.titleView = (CustomTextView) objArr[2];
        this.progressBar = (ProgressBar) objArr[3];
        ((FrameLayout) objArr[0]).setTag(null);
        // Slot 0's tag is cleared first, and then the binding is stored on root through
        // setRootTag.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMenuActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned type depends on what the mapper builds for item_menu_action; it must be
        // this class, or the cast fails.
        return ViewDataBinding.<ItemMenuActionBinding>inflateInternal(inflater, R.layout.item_menu_action, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids and this layout has no variables.
        return false;
    }
}
