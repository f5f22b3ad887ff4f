/*
 * Data binding for a banner layout made of a container view and an RvTvcBanner list. The layout
 * has no variables or observable fields, so binding only tracks a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class BannerBinding2 extends TvcBannerBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Puts the recycler view's id in slot 1; the constructor casts slot 1 to RvTvcBanner, so
		// these two places must stay in step.
		sViewsWithIds.put(R.id.recycler, 1);
	}

	public final LinearLayoutCompat recyclerContainer;
	public long mDirtyFlags = -1L;


	public BannerBinding2(DataBindingComponent bindingComponent, View root) {
		// Two slots: slot 0, which the constructor uses as the container, and the recycler in slot
		// 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override public void executeBindings() {
		synchronized (this) {
			// There are no expressions to evaluate, so executing only clears the pending flag.
			mDirtyFlags = 0;
		}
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
			// Any nonzero flag makes hasPendingBindings true until executeBindings runs.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (vn.brivinia.mytvb2c.customview.rv.RvTvcBanner) bindings[1]
		);
		this.recyclerContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.recyclerContainer.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind pass.
		invalidateAll();
	}
}
