/*
 * Concrete binding built on GifLoadingBinding for a layout with two constraint layouts, an image,
 * a GIF view, a text view and two text buttons. The two-argument constructor has mapBindings fill
 * a seven-slot array with the root and the six views listed in sViewsWithIds. The three-argument
 * constructor then passes those views to the superclass and schedules a rebind. No fields are
 * observed, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ComingSoonAlarmBinding extends GifLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bg_coming_soon, 1);
        sViewsWithIds.put(R.id.background_alarm_top, 2);
        sViewsWithIds.put(R.id.alarm_gif, 3);
        sViewsWithIds.put(R.id.txt, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    public ComingSoonAlarmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ComingSoonAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, not slot order: slot 3 (alarm_gif) goes first as
        // the GifImageView, then slots 2 and 1. Slot 6 (btn_cancel) comes before slot 5
        // (btn_continue), slot 0 is the root, and slot 4 (txt) is last.
        super(bindingComponent, root, 0, (GifImageView) bindings[3], (CustomImageView) bindings[2], (ConstraintLayout) bindings[1], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (ConstraintLayout) bindings[0], (CustomTextView) bindings[4]);
        // invalidateAll just below replaces this -1 with 2; both values are nonzero, so
        // hasPendingBindings stays true until executeBindings runs.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }
}
