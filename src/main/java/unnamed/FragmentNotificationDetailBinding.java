/*
 * Data binding for the notification detail layout, keeping the web view and the two buttons.
 * mapBindings fills a four-slot array from the id table, the private constructor reads slots 1 to
 * 3, and setRootTag links the root to this binding. The layout binds no variables, so the dirty
 * flag only tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of fragment_notification_detail (NotificationDetailFragment): the web view with the
 * notification text, the detail button and the close button. The layout declares no variables.
 */
public class FragmentNotificationDetailBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks a new binding as pending. invalidateAll sets 1 and schedules a rebind,
     * executeBindings sets 0, and hasPendingBindings reports any non-zero value as pending.
     */
    public long mDirtyFlags = -1L;

    public final WebView webContent;
    public final Button btnDetail;
    public final Button btnClose;

    static {
        sViewsWithIds.put(R.id.web_content, 1);
        sViewsWithIds.put(R.id.btn_detail, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    public FragmentNotificationDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webContent = (WebView) bindings[1];
        this.btnDetail = (Button) bindings[2];
        this.btnClose = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is bound, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
