/*
 * Data binding that shows a profile's name in txtName. The static table maps each layout view id
 * to a binding slot index. mapBindings fills a 28-entry array from that table, and the constructor
 * passes the typed entries to the superclass. setModel stores the profile and sets dirty bit 1,
 * while invalidateAll sets bit 2. executeBindings takes and clears both bits under the lock, and
 * when either was set it copies getProfileName into txtName.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.model.AccountProfileModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileEditBinding extends FragmentAccountProfileDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are not listed here; the constructor reads them as the root layout and
     * txtName.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so bindings count as pending until invalidateAll in the
     * constructor sets it to 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.bg_avatar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.ic_edit_avatar, 6);
        sViewsWithIds.put(R.id.ic_kid, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.label_name, 9);
        sViewsWithIds.put(R.id.star_name_request, 10);
        sViewsWithIds.put(R.id.layout_option_kid, 11);
        sViewsWithIds.put(R.id.ic_check_kid, 12);
        sViewsWithIds.put(R.id.option_kid, 13);
        sViewsWithIds.put(R.id.hint_option_kid, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.layout_buttons, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
        sViewsWithIds.put(R.id.btn_delete, 19);
        sViewsWithIds.put(R.id.layout_favourite, 20);
        sViewsWithIds.put(R.id.txt_title_favourite, 21);
        sViewsWithIds.put(R.id.txt_hint_favourite, 22);
        sViewsWithIds.put(R.id.recycler_favourite, 23);
        sViewsWithIds.put(R.id.btn_back, 24);
        sViewsWithIds.put(R.id.view_button, 25);
        sViewsWithIds.put(R.id.btn_done, 26);
        sViewsWithIds.put(R.id.parent, 27);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count, covering indices 0 through 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's type in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (CustomImageView) bindings[5], (FrameLayout) bindings[4], (CustomButton) bindings[24], (CustomButton) bindings[17], (CustomButton) bindings[19], (CustomButton) bindings[26], (CustomButton) bindings[18], (CustomTextView) bindings[14], (CustomImageView) bindings[12], (CustomImageView) bindings[6], (CustomImageView) bindings[7], (CustomTextView) bindings[9], (LinearLayout) bindings[16], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[11], (View) bindings[15], (CustomTextView) bindings[13], (RelativeLayout) bindings[27], (CustomVerticalGridView) bindings[23], (CustomTextView) bindings[10], (CustomTextView) bindings[22], (CustomTextView) bindings[1], (CustomTextView) bindings[3], (CustomTextView) bindings[21], (View) bindings[25]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the model's name, or null text when no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind; it replaces any pending bits instead of being ORed in.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(AccountProfileModel.Profile Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 records a model change; executeBindings treats it the same as bit 2 through
            // mask 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setModel arriving after
            // the reset sets its bit again for the next pass.
            this.mDirtyFlags = 0;
        }
        AccountProfileModel.Profile Model = this.mModel;
        // Example: after setModel alone, 1 & 3 = 1; after invalidateAll, 2 & 3 = 2; both are
        // non-zero.
        long modelFlags = dirtyFlags & 3;
        if (modelFlags == 0 || Model == null) {
            // A null model leaves str null, so the name view is cleared rather than skipped.
            str = null;
        } else {
            str = Model.getProfileName();
        }
        // With no relevant dirty bit, the text view is not touched at all.
        if (modelFlags != 0) {
            TextViewBindingAdapter.setText(this.txtName, str);
        }
    }
}
