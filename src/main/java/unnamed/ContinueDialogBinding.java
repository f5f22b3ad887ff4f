/*
 * Data binding for a dialog layout with a message and with close and continue buttons. The first
 * constructor maps five views from the root through the static id table, and the second hands them
 * to the base class by index. The dirty-flag methods follow the invalidate, pending-check and
 * execute cycle, and executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ContinueDialogBinding extends ViewDataBindingBase3 {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;
	public final RelativeLayout mRoot;

	public ContinueDialogBinding(DataBindingComponent binding, View root) {
		// mapBindings fills a five-slot array: slot 0 is cast to the root layout, and slots 1 to 4
		// come from the ids listed in sViewsWithIds.
		this(binding, root, ViewDataBinding.mapBindings(binding, root, 5, sIncludes, sViewsWithIds));
	}

	public ContinueDialogBinding(DataBindingComponent binding, View root, Object bindings[]) {
		super(binding, root, 0, (CustomButton) bindings[3], (CustomButton) bindings[4], (ConstraintLayout) bindings[1], (CustomTextView) bindings[2]);
		// Starting at -1 sets every bit, so the binding reports pending work until executeBindings
		// runs.
		mDirtyFlags = -1;
		mRoot = (RelativeLayout) bindings[0];
		mRoot.setTag((Object)null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so no field change ever triggers a rebind.
		return false;
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.group_constrain, 1);
		sViewsWithIds.put(R.id.message, 2);
		sViewsWithIds.put(R.id.button_close, 3);
		sViewsWithIds.put(R.id.button_continue, 4);
	}
}
