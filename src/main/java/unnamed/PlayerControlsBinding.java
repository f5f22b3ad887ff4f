/*
 * Data binding for the player controls layout; it binds no variables and only exposes its views. A
 * static table maps each view id to a slot index, and mapBindings fills an 83-slot array from the
 * inflated view. The constructor then hands those slots to the superclass as typed fields. With no
 * expressions, executeBindings only clears the dirty flags and onFieldChange never reports a
 * change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.player.PlayerRecyclerView;
import androidx.databinding.DataBindingComponent;

public class PlayerControlsBinding extends PlayerControlsLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only bit 1 is used, set by invalidateAll; the constructor writes -1 before that.
     */
    public long dirtyFlags;

    static {
        // Slot 0 is reserved for the root layout, so ids start at slot 1 and run to 82, one below
        // the 83-slot count passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Each entry pairs a layout id with the index where mapBindings stores the found view. The
        // constructor reads the same indices, so renumbering an entry here means changing its cast
        // there too.
        sparseIntArray.put(R.id.vp_text_title, 1);
        sparseIntArray.put(R.id.guide_line, 2);
        sparseIntArray.put(R.id.control_feature, 3);
        sparseIntArray.put(R.id.seek_thumbnails_recycler, 4);
        sparseIntArray.put(R.id.recommendations_recycler, 5);
        // Slots 6 to 17 are passed to the superclass out of numeric order, for example slot 17
        // before slot 16, following the superclass parameter order.
        sparseIntArray.put(R.id.group_partition, 6);
        sparseIntArray.put(R.id.content_name, 7);
        sparseIntArray.put(R.id.layout_content_partition, 8);
        sparseIntArray.put(R.id.tv_year_movie, 9);
        sparseIntArray.put(R.id.tv_space1, 10);
        sparseIntArray.put(R.id.tv_type_movie, 11);
        sparseIntArray.put(R.id.tv_space2, 12);
        sparseIntArray.put(R.id.tv_total_partition_movie, 13);
        sparseIntArray.put(R.id.partitions_recycler, 14);
        sparseIntArray.put(R.id.group_next_prev_partition, 15);
        sparseIntArray.put(R.id.button_prev_partition, 16);
        sparseIntArray.put(R.id.button_next_partition, 17);
        // Slots 18 to 25 form one group: 21 and 25 are cast to CustomRecyclerView, 22 to a plain
        // View, and the rest to LinearLayoutCompat or CustomTextView.
        sparseIntArray.put(R.id.group_track_selection, 18);
        sparseIntArray.put(R.id.group_subtitle, 19);
        sparseIntArray.put(R.id.label_subtitle, 20);
        sparseIntArray.put(R.id.recycler_subtitle, 21);
        sparseIntArray.put(R.id.center_line_track_selection, 22);
        sparseIntArray.put(R.id.group_audio, 23);
        sparseIntArray.put(R.id.label_audio, 24);
        sparseIntArray.put(R.id.recycler_audio, 25);
        // Slots 26 to 28 hold two CustomTextViews and a ProgressBar. If slot 28 does not inflate
        // as a ProgressBar, the constructor's cast throws ClassCastException.
        sparseIntArray.put(R.id.vp_text_elapsed_time, 26);
        sparseIntArray.put(R.id.vp_text_total_time, 27);
        sparseIntArray.put(R.id.progress_bar, 28);
        sparseIntArray.put(R.id.btn_prev, 29);
        sparseIntArray.put(R.id.poster_content_prev, 30);
        sparseIntArray.put(R.id.text_content_prev, 31);
        sparseIntArray.put(R.id.title_content_prev, 32);
        sparseIntArray.put(R.id.btn_recommendation_playlist, 33);
        sparseIntArray.put(R.id.btn_add_content_playlist, 34);
        sparseIntArray.put(R.id.btn_seek, 35);
        // From here on, most buttons are followed by three tooltip slots: a LinearLayoutCompat
        // container, an ImageView icon and a TextView label, such as 36, 37 and 38 after the
        // button at 35.
        sparseIntArray.put(R.id.layout_tooltip_btn_seek, 36);
        sparseIntArray.put(R.id.ic_tooltip_btn_seek, 37);
        sparseIntArray.put(R.id.txt_tooltip_btn_seek, 38);
        // Unlike the other buttons, slot 39 is cast to CustomTextView rather than ImageView.
        sparseIntArray.put(R.id.btn_speed, 39);
        sparseIntArray.put(R.id.layout_tooltip_btn_speed, 40);
        sparseIntArray.put(R.id.ic_tooltip_btn_speed, 41);
        sparseIntArray.put(R.id.txt_tooltip_btn_speed, 42);
        sparseIntArray.put(R.id.btn_partition, 43);
        sparseIntArray.put(R.id.layout_tooltip_btn_partition, 44);
        sparseIntArray.put(R.id.ic_tooltip_btn_partition, 45);
        sparseIntArray.put(R.id.txt_tooltip_btn_partition, 46);
        // Slot 47 has no tooltip slots after it; the next button takes slot 48.
        sparseIntArray.put(R.id.btn_attendance, 47);
        sparseIntArray.put(R.id.btn_play, 48);
        sparseIntArray.put(R.id.layout_tooltip_btn_play, 49);
        sparseIntArray.put(R.id.ic_tooltip_btn_play, 50);
        sparseIntArray.put(R.id.txt_tooltip_btn_play, 51);
        sparseIntArray.put(R.id.btn_add, 52);
        sparseIntArray.put(R.id.layout_tooltip_btn_add, 53);
        sparseIntArray.put(R.id.ic_tooltip_btn_dd, 54);
        sparseIntArray.put(R.id.txt_tooltip_btn_add, 55);
        sparseIntArray.put(R.id.btn_like, 56);
        sparseIntArray.put(R.id.layout_tooltip_btn_fav, 57);
        sparseIntArray.put(R.id.ic_tooltip_btn_fav, 58);
        sparseIntArray.put(R.id.txt_tooltip_btn_fav, 59);
        sparseIntArray.put(R.id.btn_schedule, 60);
        sparseIntArray.put(R.id.layout_tooltip_btn_schedule, 61);
        sparseIntArray.put(R.id.ic_tooltip_btn_schedule, 62);
        sparseIntArray.put(R.id.txt_tooltip_btn_schedule, 63);
        sparseIntArray.put(R.id.btn_dislike, 64);
        sparseIntArray.put(R.id.layout_tooltip_btn_dislike, 65);
        sparseIntArray.put(R.id.ic_tooltip_btn_dislike, 66);
        sparseIntArray.put(R.id.txt_tooltip_btn_dislike, 67);
        sparseIntArray.put(R.id.btn_track_selection, 68);
        sparseIntArray.put(R.id.layout_tooltip_btn_track_selection, 69);
        sparseIntArray.put(R.id.ic_tooltip_btn_track_selection, 70);
        sparseIntArray.put(R.id.txt_tooltip_btn_track_selection, 71);
        sparseIntArray.put(R.id.btn_recommendation, 72);
        sparseIntArray.put(R.id.layout_tooltip_btn_recommendation, 73);
        sparseIntArray.put(R.id.ic_tooltip_btn_recommendation, 74);
        sparseIntArray.put(R.id.txt_tooltip_btn_recommendation, 75);
        // Slots 76 to 78 are single ImageView buttons with no tooltip slots.
        sparseIntArray.put(R.id.btn_repeat, 76);
        sparseIntArray.put(R.id.btn_shuffle, 77);
        sparseIntArray.put(R.id.btn_remove_ad, 78);
        // Slots 79 and 29 are cast to RelativeLayout. The poster and two text slots tied to each
        // of them (80 to 82 and 30 to 32) are cast to CustomImageView and CustomTextView.
        sparseIntArray.put(R.id.btn_next, 79);
        sparseIntArray.put(R.id.text_content_next, 80);
        sparseIntArray.put(R.id.title_content_next, 81);
        sparseIntArray.put(R.id.poster_content_next, 82);
    }

    public PlayerControlsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 83 counts the root at slot 0 plus the 82 mapped ids; no included layouts are bound.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 83, INCLUDES, VIEWS_WITH_IDS));
    }

    public PlayerControlsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order; the first, objArr[52],
        // is the view registered for btn_add. Each cast must match the view class in the inflated
        // layout.
        super(dataBindingComponent, view, 0, (ImageView) objArr[52], (ImageView) objArr[34], (ImageView) objArr[47], (ImageView) objArr[64], (ImageView) objArr[56], (RelativeLayout) objArr[79], (ImageView) objArr[43], (ImageView) objArr[48], (RelativeLayout) objArr[29], (ImageView) objArr[72], (ImageView) objArr[33], (ImageView) objArr[78], (ImageView) objArr[76], (ImageView) objArr[60], (ImageView) objArr[35], (ImageView) objArr[77], (CustomTextView) objArr[39], (ImageView) objArr[68], (LinearLayoutCompat) objArr[17], (LinearLayoutCompat) objArr[16], (View) objArr[22], (CustomTextView) objArr[7], (FrameLayout) objArr[3], (LinearLayoutCompat) objArr[23], (ConstraintLayout) objArr[0], (LinearLayoutCompat) objArr[15], (ConstraintLayout) objArr[6], (LinearLayoutCompat) objArr[19], (LinearLayoutCompat) objArr[18], (Guideline) objArr[2], (ImageView) objArr[54], (ImageView) objArr[66], (ImageView) objArr[58], (ImageView) objArr[45], (ImageView) objArr[50], (ImageView) objArr[74], (ImageView) objArr[62], (ImageView) objArr[37], (ImageView) objArr[41], (ImageView) objArr[70], (CustomTextView) objArr[24], (CustomTextView) objArr[20], (LinearLayoutCompat) objArr[8], (LinearLayoutCompat) objArr[53], (LinearLayoutCompat) objArr[65], (LinearLayoutCompat) objArr[57], (LinearLayoutCompat) objArr[44], (LinearLayoutCompat) objArr[49], (LinearLayoutCompat) objArr[73], (LinearLayoutCompat) objArr[61], (LinearLayoutCompat) objArr[36], (LinearLayoutCompat) objArr[40], (LinearLayoutCompat) objArr[69], (CustomVerticalGridView) objArr[14], (CustomImageView) objArr[82], (CustomImageView) objArr[30], (ProgressBar) objArr[28], (CustomHorizontalGridView) objArr[5], (CustomRecyclerView) objArr[25], (CustomRecyclerView) objArr[21], (PlayerRecyclerView) objArr[4], (CustomTextView) objArr[80], (CustomTextView) objArr[31], (CustomTextView) objArr[81], (CustomTextView) objArr[32], (CustomTextView) objArr[10], (CustomTextView) objArr[12], (CustomTextView) objArr[13], (CustomTextView) objArr[11], (CustomTextView) objArr[9], (TextView) objArr[55], (TextView) objArr[67], (TextView) objArr[59], (TextView) objArr[46], (TextView) objArr[51], (TextView) objArr[75], (TextView) objArr[63], (TextView) objArr[38], (TextView) objArr[42], (TextView) objArr[71], (CustomTextView) objArr[26], (CustomTextView) objArr[1], (CustomTextView) objArr[27]);
        // -1 marks all bits dirty until invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1L;
        // Clears the binding tag data binding left on the root, now that mapBindings has located
        // it.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a pass only clears the flags and writes nothing
            // to the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields or variables, so no change is ever reported.
        return false;
    }
}
