/*
 * Connects a numeric keypad dialog's two buttons to a KeyCodeDialog. The constructor builds two
 * click listeners, and the first binding pass attaches them. Each click reaches
 * _internalCallbackOnClick, which reads the current dialog at that moment and either dismisses it
 * or calls onContinueClick. setDialog therefore only stores the dialog, and a new dialog needs no
 * listener rewiring.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

public class DialogNumpadBinding extends DialogNumpadBindingBase implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 10. Slots 1 and 2 hold the two buttons whose tags are cleared below,
        // and slot 0 holds the root.
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtCell1, 4);
        sViewsWithIds.put(R.id.txtCell2, 5);
        sViewsWithIds.put(R.id.txtCell3, 6);
        sViewsWithIds.put(R.id.txtCell4, 7);
        sViewsWithIds.put(R.id.frameNumericKeypad, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.txtNote, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    /**
     * Attached to btnCancel; it is built with id 1, the case that dismisses the dialog.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to btnContinue; it is built with id 2, the case that calls onContinueClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogNumpadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogNumpadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[1]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
                , (android.view.View) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[5]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[10]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3]
                );
        this.btnCancel.setTag(null);
        this.btnContinue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the pass it schedules attaches
        // them.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setDialog(@Nullable KeyCodeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Bit 0x1 fails the 0x2 test in executeBindings, so setting a dialog reattaches
            // nothing; clicks read mDialog only when they happen.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full refresh from invalidateAll sets bit 0x2, so the listeners are attached on
        // that pass and are left alone after setDialog.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback1);
            this.btnContinue.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                KeyCodeDialog dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // A click before setDialog, or after setDialog(null), does nothing.
                if (dialogJavaLangObjectNull) {



                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                KeyCodeDialog dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onContinueClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
