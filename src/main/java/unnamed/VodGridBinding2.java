/*
 * Abstract data-binding base for the VOD grid fragment layout, holding final references to its
 * views, including nested bindings for the loading header and the empty state. The three-argument
 * inflate hands a null component to the deprecated four-argument overload, which inflates
 * fragment_vod_grid through inflateInternal. A concrete subclass supplies every view through the
 * constructor, and setVariable rejects all variable ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.customview.rv.RvTvcBanner;
import androidx.databinding.DataBindingUtil;

public abstract class VodGridBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final LayoutLoadingCircleProgressBinding header;
    @NonNull
    public final CustomImageView posterView;
    @NonNull
    public final RvTvcBanner bannerView;
    @NonNull
    public final CustomHorizontalGridView horizontalGrid;
    @NonNull
    public final CustomVerticalGridView verticalGrid;
    @NonNull
    public final HomeSearchViewBinding emptyState;
    @NonNull
    public final CustomTextView footerView;
    @NonNull
    public final Guideline guideline;


    /**
     * Some parameter names differ from the fields: textHeaderView is stored as titleView,
     * emptyStateView as emptyState and textFooterView as footerView.
     */
    public VodGridBinding2(Object obj, View view, int numBindings,
                          CustomTextView textHeaderView, LayoutLoadingCircleProgressBinding header,
                          CustomImageView posterView, RvTvcBanner bannerView,
                          CustomHorizontalGridView horizontalGrid,
                          CustomVerticalGridView verticalGrid,
                          HomeSearchViewBinding emptyStateView, CustomTextView textFooterView,
                          Guideline guideline) {
        // numBindings is forwarded unchanged to ViewDataBinding as its local field count.
        super(obj, view, numBindings);
        this.titleView = textHeaderView;
        this.header = header;
        this.posterView = posterView;
        this.bannerView = bannerView;
        this.horizontalGrid = horizontalGrid;
        this.verticalGrid = verticalGrid;
        this.emptyState = emptyStateView;
        this.footerView = textFooterView;
        this.guideline = guideline;
    }

    @NonNull
    public static VodGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The default component is fetched but discarded; null is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attach, null);
    }

    @NonNull
    @Deprecated
    public static VodGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
            @Nullable Object bindingComponent) {
        // With attach false, parent only supplies layout parameters and the inflated view is not
        // added to it.
        return ViewDataBinding.<VodGridBinding2>inflateInternal(inflater, R.layout.fragment_vod_grid, parent, attach, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
