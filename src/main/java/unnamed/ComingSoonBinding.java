/*
 * Finds the four views with ids in the layout once and keeps them as final fields. With no
 * variables and no observed fields, the bind cycle only sets and clears a pending flag, so the
 * holder of the binding sets the texts, image and clicks on the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the coming_soon_notification layout (ComingSoonDialog): poster, title and the continue and cancel buttons.
 */
public class ComingSoonBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomButton btnContinue;
    public final CustomButton btnCancel;
    public final ImageView imageView;
    public final CustomTextView titleText;
    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.btn_continue, 1);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 2);
        VIEWS_WITH_IDS.put(R.id.image_view, 3);
        VIEWS_WITH_IDS.put(R.id.title_text, 4);
    }

    public ComingSoonBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, the root plus the four ids, so it must stay one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ComingSoonBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.btnContinue = (CustomButton) objArr[1];
        this.btnCancel = (CustomButton) objArr[2];
        this.imageView = (ImageView) objArr[3];
        this.titleText = (CustomTextView) objArr[4];
        ((View) objArr[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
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
