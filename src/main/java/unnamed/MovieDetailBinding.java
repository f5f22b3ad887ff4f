/*
 * Binds the movie detail layout: 31 views, including an included progress layout with its own
 * nested binding. The static tables tell mapBindings where each view lands in the bindings array,
 * and the constructor hands those entries to the base class. Apart from the progress child, this
 * class binds no data. Its dirty flags only track invalidation and progress changes, while
 * rebinds, pending checks and the lifecycle owner are forwarded to the child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MovieDetailBinding extends MovieDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        // There are 31 slots, one per binding index; the root at index 0 includes layout_progress,
        // whose binding is stored at index 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps each view id to its binding index, 2 to 30, which is the slot order the constructor
        // reads.
        sparseIntArray.put(R.id.poster, 2);
        sViewsWithIds.put(R.id.mask_poster, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.group_title, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.movie_age, 7);
        sViewsWithIds.put(R.id.year, 8);
        sViewsWithIds.put(R.id.divider_duration, 9);
        sViewsWithIds.put(R.id.duration, 10);
        sViewsWithIds.put(R.id.divider_genre, 11);
        sViewsWithIds.put(R.id.genre, 12);
        sViewsWithIds.put(R.id.divider_total_episode, 13);
        sViewsWithIds.put(R.id.total_episode, 14);
        sViewsWithIds.put(R.id.director, 15);
        sViewsWithIds.put(R.id.actors, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.button_play, 18);
        sViewsWithIds.put(R.id.button_play_text, 19);
        sViewsWithIds.put(R.id.button_choose_episode, 20);
        sViewsWithIds.put(R.id.button_like, 21);
        sViewsWithIds.put(R.id.ic_like, 22);
        sViewsWithIds.put(R.id.text_like, 23);
        sViewsWithIds.put(R.id.button_dislike, 24);
        sViewsWithIds.put(R.id.ic_dislike, 25);
        sViewsWithIds.put(R.id.text_dislike, 26);
        sViewsWithIds.put(R.id.button_trailer, 27);
        sViewsWithIds.put(R.id.title_related, 28);
        sViewsWithIds.put(R.id.title_related_text, 29);
        sViewsWithIds.put(R.id.rv_related, 30);
    }

    public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the count of local observable fields; bindings[1] is the progress
        // binding and every other entry is a view.
        super(bindingComponent, root, 1, (CustomTextView) bindings[16], (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[24], (LinearLayoutCompat) bindings[21], (LinearLayoutCompat) bindings[18], (CustomTextView) bindings[19], (LinearLayoutCompat) bindings[27], (LinearLayoutCompat) bindings[4], (CustomTextView) bindings[17], (CustomTextView) bindings[15], (View) bindings[9], (View) bindings[11], (View) bindings[13], (CustomTextView) bindings[10], (CustomTextView) bindings[12], (LinearLayoutCompat) bindings[5], (CustomImageView) bindings[25], (CustomImageView) bindings[22], (ItemBinding) bindings[1], (View) bindings[3], (CustomTextView) bindings[7], (CustomImageView) bindings[2], (CustomHorizontalGridView) bindings[30], (CustomTextView) bindings[26], (CustomTextView) bindings[23], (CustomTextView) bindings[6], (LinearLayoutCompat) bindings[28], (CustomTextView) bindings[29], (CustomTextView) bindings[14], (CustomTextView) bindings[8]);
        this.mDirtyFlags = -1;
        // Registers the progress binding as a child so it is rebound together with this one.
        setContainedBinding(this.progress);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 comes from progress changes.
            this.mDirtyFlags = 2;
        }
        // The child must be invalidated too, because it keeps its own dirty flags.
        this.progress.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending pass in the child counts as pending for this
        // binding.
        if (this.progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the progress binding.
            case 0:
                return onProgressFieldChange((ItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onProgressFieldChange(ItemBinding progressBinding, int fieldId) {
        // Only field id 0 sets bit 1 and reports the change as handled; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.progress);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle.
        this.progress.setLifecycleOwner(lifecycleOwner);
    }
}
