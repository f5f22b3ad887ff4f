/*
 * Binds the prize list layout. mapBindings finds six views by id, and the superclass receives them
 * as typed fields. executeBindings wires the close button to the fragment given through setView.
 * setView stores the fragment and invalidates, and the listener reads it at click time, so a click
 * before setView does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_your_prize (YourPrizeFragment): the title, the prize list and the close
 * button, which goes back to the event's home (onOpenGiftClick).
 */
public class FragmentYourPrizeBindingImpl extends FragmentYourPrizeBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding is pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.txt_title, 1);
        VIEWS_WITH_IDS.put(R.id.txt_subtitle, 2);
        VIEWS_WITH_IDS.put(R.id.divider_line, 3);
        VIEWS_WITH_IDS.put(R.id.layout_container, 4);
        VIEWS_WITH_IDS.put(R.id.rvPrize, 5);
        VIEWS_WITH_IDS.put(R.id.btn_close, 6);
    }

    public FragmentYourPrizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is six ids at slots 1 to 6 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private FragmentYourPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slot order follows the static block: title, subtitle, divider, container, list,
        // close button.
        super(bindingComponent, root, 0, (CustomTextView) views[1], (CustomTextView) views[2], (View) views[3],
                (LinearLayout) views[4], (CustomVerticalGridView) views[5], (View) views[6]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(YourPrizeFragment view) {
        this.mView = view;
        // A full invalidate rather than one bit; this binding tracks a single flag, so both
        // schedule the same rebind.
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
        // Replaced on every rebind. The new listener reads mView when clicked, so it always calls
        // the latest fragment.
        btnClose.setOnClickListener(v -> {
            if (mView != null) mView.onOpenGiftClick();
        });
    }
}
