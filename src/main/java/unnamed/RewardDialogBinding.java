/*
 * Concrete data binding for a reward dialog layout. mapBindings fills a sixteen-slot array, and
 * the constructor passes slots 1 to 15 to the parent as typed views and creates two click
 * callbacks. executeBindings attaches those callbacks to the two buttons whenever bit 0x2 is
 * dirty. Each click is routed back through _internalCallbackOnClick to the current dialog, whose
 * left or right handler runs only once a dialog has been set with setDialog.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class RewardDialogBinding extends AbstractRewardDialogBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 3 to 15 of the bindings array; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray sparseIntArray;

    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.dialog_constraint_layout, 3);
        sparseIntArray.put(R.id.txt_title, 4);
        sparseIntArray.put(R.id.img_reward, 5);
        sparseIntArray.put(R.id.txt_reward_layout, 6);
        sparseIntArray.put(R.id.txt_reward, 7);
        sparseIntArray.put(R.id.layout_phone_card_reward, 8);
        sparseIntArray.put(R.id.txt_card_supplier, 9);
        sparseIntArray.put(R.id.txt_card_value, 10);
        sparseIntArray.put(R.id.txt_card_code, 11);
        sparseIntArray.put(R.id.layoutCardSerial, 12);
        sparseIntArray.put(R.id.txt_card_serial, 13);
        sparseIntArray.put(R.id.divider_line, 14);
        sparseIntArray.put(R.id.txt_note, 15);
    }

    /**
     * Bit 0x1 marks a changed dialog and bit 0x2 a full invalidation; -1 sets both until
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public RewardDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                includedLayouts, sparseIntArray));
    }

    public RewardDialogBinding(DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // No observed fields are tracked; each cast requires the mapped view at that slot to have
        // that type, e.g. slot 14 may be any View.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[14]
                , (CustomImageView) bindings[5]
                , (LinearLayout) bindings[12]
                , (LinearLayoutCompat) bindings[8]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[7]
                , (FrameLayout) bindings[6]
                , (CustomTextView) bindings[4]
        );
        this.buttonRight.setTag(null);
        this.buttonLeft.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        // Runs after both callbacks exist, so the first executeBindings has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, so the next executeBindings attaches both click listeners
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setDialog(@Nullable RewardCongratulationDialog dialog) {
        // No view is bound to the dialog; the click callbacks read this field at click time, so a
        // new dialog takes effect without reattaching listeners.
        this.dialog = dialog;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not act on, so a dialog change alone leaves
            // the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock and applied after it, so flags raised
        // while binding runs stay set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setDialog alone the flags are 0x1, so 0x1 & 0x2 is 0 and no listener is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonRight.setOnClickListener(mCallback3);
            this.buttonLeft.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dialogNonNull = false;
        // Any source id other than 1 or 2 matches no case, and the click does nothing.
        switch(sourceId) {
            case 2: {
                // The field is read once into a local, so the null check and the call use the same
                // dialog even if setDialog runs in between; with no dialog set, the click does
                // nothing.
                RewardCongratulationDialog currentDialog = dialog;
                dialogNonNull = currentDialog != null;
                if (dialogNonNull) {
                    currentDialog.onRightButtonClick();
                }
                break;
            }
            case 1: {
                RewardCongratulationDialog currentDialog = dialog;
                dialogNonNull = currentDialog != null;
                if (dialogNonNull) {
                    currentDialog.onLeftButtonClick();
                }
                break;
            }
        }
    }
}
