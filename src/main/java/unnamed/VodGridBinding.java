/*
 * Abstract binding for the fragment_vod_grid_kid layout, exposing its grid, frame, text, image,
 * divider and guideline views plus the bindings of two included layouts. The three-argument
 * inflate forwards with a null component to the four-argument one. That overload inflates through
 * ViewDataBinding.inflateInternal and casts the result; the constructor only stores views that a
 * subclass has already located.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class VodGridBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    /**
     * Included layouts come back as their own binding objects, so their inner views are reached
     * through headerView and statusView rather than directly.
     */
    @NonNull
    public final LayoutLoadingCircleProgressBinding headerView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final CustomVerticalGridView gridView;
    @NonNull
    public final HomeSearchViewBinding statusView;
    @NonNull
    public final CustomTextView footerText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomImageView thumbnailView;

    /**
     * Parameters do not follow field order. A subclass passes the title text, image, frame, plain
     * view, LayoutLoadingCircleProgressBinding, grid, HomeSearchViewBinding, second text view and
     * guideline, in that order. Swapping the two text views would still compile but store each one
     * in the other's field.
     */
    public VodGridBinding(Object obj,
                          View view,
                          int i,
                          CustomTextView customTextView,
                          CustomImageView customImageView,
                          FrameLayout frameLayout,
                          View view2,
                          LayoutLoadingCircleProgressBinding contentItemView,
                          CustomVerticalGridView customVerticalGridView,
                          HomeSearchViewBinding statusView,
                          CustomTextView customTextView2,
                          Guideline guideline
    ) {
        super(obj, view, i);
        this.titleText = customTextView;
        this.thumbnailView = customImageView;
        this.frameContainer = frameLayout;
        this.dividerView = view2;
        this.headerView = contentItemView;
        this.gridView = customVerticalGridView;
        this.statusView = statusView;
        this.footerText = customTextView2;
        this.guideline = guideline;
    }

    @NonNull
    public static VodGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static VodGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VodGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_vod_grid_kid, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
