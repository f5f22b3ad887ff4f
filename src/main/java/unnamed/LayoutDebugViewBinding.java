/*
 * View binding for a debug layout made of a LinearLayoutCompat root that holds one CustomTextView
 * for messages. Both inflate overloads inflate the layout and hand the view to bind. bind looks up
 * the message child by id and builds the binding, and it throws if that child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public final class LayoutDebugViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;
    public final CustomTextView messageView;

    public LayoutDebugViewBinding(LinearLayoutCompat linearLayoutCompat, CustomTextView customTextView) {
        this.rootView = linearLayoutCompat;
        this.messageView = customTextView;
    }

    public static LayoutDebugViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDebugViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated unattached, so it is attached only when z is true. A true
        // z therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_debug_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutDebugViewBinding bind(View view) {
        int i = R.id.message;
        CustomTextView customTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (customTextView != null) {
            // The cast requires the layout's top-level view to be a LinearLayoutCompat.
            return new LayoutDebugViewBinding((LinearLayoutCompat) view, customTextView);
        }
        // Reports the missing child by its full resource name rather than by the raw int id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
