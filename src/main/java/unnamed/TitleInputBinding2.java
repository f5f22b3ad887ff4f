/*
 * Concrete binding for a title-and-input layout with a LinearLayoutCompat root. The View
 * constructor lets mapBindings fill a three-slot array from sViewsWithIds, with 0 as the root, 1
 * as the title and 2 as the input. It passes the EditText and then the CustomTextView to the
 * superclass, input first. Nothing is bound, so invalidateAll only marks a rebind as pending and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import androidx.databinding.DataBindingComponent;

public class TitleInputBinding2 extends InputFieldBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.input, 2);
    }

    @NonNull
    public final LinearLayoutCompat layoutRoot;
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TitleInputBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2],
                (CustomTextView) bindings[1]);
        mDirtyFlags = -1;
        this.layoutRoot = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared first; setRootTag then tags the inflated root with this
        // binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }
}
