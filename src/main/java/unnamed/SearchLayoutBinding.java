/*
 * Gives typed access to the views of one search layout, held in final fields that the constructor
 * sets once.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.KeyBoardSearch;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.widget.CustomSearchView;

public abstract class SearchLayoutBinding
extends ViewDataBinding {

    public final CustomTextView subtitleText;

    public final CustomTextView titleText;

    public final CustomSearchView searchView;

    public final CustomHorizontalGridView horizontalGridTop;

    public final CustomHorizontalGridView horizontalGridBottom;

    public final CustomVerticalGridView verticalGrid;

    /**
     * Arguments are bound by position. The two horizontal grids share a type, as do the two text
     * views and the four plain View arguments, so swapping any of them still compiles but wires
     * the wrong view to a field. Keep this order: emptyView, guideline, group, keyBoardSearch,
     * rootLayout, top grid, bottom grid, vertical grid, divider, searchView, title, subtitle,
     * footer.
     */
    public SearchLayoutBinding(Object object, View view, int localFieldCount, View view2, Guideline guideline, Group group, KeyBoardSearch keyBoardSearch, ConstraintLayout constraintLayout, CustomHorizontalGridView customHorizontalGridView, CustomHorizontalGridView customHorizontalGridView2, CustomVerticalGridView customVerticalGridView, View view3, CustomSearchView customSearchView, CustomTextView customTextView, CustomTextView customTextView2, View view4) {
        // The first three arguments go straight to ViewDataBinding.
        super(object, view, localFieldCount);
        this.emptyView = view2;
        this.guideline = guideline;
        this.group = group;
        this.keyBoardSearch = keyBoardSearch;
        this.rootLayout = constraintLayout;
        this.horizontalGridTop = customHorizontalGridView;
        this.horizontalGridBottom = customHorizontalGridView2;
        this.verticalGrid = customVerticalGridView;
        this.divider = view3;
        this.searchView = customSearchView;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.footerView = view4;
    }

    public final View emptyView;

    public final Guideline guideline;

    public final Group group;

    public final KeyBoardSearch keyBoardSearch;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final View footerView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
