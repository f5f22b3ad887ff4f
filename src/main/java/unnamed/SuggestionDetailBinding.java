/*
 * Data binding for a suggestion detail screen with 22 views: a root constraint layout plus 21
 * views found by id. No variables or observable fields are bound. The binding only hands the views
 * to ScreenBindingBase and tracks a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class SuggestionDetailBinding extends ScreenBindingBase {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Gives the 21 view ids slots 1 to 21 of the bindings array. The constructor casts each
		// slot to a fixed view type, so changing a slot number here also means changing the
		// matching cast below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.background_content, 1);
		sViewsWithIds.put(R.id.txt_description, 2);
		sViewsWithIds.put(R.id.img_avatar_info, 3);
		sViewsWithIds.put(R.id.txt_name_singer, 4);
		sViewsWithIds.put(R.id.img_avatar, 5);
		sViewsWithIds.put(R.id.btn_more_info, 6);
		sViewsWithIds.put(R.id.btn_close, 7);
		sViewsWithIds.put(R.id.icon_close, 8);
		sViewsWithIds.put(R.id.btn_close_1, 9);
		sViewsWithIds.put(R.id.icon_close_1, 10);
		sViewsWithIds.put(R.id.line1, 11);
		sViewsWithIds.put(R.id.title_suggestion, 12);
		sViewsWithIds.put(R.id.list_suggestion, 13);
		sViewsWithIds.put(R.id.btn_back, 14);
		sViewsWithIds.put(R.id.icon_back, 15);
		sViewsWithIds.put(R.id.line2, 16);
		sViewsWithIds.put(R.id.layout_info, 17);
		sViewsWithIds.put(R.id.txt_info1, 18);
		sViewsWithIds.put(R.id.txt_info2, 19);
		sViewsWithIds.put(R.id.txt_info3, 20);
		sViewsWithIds.put(R.id.icon_scroll, 21);
	}

	
	public long mDirtyFlags = -1L;

	public SuggestionDetailBinding(DataBindingComponent bindingComponent, View root) {
		// 22 slots: slot 0, used as the root layout, plus the 21 id slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The field count is 0, so no field change is ever handled.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// There are no expressions to evaluate, so executing only clears the dirty bits.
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
			// Any nonzero value makes hasPendingBindings true; after invalidateAll the flags read
			// 0x2 until executeBindings runs.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public SuggestionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the order of the superclass parameters, not slot order. For example,
		// slot 14 (btn_back) goes second and slot 4 (txt_name_singer) last, and each cast must
		// match the view type behind that id.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[1]
				, (androidx.appcompat.widget.AppCompatButton) bindings[14]
				, (androidx.appcompat.widget.AppCompatButton) bindings[7]
				, (androidx.appcompat.widget.AppCompatButton) bindings[9]
				, (androidx.appcompat.widget.AppCompatButton) bindings[6]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[15]
				, (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[8]
				, (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[10]
				, (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[21]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[3]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
				, (android.view.View) bindings[11]
				, (android.view.View) bindings[16]
				, (vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) bindings[13]
				, (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[12]
				, (vn.brivinia.mytvb2c.widget.CustomWebView) bindings[2]
				, (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[18]
				, (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[19]
				, (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[20]
				, (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
		);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks everything dirty and requests the first rebind pass.
		invalidateAll();
	}
}
