/*
 * Looks up the views of fragment_channel_zero_home by id and passes them to the ChannelZeroBinding
 * constructor. mapBindings fills a 15-slot array: slot 0 is the root, and slots 1 to 14 come from
 * the id table. The dirty-flag methods follow the data-binding rebind cycle, but because the
 * layout has no variables, executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.brivinia.mytvb2c.R;

/**
 * The views of fragment_channel_zero_home found by id; the layout has no bound variables.
 */
public class ChannelZeroBindingImpl extends ChannelZeroBinding {
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses these slots to place
     * the found views.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.buffering, 1);
        VIEWS_WITH_IDS.put(R.id.button_fullscreen, 2);
        VIEWS_WITH_IDS.put(R.id.button_fullscreen_icon, 3);
        VIEWS_WITH_IDS.put(R.id.button_fullscreen_label, 4);
        VIEWS_WITH_IDS.put(R.id.button_play, 5);
        VIEWS_WITH_IDS.put(R.id.clips, 6);
        VIEWS_WITH_IDS.put(R.id.description, 7);
        VIEWS_WITH_IDS.put(R.id.divider, 8);
        VIEWS_WITH_IDS.put(R.id.empty_title, 9);
        VIEWS_WITH_IDS.put(R.id.expendable_part, 10);
        VIEWS_WITH_IDS.put(R.id.logo_mytv, 11);
        VIEWS_WITH_IDS.put(R.id.player_view, 12);
        VIEWS_WITH_IDS.put(R.id.title, 13);
        VIEWS_WITH_IDS.put(R.id.top_divider, 14);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ChannelZeroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 passed to mapBindings is the array size: the root plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }

    private ChannelZeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index must match the table: the root in slot 0 becomes container, and slot 12
        // becomes playerView.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
                , (View) bindings[5]
                , (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
                , (View) bindings[8]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[9]
                , (View) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[12]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[13]
                , (View) bindings[14]
        );
        // Clears the tag the layout set on the root before setRootTag links the root view to this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag and then calling requestRebind schedules a pass that ends in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        synchronized (this) {
            // Nothing is bound here; clearing the flag marks the pass as done.
            mDirtyFlags = 0;
        }
    }
}
