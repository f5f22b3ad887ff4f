/*
 * Concrete data binding for the guide layout, which has no expressions to evaluate. It maps id'd
 * views into slots and passes them to FragmentBaseGuideBinding. It keeps only a dirty flag so the
 * binding machinery's rebind cycle completes, and it never writes to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of fragment_base_guide (the data binding plugin generates it from the layout): the pager,
 * the Back and Next buttons, the content column and the title that GuideFragment2/3 fill.
 */
public class FragmentBaseGuideBindingImpl extends FragmentBaseGuideBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor casts (pager is 1, tv_title is
        // 5); slot 0 is kept for the root.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.button_next, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    public long mDirtyFlags = -1L;

    public FragmentBaseGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentBaseGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[1], (CustomButton) bindings[2], (CustomButton) bindings[3],
                (LinearLayout) bindings[4], (CustomTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and this binding is stored as the root tag, so the
        // binding can be found later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending until executeBindings resets it to 0;
            // the flag is read and written under the binding's lock.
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
        // The app has no BR ids and the layout no variables.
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
