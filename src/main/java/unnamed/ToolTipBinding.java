/*
 * Concrete binding built on HelpDialogBinding for a layout whose views carry the message, image,
 * btn_tool_tip and button_ok ids. mapBindings fills a five-slot array with the root and those four
 * views. The second constructor passes them to the superclass, keeps the root as rootLayout and
 * schedules a rebind. No fields are observed, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ToolTipBinding extends HelpDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.message, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.btn_tool_tip, 3);
        sViewsWithIds.put(R.id.button_ok, 4);
    }

    public ToolTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToolTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 3 (btn_tool_tip) as a text
        // view, slot 4 (button_ok) as a button, then slot 2 (image) and slot 1 (message).
        super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomButton) bindings[4], (CustomImageView) bindings[2], (CustomTextView) bindings[1]);
        // -1 marks every bit dirty; invalidateAll below replaces it with 2, still nonzero, so
        // hasPendingBindings answers true until executeBindings zeroes it.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }
}
