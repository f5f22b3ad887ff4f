/*
 * Data binding for a player detail screen with a video player, a poster, a title block, playback
 * buttons and two grids. An included progress layout is bound as contentBinding, and invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it. Bit 0 of dirtyFlags
 * records a change reported by the included binding and bit 1 a full invalidation; executing
 * clears both and then runs the included binding. The static tables map 24 view ids and one
 * include to slots of a 26-entry array, where slot 0 is the root frame.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.HomeSearchView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PlayerDetailBinding extends HomeLayoutBinding {
    /**
     * Declares that the root in slot 0 contains one include, layout_progress, whose binding lands
     * in slot 1 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.player_view, 2);
        VIEWS_WITH_IDS.put(R.id.poster, 3);
        VIEWS_WITH_IDS.put(R.id.mask_detail, 4);
        VIEWS_WITH_IDS.put(R.id.group_content, 5);
        VIEWS_WITH_IDS.put(R.id.page_1, 6);
        VIEWS_WITH_IDS.put(R.id.top, 7);
        VIEWS_WITH_IDS.put(R.id.bottom, 8);
        VIEWS_WITH_IDS.put(R.id.search_view, 9);
        VIEWS_WITH_IDS.put(R.id.setting_view, 10);
        VIEWS_WITH_IDS.put(R.id.setting_title, 11);
        VIEWS_WITH_IDS.put(R.id.rv_service, 12);
        VIEWS_WITH_IDS.put(R.id.group_title, 13);
        VIEWS_WITH_IDS.put(R.id.tv_title_movie, 14);
        VIEWS_WITH_IDS.put(R.id.movie_age, 15);
        VIEWS_WITH_IDS.put(R.id.iv_title_movie, 16);
        VIEWS_WITH_IDS.put(R.id.line_description, 17);
        VIEWS_WITH_IDS.put(R.id.tv_description_movie, 18);
        VIEWS_WITH_IDS.put(R.id.button_play, 19);
        VIEWS_WITH_IDS.put(R.id.button_prev, 20);
        VIEWS_WITH_IDS.put(R.id.button_next, 21);
        VIEWS_WITH_IDS.put(R.id.group_event, 22);
        VIEWS_WITH_IDS.put(R.id.event_icon, 23);
        VIEWS_WITH_IDS.put(R.id.event_state_view, 24);
        VIEWS_WITH_IDS.put(R.id.rv_page2, 25);
    }

    public PlayerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 26 slots: the root, the included progress binding and the 24 ids
        // listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    public PlayerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match VIEWS_WITH_IDS and the include table, or the cast picks the
        // wrong view and construction fails; the 1 is the count of observed local fields, which is
        // the included binding.
        super(bindingComponent, root, 1,
                (Guideline) bindings[8],
                (CustomImageView) bindings[21],
                (LinearLayoutCompat) bindings[19],
                (CustomImageView) bindings[20],
                (FrameLayout) bindings[0],
                (CustomImageView) bindings[23],
                (CustomTextView) bindings[24],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[22],
                (LinearLayoutCompat) bindings[13],
                (CustomImageView) bindings[16],
                (View) bindings[17],
                (ItemBinding) bindings[1],
                (View) bindings[4],
                (CustomTextView) bindings[15],
                (ConstraintLayout) bindings[6],
                (StyledPlayerView) bindings[2],
                (CustomImageView) bindings[3],
                (CustomVerticalGridView) bindings[25],
                (CustomHorizontalGridView) bindings[12],
                (HomeSearchView) bindings[9],
                (CustomTextView) bindings[11],
                (CustomImageView) bindings[10],
                (Guideline) bindings[7],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[14]);
        this.frameLayout.setTag(null);
        // Links the included progress binding to this binding as its container.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included binding is invalidated too, so both are rebound on the next pass.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle as
        // this screen.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included progress binding, is observed; any other index is
        // ignored.
        if (i != 0) {
            return false;
        }
        return onProgressChanged((ItemBinding) obj, i2);
    }

    public final boolean onProgressChanged(ItemBinding customProgressBar, int i) {
        // Only a whole-object change, field id 0, sets dirty bit 0; changes to a single property
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No values of its own are bound, so executing only clears the flags and flushes the
        // included binding.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
