/*
 * Holds typed references to the ten digit keys and the delete button of a number keypad, found
 * inside a root view. bind looks up each ID in turn and stops at the first one that is missing,
 * throwing an exception that names that resource. inflate adds the keypad layout into the given
 * parent and then binds against the parent, so the parent becomes rootView. getRoot returns
 * whichever view was bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public final class KeyboardLoginNumberBinding implements ViewBinding {
    @NonNull
    public final CustomTextView btn0;
    @NonNull
    public final CustomTextView btn1;
    @NonNull
    public final CustomTextView btn2;
    @NonNull
    public final CustomTextView btn3;
    @NonNull
    public final CustomTextView btn4;
    @NonNull
    public final CustomTextView btn5;
    @NonNull
    public final CustomTextView btn6;
    @NonNull
    public final CustomTextView btn7;
    @NonNull
    public final CustomTextView btn8;
    @NonNull
    public final CustomTextView btn9;
    @NonNull
    public final CustomImageView buttonDelete;
    /**
     * The view whose descendants were searched; after inflate this is the parent group, not the
     * keypad layout itself.
     */
    @NonNull
    public final View rootView;

    public KeyboardLoginNumberBinding(
            @NonNull View rootView,
            @NonNull CustomTextView btn0,
            @NonNull CustomTextView btn1,
            @NonNull CustomTextView btn2,
            @NonNull CustomTextView btn3,
            @NonNull CustomTextView btn4,
            @NonNull CustomTextView btn5,
            @NonNull CustomTextView btn6,
            @NonNull CustomTextView btn7,
            @NonNull CustomTextView btn8,
            @NonNull CustomTextView btn9,
            @NonNull CustomImageView buttonDelete
    ) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.buttonDelete = buttonDelete;
    }

    public static KeyboardLoginNumberBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a failed lookup it names the missing
        // view for the error message.
        int id = R.id.btn0;
        // findChildViewById returns null when no view with this ID exists under rootView, which
        // sends control straight to the exception below.
        CustomTextView btn0 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (btn0 != null) {
            id = R.id.btn1;
            CustomTextView btn1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btn1 != null) {
                id = R.id.btn2;
                CustomTextView btn2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (btn2 != null) {
                    id = R.id.btn3;
                    CustomTextView btn3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (btn3 != null) {
                        id = R.id.btn4;
                        CustomTextView btn4 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (btn4 != null) {
                            id = R.id.btn5;
                            CustomTextView btn5 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (btn5 != null) {
                                id = R.id.btn6;
                                CustomTextView btn6 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                if (btn6 != null) {
                                    id = R.id.btn7;
                                    CustomTextView btn7 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (btn7 != null) {
                                        id = R.id.btn8;
                                        CustomTextView btn8 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (btn8 != null) {
                                            id = R.id.btn9;
                                            CustomTextView btn9 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (btn9 != null) {
                                                id = R.id.button_delete;
                                                CustomImageView buttonDelete = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (buttonDelete != null) {
                                                    // Reached only when all eleven views were found.
                                                    return new KeyboardLoginNumberBinding(rootView, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, buttonDelete);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn5 is missing, id still equals R.id.btn5, and the message ends with btn5's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static KeyboardLoginNumberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // explicitly.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root, LayoutInflater attaches the inflated views to parent, and bind
            // then searches within parent.
            inflater.inflate(R.layout.layout_keyboard_login_number, parent);
            return bind(parent);
        }
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
