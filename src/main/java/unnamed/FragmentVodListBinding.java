/*
 * Gives the VOD list screen typed access to its views, two of which are nested view bindings for
 * the search bar and the loading circle. inflate creates the layout and delegates to bind. bind
 * looks up every required id in turn and either builds the holder or throws, naming the first id
 * it could not find. The holder's fields never change after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Typed references to the views of fragment_vod_list (VodListFragment): the search button, the
 * avatar, the category name, the poster grid with its no-data text and the loading circle.
 */
public final class FragmentVodListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Built by HomeSearchViewBinding.bind from the layout_search view, rather than holding that
     * view itself.
     */
    public final HomeSearchViewBinding layoutSearch;
    public final FrameLayout layoutAvatar;
    public final CustomImageView ivAvatar;
    public final CustomTextView tvCateName;
    public final CustomVerticalGridView gridContent;
    public final CustomTextView tvNoData;
    public final LayoutLoadingCircleProgressBinding layoutLoading;

    private FragmentVodListBinding(ConstraintLayout rootView, HomeSearchViewBinding layoutSearch,
            FrameLayout layoutAvatar, CustomImageView ivAvatar, CustomTextView tvCateName,
            CustomVerticalGridView gridContent, CustomTextView tvNoData,
            LayoutLoadingCircleProgressBinding layoutLoading) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
        this.layoutAvatar = layoutAvatar;
        this.ivAvatar = ivAvatar;
        this.tvCateName = tvCateName;
        this.gridContent = gridContent;
        this.tvNoData = tvNoData;
        this.layoutLoading = layoutLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVodListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without the view being attached. Attaching is done
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vod_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails naming the id when a view is missing. */
    public static FragmentVodListBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id set to the view that was missing. Example: if tv_cate_name is absent, the three
        // lookups before it succeed, id holds R.id.tv_cate_name, and the message below names it.
        missingId: {
            id = R.id.layout_search;
            View layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) break missingId;
            id = R.id.layout_avatar;
            FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) break missingId;
            id = R.id.iv_avatar;
            CustomImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) break missingId;
            id = R.id.tv_cate_name;
            CustomTextView tvCateName = ViewBindings.findChildViewById(rootView, id);
            if (tvCateName == null) break missingId;
            id = R.id.grid_content;
            CustomVerticalGridView gridContent = ViewBindings.findChildViewById(rootView, id);
            if (gridContent == null) break missingId;
            id = R.id.tv_no_data;
            CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) break missingId;
            id = R.id.layout_loading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) break missingId;
            // Reached only when all seven lookups succeeded. The two container views are turned
            // into their nested bindings here, and the root must be a ConstraintLayout or the cast
            // throws.
            return new FragmentVodListBinding((ConstraintLayout) rootView, HomeSearchViewBinding.bind(layoutSearch),
                    layoutAvatar, ivAvatar, tvCateName, gridContent, tvNoData,
                    LayoutLoadingCircleProgressBinding.bind(layoutLoading));
        }
        // getResourceName returns the full package:type/entry name, so the message points to the
        // exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
