/*
 * Gives typed access to the views of a single-option row. inflate builds the row from its layout
 * and may attach it; bind looks up the check mark and title under the root. The root LinearLayout
 * also serves as the option container, so optionContainer and getRoot return the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Typed references to the views of item_single_option (a row of SingleOptionDialogFragment2): the
 * row container, its check mark and its title.
 */
public final class SingleOptionItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout optionContainer;
    public final ImageView optionCheck;
    public final CustomTextView optionTitle;

    private SingleOptionItemBinding(LinearLayout rootView, ImageView optionCheck, CustomTextView optionTitle) {
        this.rootView = rootView;
        this.optionContainer = rootView;
        this.optionCheck = optionCheck;
        this.optionTitle = optionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SingleOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards returns the row itself rather than
        // the parent, so bind receives the row's root; the parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.item_single_option, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleOptionItemBinding bind(View root) {
        // findChildViewById returns null when an id is absent, so a layout without one of these
        // views yields a null field rather than an error.
        return new SingleOptionItemBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.option_check),
                ViewBindings.findChildViewById(root, R.id.option_title));
    }
}
