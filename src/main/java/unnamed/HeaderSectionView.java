/*
 * View binding for a header whose root LinearLayoutCompat holds a search icon, a hash-tag icon, a
 * ConstraintLayout search box and its text. bind looks up the children one at a time and builds
 * the binding only when all four are found; the root is stored both as rootView and as container.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderSectionView
implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * Same object as rootView.
     */
    public final LinearLayoutCompat container;
    public final CustomImageView icSearchView;
    public final CustomImageView iconHashTag;
    public final ConstraintLayout searchViewKid;
    public final CustomTextView searchViewText;

    public HeaderSectionView(LinearLayoutCompat rootView, LinearLayoutCompat container, CustomImageView icSearchView, CustomImageView iconHashTag, ConstraintLayout searchViewKid, CustomTextView searchViewText) {
        this.rootView = rootView;
        this.container = container;
        this.icSearchView = icSearchView;
        this.iconHashTag = iconHashTag;
        this.searchViewKid = searchViewKid;
        this.searchViewText = searchViewText;
    }

    /**
     * The view must be the root LinearLayoutCompat; any other type fails the cast.
     */
    public static HeaderSectionView bind(View view) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)view;
        // Holds the id of the view being looked up, for the error message
        int id = R.id.ic_search_view;
        // Looked up beneath the root, by id.
        CustomImageView icSearchView = (CustomImageView)ViewBindings.findChildViewById(view, id);
        if (icSearchView != null) {
            id = R.id.icon_hash_tag;
            CustomImageView iconHashTag = (CustomImageView)ViewBindings.findChildViewById(view, id);
            if (iconHashTag != null) {
                id = R.id.search_view_kid;
                ConstraintLayout searchViewKid = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                if (searchViewKid != null) {
                    id = R.id.search_view_text;
                    CustomTextView searchViewText = (CustomTextView)ViewBindings.findChildViewById(view, id);
                    if (searchViewText != null) {
                        return new HeaderSectionView(linearLayoutCompat, linearLayoutCompat, icSearchView, iconHashTag, searchViewKid, searchViewText);
                    }
                }
            }
        }
        // Lookups stop at the first missing child, so id still names it; if icon_hash_tag is
        // absent the message carries that resource name rather than the one for a later child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
