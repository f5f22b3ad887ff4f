/*
 * Data binding for a layout with an image, a button group and two buttons. It has no variables, so
 * binding only clears the dirty flag. The constructor maps the views into an array and hands them
 * to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class TitleButtonBinding extends CardItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings, where slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // There are no observable fields, so no change marks the binding dirty.
        return false;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.group_button, 2);
        VIEWS_WITH_IDS.put(R.id.button_view, 3);
        VIEWS_WITH_IDS.put(R.id.button_close, 4);
    }

    public TitleButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public TitleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (CustomTextView) objArr[4], (CustomTextView) objArr[3], (LinearLayoutCompat) objArr[2], (ImageView) objArr[1]);
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clears the binding tag on the root after mapping, then setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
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
            if (this.dirtyFlags != 0) {
                // Pending until executeBindings resets the flag to zero.
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
