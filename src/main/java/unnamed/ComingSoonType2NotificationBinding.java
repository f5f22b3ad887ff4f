/*
 * Finds the title and the two buttons of the layout once and keeps them as final fields. With no
 * variables and no observed fields, the bind cycle only sets and clears a pending flag, so the
 * holder sets text and clicks on the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the coming_soon_type_2_notification layout (ComingSoonDialog2): title and the continue and cancel buttons.
 */
public class ComingSoonType2NotificationBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot index in the array that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomButton btnContinue;
    public final CustomButton btnCancel;
    public final CustomTextView txtTitle;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1. executeBindings
     * resets it to 0, after which hasPendingBindings returns false.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.btn_continue, 1);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 2);
        VIEWS_WITH_IDS.put(R.id.txt_title, 3);
    }

    public ComingSoonType2NotificationBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and three ids. Adding a view with an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ComingSoonType2NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.btnContinue = (CustomButton) objArr[1];
        this.btnCancel = (CustomButton) objArr[2];
        this.txtTitle = (CustomTextView) objArr[3];
        ((View) objArr[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
