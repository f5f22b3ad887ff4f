/*
 * Maps the layout's views that have ids into the binding's fields. The static table gives each id
 * a slot, mapBindings fills an array of 14 by those slots with the root at 0, and the private
 * constructor casts each slot to its view type for the base class. With no variables, the dirty
 * flag only records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * The binding the data binding plugin generates for fragment_vnpt_meeting_detail_with_banner (no
 * bound expressions): the views of MeetingDetailWithBannerBinding, found by id.
 */
public class MeetingDetailWithBannerBindingImpl extends MeetingDetailWithBannerBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Order matters: the id at index i lands in slot i + 1, which must match the constructor's
        // casts. For example, R.id.list_meeting is at index 5, so it lands in slot 6, the
        // CustomHorizontalGridView.
        int[] ids = {R.id.banner_image, R.id.guideline_start, R.id.guideline_top, R.id.guideline_end, R.id.guideline_bottom,
                R.id.list_meeting, R.id.guideline_center, R.id.tv_title_meeting, R.id.meeting_subtitle, R.id.meeting_info,
                R.id.meeting_time, R.id.meeting_description, R.id.meeting_action};
        // Slot 0 is kept for the root view, so id slots start at 1.
        for (int i = 0; i < ids.length; i++) VIEWS_WITH_IDS.put(ids[i], i + 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public MeetingDetailWithBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the root plus thirteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private MeetingDetailWithBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 is the count of observable fields given to the base class; no field here is
        // watched for changes.
        super(bindingComponent, root, 0, (vn.brivinia.mytvb2c.widget.CustomImageView) b[1],
                (androidx.constraintlayout.widget.Guideline) b[2], (androidx.constraintlayout.widget.Guideline) b[3],
                (androidx.constraintlayout.widget.Guideline) b[4], (androidx.constraintlayout.widget.Guideline) b[5],
                (vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) b[6], (androidx.constraintlayout.widget.Guideline) b[7],
                (vn.brivinia.mytvb2c.widget.CustomTextView) b[8], (vn.brivinia.mytvb2c.widget.CustomTextView) b[9],
                (vn.brivinia.mytvb2c.widget.CustomTextView) b[10], (vn.brivinia.mytvb2c.widget.CustomTextView) b[11],
                (vn.brivinia.mytvb2c.widget.CustomTextView) b[12], (vn.brivinia.mytvb2c.widget.CustomTextView) b[13]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which executeBindings then clears.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id is refused with false.
        return false;
    }
}
