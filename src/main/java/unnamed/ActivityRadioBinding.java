/*
 * Binds the radio layout's web view, which has no expressions: the constructor finds the view by
 * id, and the dirty flag only tracks whether the empty bind has run.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of activity_radio (RadioFragment): the web view that shows the bundled radio page. It
 * holds no expressions.
 */
public class ActivityRadioBinding extends ViewDataBinding {
    public final WebView webView;
    public long mDirtyFlags = -1L;

    public ActivityRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Found with findViewById instead of mapBindings, so the field is null if the layout has
        // no web_view.
        this.webView = root.findViewById(R.id.web_view);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so binding only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
