/*
 * Connects a parental control screen's views to a ChildLockFragment. The constructor takes views
 * from the inflated layout, and executeBindings attaches eight click listeners. Each click is
 * routed by a numeric source id to a fragment method. A dirty-flag word, guarded by synchronizing
 * on this binding, records pending work: invalidateAll sets it to 2, setView sets bit 1, and
 * executeBindings consumes the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class ParentalControlBinding extends ParentalControlBindingBase implements ClickListener.ClickHandler {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final FrameLayout rootFrame;
	public final View.OnClickListener openAllLevelListener;
	public final View.OnClickListener completeListener;
	public final View.OnClickListener createByHandListener;
	public final View.OnClickListener childLevelListener;
	public final View.OnClickListener continueListener;
	public final View.OnClickListener comebackListener;
	public final View.OnClickListener createByRandomListener;
	public final View.OnClickListener resetPasswordListener;
	/**
	 * Starts with all bits set, but the constructor's invalidateAll call replaces it with 2 before
	 * any binding runs.
	 */
	public long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		// Maps layout ids to slots 9 to 35 of the bindings array; slots 0 to 8 have no entry here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 9);
		sViewsWithIds.put(R.id.layoutParent, 10);
		sViewsWithIds.put(R.id.background1, 11);
		sViewsWithIds.put(R.id.txtStep1, 12);
		sViewsWithIds.put(R.id.layoutChildKey, 13);
		sViewsWithIds.put(R.id.imgLevel1, 14);
		sViewsWithIds.put(R.id.imgLevel2, 15);
		sViewsWithIds.put(R.id.imgLevel3, 16);
		sViewsWithIds.put(R.id.imgLevel4, 17);
		sViewsWithIds.put(R.id.imgLevel5, 18);
		sViewsWithIds.put(R.id.txtCheckbox1, 19);
		sViewsWithIds.put(R.id.divider, 20);
		sViewsWithIds.put(R.id.righ_detail, 21);
		sViewsWithIds.put(R.id.left_detail, 22);
		sViewsWithIds.put(R.id.txtStep2, 23);
		sViewsWithIds.put(R.id.txtCell1, 24);
		sViewsWithIds.put(R.id.txtCell2, 25);
		sViewsWithIds.put(R.id.txtCell3, 26);
		sViewsWithIds.put(R.id.txtCell4, 27);
		sViewsWithIds.put(R.id.txtTextForButtonRandom, 28);
		sViewsWithIds.put(R.id.txtTextForButtonHand, 29);
		sViewsWithIds.put(R.id.frameNumericKeypad, 30);
		sViewsWithIds.put(R.id.divider2, 31);
		sViewsWithIds.put(R.id.background2, 32);
		sViewsWithIds.put(R.id.tick_red_1, 33);
		sViewsWithIds.put(R.id.txtCheckbox2, 34);
		sViewsWithIds.put(R.id.tick_red_2, 35);
	}

	public ParentalControlBinding(DataBindingComponent bindingComponent, View root) {
		// Asks for 36 slots, one more than the highest index (35) used in the id map, so every
		// index read by the next constructor exists.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
	}

	public ParentalControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each bindings index must match the base constructor's parameter order; a mismatch casts
		// the wrong view and fails with ClassCastException or binds the wrong widget.
		super(bindingComponent, root, 0, (CustomImageView) bindings[11], (CustomImageView) bindings[32], (CustomTextView) bindings[4],
				(CustomTextView) bindings[5], (CustomTextView) bindings[6], (CustomTextView) bindings[3],
				(CustomTextView) bindings[2], (CustomTextView) bindings[1], (FrameLayout) bindings[9], (View) bindings[20],
				(View) bindings[31], (FrameLayout) bindings[30], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16],
				(AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (LinearLayoutCompat) bindings[13],
				(ConstraintLayout) bindings[10], (CustomImageView) bindings[22], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8],
				(CustomImageView) bindings[21], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[35], (CustomTextView) bindings[24],
				(CustomTextView) bindings[25], (CustomTextView) bindings[26], (CustomTextView) bindings[27], (CustomTextView) bindings[19],
				(CustomTextView) bindings[34], (CustomTextView) bindings[12], (CustomTextView) bindings[23], (CustomTextView) bindings[29],
				(CustomTextView) bindings[28]);
		this.comebackButton.setTag(null);
		this.completeButton.setTag(null);
		this.continueButton.setTag(null);
		this.createByHandButton.setTag(null);
		this.createByRandomButton.setTag(null);
		this.resetPasswordButton.setTag(null);
		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.openAllLevelView.setTag(null);
		this.childLevelView.setTag(null);
		this.setRootTag(root);
		// Each number is the source id switched on in _internalCallbackOnClick, so id 7 ends in
		// onOpenAllLevelClick and id 1 in onResetPassword; ids and cases must stay in step.
		this.openAllLevelListener = new ClickListener(this, 7);
		this.completeListener = new ClickListener(this, 5);
		this.createByHandListener = new ClickListener(this, 3);
		this.childLevelListener = new ClickListener(this, 8);
		this.continueListener = new ClickListener(this, 6);
		this.comebackListener = new ClickListener(this, 4);
		this.createByRandomListener = new ClickListener(this, 2);
		this.resetPasswordListener = new ClickListener(this, 1);
		// Marks everything dirty so the first executeBindings attaches the listeners.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings only acts on
			// bit 2 anyway.
			this.mDirtyFlags = 2;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void setView(ChildLockFragment view) {
		// Listeners read this field at click time, so a new fragment takes effect on the next
		// click without reattaching anything.
		this.viewModel = view;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}

		// Notifies property id 21 and schedules a rebind; with only bit 1 set, that rebind changes
		// no view.
		this.notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never marks this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Snapshots and clears the flags under the lock, so a change made while views are
			// updated sets fresh bits for another pass instead of being lost.
			this.mDirtyFlags = 0;
		}

		// After construction the flags are 2 and all eight listeners are set; after a lone setView
		// they are 1 and nothing is reattached.
		if ((dirtyFlags & 2L) != 0L) {
			this.comebackButton.setOnClickListener(this.comebackListener);
			this.completeButton.setOnClickListener(this.completeListener);
			this.continueButton.setOnClickListener(this.continueListener);
			this.createByHandButton.setOnClickListener(this.createByHandListener);
			this.createByRandomButton.setOnClickListener(this.createByRandomListener);
			this.resetPasswordButton.setOnClickListener(this.resetPasswordListener);
			this.openAllLevelView.setOnClickListener(this.openAllLevelListener);
			this.childLevelView.setOnClickListener(this.childLevelListener);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		boolean hasFragment;
		ChildLockFragment fragment;
		switch (sourceId) {
			case 1:
				fragment = this.viewModel;
				// The fragment is read once into a local so the check and the call see the same
				// object; clicks before setView, or after it is given null, are ignored.
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onResetPassword();
				}
				break;
			case 2:
				fragment = this.viewModel;
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onCreateCodeByRandomClick();
				}
				break;
			case 3:
				fragment = this.viewModel;
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onCreateCodeByHandClick();
				}
				break;
			case 4:
				fragment = this.viewModel;
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onComebackClick();
				}
				break;
			case 5:
				fragment = this.viewModel;
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onCompleteClick();
				}
				break;
			case 6:
				fragment = this.viewModel;
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onContinueClick();
				}
				break;
			case 7:
				fragment = this.viewModel;
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onOpenAllLevelClick();
				}
				break;
			case 8:
				fragment = this.viewModel;
				hasFragment = fragment != null;
				if (hasFragment) {
					fragment.onChildLevelClick();
				}
		}

	}
}
