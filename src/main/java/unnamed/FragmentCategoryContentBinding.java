/*
 * View binding for the category content screen. bind finds each view by id under the root, wraps
 * the two included layouts in their own bindings, and fails at once with the missing id's resource
 * name when any lookup returns null. inflate builds the layout and then calls bind, so both entry
 * points share the same checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Typed references to the views of fragment_category_content (CategoryContentFragment): the search
 * header, logo and title, the category and banner rows, the content grid with its no-data text and
 * the loading circle.
 */
public final class FragmentCategoryContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final HomeSearchViewBinding headerSearch;
    public final CustomImageView logo;
    public final CustomTextView tvTitle;
    public final CustomHorizontalGridView rvCategory;
    public final CustomHorizontalGridView rvBanner;
    public final CustomVerticalGridView rvContent;
    public final CustomTextView tvNoData;
    public final LayoutLoadingCircleProgressBinding progressBar;

    private FragmentCategoryContentBinding(ConstraintLayout rootView, HomeSearchViewBinding headerSearch,
            CustomImageView logo, CustomTextView tvTitle, CustomHorizontalGridView rvCategory,
            CustomHorizontalGridView rvBanner, CustomVerticalGridView rvContent, CustomTextView tvNoData,
            LayoutLoadingCircleProgressBinding progressBar) {
        this.rootView = rootView;
        this.headerSearch = headerSearch;
        this.logo = logo;
        this.tvTitle = tvTitle;
        this.rvCategory = rvCategory;
        this.rvBanner = rvBanner;
        this.rvContent = rvContent;
        this.tvNoData = tvNoData;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCategoryContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent can supply layout params. Attaching is done by
        // hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_category_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails naming the id when a view is missing. */
    public static FragmentCategoryContentBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup break to the single error path below. Because
        // id is set before each lookup, after a break it names the view that was missing.
        missingId: {
            id = R.id.header_search;
            // header_search is an included layout, so it is found as a plain View and wrapped by
            // HomeSearchViewBinding.bind at construction; progress_bar is handled the same way.
            View headerSearch = ViewBindings.findChildViewById(rootView, id);
            if (headerSearch == null) break missingId;
            id = R.id.logo;
            CustomImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) break missingId;
            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.rv_category;
            CustomHorizontalGridView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) break missingId;
            id = R.id.rv_banner;
            CustomHorizontalGridView rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) break missingId;
            id = R.id.rv_content;
            CustomVerticalGridView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) break missingId;
            id = R.id.tv_no_data;
            CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) break missingId;
            id = R.id.progress_bar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            // Reached only when all eight views exist; the root must be a ConstraintLayout or the
            // cast throws.
            return new FragmentCategoryContentBinding((ConstraintLayout) rootView, HomeSearchViewBinding.bind(headerSearch),
                    logo, tvTitle, rvCategory, rvBanner, rvContent, tvNoData,
                    LayoutLoadingCircleProgressBinding.bind(progressBar));
        }
        // Only the first missing view is reported, since the checks run top to bottom. For
        // example, if logo and rv_banner are both absent, id still holds R.id.logo, and
        // getResourceName turns it into a name of the form package:id/logo for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException rather than a custom type, so code that wants to
        // catch a missing view must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
