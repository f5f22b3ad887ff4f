/*
 * Binds the init-code dialog layout: it maps the five views of the layout, routes clicks on the
 * skip and init-code buttons to the bound dialog, and tracks pending work in a dirty-flag mask.
 * The constructor calls invalidateAll, which sets bit 0x2 and requests a rebind; executeBindings
 * then reads and clears the mask under the lock and attaches both click listeners when that bit is
 * set. Setting the dialog only marks bit 0x1, which triggers a rebind but no view change, since
 * the click handlers read the dialog field at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class DialogInitCodeBindingImpl extends DialogInitCodeBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the divider and bottom layout ids to slots 3 and 4 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    public long mDirtyFlags = -1;
    public final LinearLayoutCompat mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.layoutBottom, 4);
    }

    public DialogInitCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Id 1 comes from the skip button's handler; with no dialog set, the click does
                // nothing.
                InitCodeDialog notnull = dialog;
                boolean dialogNotNull = notnull != null;
                if (dialogNotNull) {
                    notnull.dismiss();
                }
                break;
            }
            case 2: {
                // Id 2 comes from the init-code button's handler.
                InitCodeDialog notnull = dialog;
                boolean dialogNotNull = notnull != null;
                if (dialogNotNull) {
                    notnull.onInitCodeClick();
                }
                break;
            }
        }
    }

    public DialogInitCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the skip button and 2 the init-code button; slots 3 and 4
        // come from the id table above.
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[1]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        );
        this.initCodeButton.setTag(null);
        this.skipButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 1);
        // Overwrites the initial -1 mask with 0x2 so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public void setDialog(InitCodeDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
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
            // Copying and zeroing under the lock means flags set while binding runs wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.initCodeButton.setOnClickListener(mCallback6);
            this.skipButton.setOnClickListener(mCallback5);
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
