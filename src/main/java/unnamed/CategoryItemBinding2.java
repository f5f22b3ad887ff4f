/*
 * Gives typed access to a layout whose root is itself the text view, so getRoot returns the only
 * view there is.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Typed reference to item_category_text, a category row that is one text view (CategoryAdapter,
 * CategoryAdapter3 cast the root to CustomTextView).
 */
public final class CategoryItemBinding2 implements ViewBinding {
    private final CustomTextView rootView;

    private CategoryItemBinding2(CustomTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    public static CategoryItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so the row itself is what
        // gets bound, not the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_category_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryItemBinding2 bind(View root) {
        // The cast throws ClassCastException when the view is not a CustomTextView.
        return new CategoryItemBinding2((CustomTextView) root);
    }
}
