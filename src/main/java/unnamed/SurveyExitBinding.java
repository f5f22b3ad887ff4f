/*
 * Data binding for a layout with a RelativeLayout root, two text views with ids and no bound
 * variables; the constructor maps them into three slots, passes slots 1 and 2 to TwoTextBinding,
 * keeps slot 0 as rootLayout and schedules one rebind, after which the dirty flag only tracks
 * whether that rebind has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class SurveyExitBinding extends TwoTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn_exit fills slot 1 and btn_survey_exit slot 2; slot 0 is the root, so mapBindings is
     * asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_exit, 1);
        sViewsWithIds.put(R.id.btn_survey_exit, 2);
    }
    public final RelativeLayout rootLayout;

    public SurveyExitBinding(@NonNull DataBindingComponent bindingComponent,
                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SurveyExitBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[1]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared after mapBindings has read it, and setRootTag then links root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, as there are no variable values to push into views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
