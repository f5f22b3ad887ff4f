/*
 * Carries the same grid fields as FragmentBaseGridSimpleBinding (cateNameSimple, loadingProgress,
 * logo, recycler, recyclerCate, searchView, textError) plus the ranking parts, each a final field
 * assigned once in the constructor. The two classes share no parent beyond ViewDataBinding, so
 * code written against one does not accept the other.
 */
package vn.brivinia.mytvb2c.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import unnamed.HeaderSectionView;
import unnamed.LayoutLoadingCircleProgressBinding;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_sport_schedule (SportScheduleFragment): the logo, category row and search of
 * the grid screens, the schedule and ranking tabs, the schedule list, and the ranking table with
 * its header and group label.
 */
public abstract class FragmentSportScheduleBinding extends ViewDataBinding {
    public final CustomTextView cateNameSimple;
    public final CustomTextView labelGroup;
    public final LinearLayoutCompat layoutHeaderRanking;
    public final LinearLayoutCompat layoutSubCate;
    /**
     * A nested binding of the included loading layout rather than a view.
     */
    public final LayoutLoadingCircleProgressBinding loadingProgress;
    public final CustomImageView logo;
    public final CustomVerticalGridView recycler;
    public final CustomHorizontalGridView recyclerCate;
    public final CustomVerticalGridView recyclerRanking;
    public final HeaderSectionView searchView;
    public final CustomTextView subcateRankings;
    public final CustomTextView subcateSchedule;
    public final CustomTextView textError;

    /**
     * Arguments are positional and several share a type: five CustomTextView, two
     * CustomVerticalGridView and two LinearLayoutCompat. Callers must keep this exact order,
     * because a swap still compiles and binds the wrong view.
     */
    protected FragmentSportScheduleBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView cateNameSimple, CustomTextView labelGroup, LinearLayoutCompat layoutHeaderRanking,
            LinearLayoutCompat layoutSubCate, LayoutLoadingCircleProgressBinding loadingProgress, CustomImageView logo,
            CustomVerticalGridView recycler, CustomHorizontalGridView recyclerCate, CustomVerticalGridView recyclerRanking,
            HeaderSectionView searchView, CustomTextView subcateRankings, CustomTextView subcateSchedule,
            CustomTextView textError) {
        // The first three arguments pass unchanged to ViewDataBinding; the rest are stored as
        // given.
        super(bindingComponent, root, localFieldCount);
        this.cateNameSimple = cateNameSimple;
        this.labelGroup = labelGroup;
        this.layoutHeaderRanking = layoutHeaderRanking;
        this.layoutSubCate = layoutSubCate;
        this.loadingProgress = loadingProgress;
        this.logo = logo;
        this.recycler = recycler;
        this.recyclerCate = recyclerCate;
        this.recyclerRanking = recyclerRanking;
        this.searchView = searchView;
        this.subcateRankings = subcateRankings;
        this.subcateSchedule = subcateSchedule;
        this.textError = textError;
    }
}
