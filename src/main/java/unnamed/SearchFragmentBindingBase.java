/*
 * Holds typed references to the views of the search screen's layout, so that a generated subclass
 * resolves them once and the fragment reaches them by field. The subclass passes each view to the
 * constructor. The constructor first hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores the fields, which never change afterwards. No layout variables are
 * bound, so setVariable rejects every id and screen state is pushed straight into these views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SearchFragmentBinding (the data binding plugin generates it from the layout; written from
 * what SearchFragmentBinding passes to it and uses).
 */
public abstract class SearchFragmentBindingBase extends ViewDataBinding {
    public final android.view.View backgroundSearchResult;
    /**
     * A Guideline is invisible and only positions other views, so it has no content to update.
     */
    public final androidx.constraintlayout.widget.Guideline divider;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references together, so
     * showing or hiding it affects all the result views it lists at once.
     */
    public final androidx.constraintlayout.widget.Group groupResult;
    public final vn.brivinia.mytvb2c.widget.KeyBoardSearch keyBoard;
    public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recyclerCate;
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recyclerResult;
    public final vn.brivinia.mytvb2c.widget.CustomVerticalGridView recyclerSuggestion;
    public final vn.brivinia.mytvb2c.widget.CustomSearchView searchView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textNoData;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textOtherSuggestion;
    public final android.view.View viewHelper;

    protected SearchFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View backgroundSearchResult,
            androidx.constraintlayout.widget.Guideline divider,
            androidx.constraintlayout.widget.Group groupResult,
            vn.brivinia.mytvb2c.widget.KeyBoardSearch keyBoard,
            androidx.constraintlayout.widget.ConstraintLayout searchContainer,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recyclerCate,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recyclerResult,
            vn.brivinia.mytvb2c.widget.CustomVerticalGridView recyclerSuggestion,
            vn.brivinia.mytvb2c.widget.CustomSearchView searchView,
            vn.brivinia.mytvb2c.widget.CustomTextView textNoData,
            vn.brivinia.mytvb2c.widget.CustomTextView textOtherSuggestion,
            android.view.View viewHelper) {
        // Java requires the super call first; it records the root and how many observable fields
        // ViewDataBinding tracks for changes.
        super(bindingComponent, root, localFieldCount);
        this.backgroundSearchResult = backgroundSearchResult;
        this.divider = divider;
        this.groupResult = groupResult;
        this.keyBoard = keyBoard;
        this.searchContainer = searchContainer;
        this.recyclerCate = recyclerCate;
        this.recyclerResult = recyclerResult;
        this.recyclerSuggestion = recyclerSuggestion;
        this.searchView = searchView;
        this.textNoData = textNoData;
        this.textOtherSuggestion = textOtherSuggestion;
        this.viewHelper = viewHelper;
    }

    /**
     * The same false answer comes back for every id, so a caller that tries to set a variable
     * generically gets no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
