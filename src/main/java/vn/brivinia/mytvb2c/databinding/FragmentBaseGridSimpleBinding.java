/*
 * Holds the screen's views as final fields, each assigned once in the constructor. A subclass
 * hands over every view when it is created, and callers then read the fields directly instead of
 * looking views up.
 */
package vn.brivinia.mytvb2c.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.HeaderSectionView;
import unnamed.LayoutLoadingCircleProgressBinding;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_base_grid_simple (BaseGridFragment's default layout): the loading circle,
 * logo, category name, the content grid, the category row, the search header and the error text.
 */
public abstract class FragmentBaseGridSimpleBinding extends ViewDataBinding {
    public final CustomTextView cateNameSimple;
    /**
     * A nested binding of the included loading layout rather than a view.
     */
    public final LayoutLoadingCircleProgressBinding loadingProgress;
    public final CustomImageView logo;
    public final CustomVerticalGridView recycler;
    public final CustomHorizontalGridView recyclerCate;
    public final HeaderSectionView searchView;
    public final CustomTextView textError;

    /**
     * Views are taken by position. cateNameSimple and textError share a type, so swapping them
     * still compiles but binds the wrong view.
     */
    protected FragmentBaseGridSimpleBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView cateNameSimple, LayoutLoadingCircleProgressBinding loadingProgress, CustomImageView logo,
            CustomVerticalGridView recycler, CustomHorizontalGridView recyclerCate, HeaderSectionView searchView,
            CustomTextView textError) {
        // bindingComponent, root and localFieldCount go unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.cateNameSimple = cateNameSimple;
        this.loadingProgress = loadingProgress;
        this.logo = logo;
        this.recycler = recycler;
        this.recyclerCate = recyclerCate;
        this.searchView = searchView;
        this.textError = textError;
    }
}
