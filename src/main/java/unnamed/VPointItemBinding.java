/*
 * View binding for one list row: a FrameLayout root holding a single name text. inflate inflates
 * against the parent, attaches only when asked, and then calls bind, which finds the text view by
 * id under the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/** Typed references to the views of v_point_item: one row of InfoFragment's info list. */
public final class VPointItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CustomTextView tvName;

    private VPointItemBinding(FrameLayout rootView, CustomTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VPointItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params even when not attached, and it must not be null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.v_point_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VPointItemBinding bind(View root) {
        // The root must be a FrameLayout, and tv_name is looked up beneath it.
        return new VPointItemBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.tv_name));
    }
}
