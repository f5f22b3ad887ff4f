/*
 * Holds typed references to the views of an inflated item_search_category_kid row and has no
 * binding logic. inflate builds the row and hands it to bind, which looks up the two children by
 * id under the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Typed references to item_search_category_kid (a search category of the kid profile in
 * SearchCategoryAdapter): the category name and the indicator under the selected one.
 */
public final class ItemSearchCategoryKidBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CustomTextView categoryName;
    public final View selectedIndicator;

    private ItemSearchCategoryKidBinding(LinearLayout rootView, CustomTextView categoryName, View selectedIndicator) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.selectedIndicator = selectedIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSearchCategoryKidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the row the parent's layout params.
        // The row is added only when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_search_category_kid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchCategoryKidBinding bind(View root) {
        // The root view must itself be a LinearLayout or this cast throws a ClassCastException.
        return new ItemSearchCategoryKidBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.category_name),
                ViewBindings.findChildViewById(root, R.id.selected_indicator));
    }
}
