/*
 * Binds the related-content list layout. inflate turns the layout resource into a view tree and
 * passes it to bind, which looks up the guideline, horizontal grid and title children by ID. bind
 * wraps them with the root in an immutable holder, and throws a NullPointerException naming the
 * first resource it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

public final class ContentRelatedListBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final Guideline line;

    public final CustomHorizontalGridView recycler;

    public final CustomTextView title;

    public ContentRelatedListBinding(RelativeLayout rootView, Guideline line,
                                     CustomHorizontalGridView recycler, CustomTextView title) {
        this.rootView = rootView;
        this.line = line;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ContentRelatedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the view is added once, by the explicit addView below;
        // when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_content_related_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentRelatedListBinding bind(View rootView) {
        int id;
        // Each lookup stores its resource ID in id before searching, so breaking out of this
        // labelled block leaves id holding the first view that was not found.
        missingId:
        {
            id = R.id.line;
            Guideline line = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recycler;
            CustomHorizontalGridView recycler = (CustomHorizontalGridView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ContentRelatedListBinding((RelativeLayout) rootView, line, recycler,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
