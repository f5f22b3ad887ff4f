/*
 * Holds typed references to the views of one layout: a constraint-layout root, two text views, two
 * plain views used as lines and a recycler list. The inflate method builds the layout without
 * attaching it, adds it to the parent if asked, and passes it to bind. The bind method looks up
 * each child by id and throws as soon as one is absent. getRoot returns the root view that bind
 * received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InternationalCardTypeBinding implements ViewBinding {

    /**
     * This is the same view object that was given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final CustomTextView button;

    public final CustomTextView label;
    /**
     * bottomLine is bound to the view with id line2, and topLine to the one with id line1.
     */
    public final View bottomLine;

    public final CustomDpadRecyclerView cardList;

    public final View topLine;

    /**
     * The parameter order differs from the field order, with topLine before bottomLine, so callers
     * must pass the arguments in this order and not in field order.
     */
    public InternationalCardTypeBinding(final ConstraintLayout rootView, final CustomTextView button,
                                        final CustomTextView label, final View topLine,
                                        final View bottomLine, final CustomDpadRecyclerView cardList) {

        this.rootView = rootView;

        this.button = button;
        this.label = label;
        this.bottomLine = bottomLine;

        this.cardList = cardList;
        this.topLine = topLine;
    }

    public static InternationalCardTypeBinding bind(final View view) {

        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the view that
        // was missing. Reaching the return means all five views were found.
        missingId: {
            id = R.id.button;
            final CustomTextView button = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.label;
            final CustomTextView label = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.line1;
            final View topLine = ViewBindings.findChildViewById(view, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.line2;
            final View bottomLine = ViewBindings.findChildViewById(view, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.rv_card;
            final CustomDpadRecyclerView cardList = (CustomDpadRecyclerView) ViewBindings.findChildViewById(view, id);
            if (cardList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new InternationalCardTypeBinding((ConstraintLayout) view, button, label, topLine,
                    bottomLine, cardList);
        }

        // Turns the numeric id into its full resource name for the exception message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InternationalCardTypeBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                       final boolean attachToParent) {

        // Inflating with attach set to false still uses the parent for layout params. If
        // attachToParent is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.fragment_list_internation_card_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {

        return rootView;
    }
}
