/*
 * Data binding for a layout whose only referenced view is the message text, with no variables to
 * bind. The public constructor has mapBindings collect the root and the message view into an
 * array, and the private one keeps the message view and queues a first bind. Because nothing is
 * bound, the dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, all under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the toast_coming_soon layout (ComingSoonToastDialog): the message text.
 */
public class ToastComingSoonBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills; text_message takes slot 1
     * because slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView textMessage;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.text_message, 1);
    }

    public ToastComingSoonBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array for the root plus text_message, and null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ToastComingSoonBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.textMessage = (CustomTextView) views[1];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Queues the first bind; with nothing bound, that bind only clears the flag.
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

    /**
     * Every id is refused, so data cannot reach this layout through variables; callers set the
     * text on textMessage directly.
     */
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
