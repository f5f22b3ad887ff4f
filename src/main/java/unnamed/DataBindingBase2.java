/*
 * Finds the five identified views of fragment_extra_product_terms once, through mapBindings and
 * the id-to-slot table, and casts them into typed fields. With no expressions, the binding only
 * keeps a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of the fragment_extra_product_terms layout (BaseExtraProductFragment): the product's text
 * (webView), the agree toggle with its check icon, and the back and continue buttons.
 */
public class DataBindingBase2 extends ViewDataBinding {
    /**
     * This is null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot numbers must stay
     * below the 6 passed in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final WebView webView;
    public final LinearLayout agreeToggle;
    public final ImageView agreeCheckIcon;
    public final Button buttonBack;
    public final Button buttonContinue;
    /**
     * It is -1 until the constructor's invalidateAll sets it to 1; any nonzero value makes
     * hasPendingBindings true.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.web_view, 1);
        VIEWS_WITH_IDS.put(R.id.agree_toggle, 2);
        VIEWS_WITH_IDS.put(R.id.agree_check_icon, 3);
        VIEWS_WITH_IDS.put(R.id.button_back, 4);
        VIEWS_WITH_IDS.put(R.id.button_continue, 5);
    }

    public DataBindingBase2(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size, one slot for the root plus five views, so adding a slot means
        // raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private DataBindingBase2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException at construction if the layout's view with that id
        // has a different type.
        this.webView = (WebView) objArr[1];
        this.agreeToggle = (LinearLayout) objArr[2];
        this.agreeCheckIcon = (ImageView) objArr[3];
        this.buttonBack = (Button) objArr[4];
        this.buttonContinue = (Button) objArr[5];
        ((View) objArr[0]).setTag(null);
        // The root's plain tag has just been cleared, and setRootTag now records this binding on
        // the root.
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
    protected void executeBindings() {
        synchronized (this) {
            // The views are filled by the fragment, so executing only clears the dirty flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
