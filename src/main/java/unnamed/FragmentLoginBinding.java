/*
 * Binds the login screen layout to typed fields. inflate creates the layout view and hands it to
 * bind, which looks up nine required child views by resource id and wraps them in an immutable
 * holder, with the view itself cast to ConstraintLayout as the root. A missing child stops binding
 * with an exception naming its resource, so callers get either every field non-null or no binding
 * at all.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.KeyBoardLogin;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * The layout's root view, also returned by getRoot; bind casts the view it receives to this
     * type, so the layout root must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final CustomTextView buttonContinue;
    public final CustomTextView buttonPrivacyPolicy;
    public final CustomTextView buttonTermOfUse;
    public final CustomImageView checkboxConfirm;
    public final View divider;
    public final CustomTextView inputField;
    public final KeyBoardLogin keyBoard;
    public final CustomTextView textView;
    public final CustomTextView titleView;

    /**
     * Only stores the references and does no lookup, so bind is the path that ensures each one is
     * present.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, CustomTextView buttonContinue,
                                CustomTextView buttonPrivacyPolicy, CustomTextView buttonTermOfUse,
                                CustomImageView checkboxConfirm, View divider, CustomTextView inputField,
                                KeyBoardLogin keyBoard, CustomTextView textView, CustomTextView titleView) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonPrivacyPolicy = buttonPrivacyPolicy;
        this.buttonTermOfUse = buttonTermOfUse;
        this.checkboxConfirm = checkboxConfirm;
        this.divider = divider;
        this.inputField = inputField;
        this.keyBoard = keyBoard;
        this.textView = textView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards only when attachToRoot is
     * set. With attachToRoot true, parent must be non-null; with false, a non-null parent only
     * supplies layout parameters to the inflater.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToRoot) parent.addView(view);
        return bind(view);
    }

    public static FragmentLoginBinding bind(View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // at the end names exactly the id that failed.
        int id = R.id.button_continue;
        CustomTextView buttonContinue = (CustomTextView) ViewBindings.findChildViewById(view, id);
        // Each check nests the next lookup, so lookups stop at the first missing view. For
        // example, if button_term_of_use is absent, id still holds that value and the six later
        // lookups never run.
        if (buttonContinue != null) {
            id = R.id.button_privacy_policy;
            CustomTextView buttonPrivacyPolicy = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (buttonPrivacyPolicy != null) {
                id = R.id.button_term_of_use;
                CustomTextView buttonTermOfUse = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (buttonTermOfUse != null) {
                    id = R.id.checkbox_confirm;
                    CustomImageView checkboxConfirm = (CustomImageView) ViewBindings.findChildViewById(view, id);
                    if (checkboxConfirm != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(view, id);
                        if (divider != null) {
                            id = R.id.input_field;
                            CustomTextView inputField = (CustomTextView) ViewBindings.findChildViewById(view, id);
                            if (inputField != null) {
                                id = R.id.key_board;
                                KeyBoardLogin keyBoard = (KeyBoardLogin) ViewBindings.findChildViewById(view, id);
                                if (keyBoard != null) {
                                    id = R.id.text;
                                    CustomTextView textView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.title;
                                        CustomTextView titleView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                        if (titleView != null) {
                                            // Reached only when all nine children were found; the
                                            // passed view itself becomes rootView.
                                            return new FragmentLoginBinding((ConstraintLayout) view,
                                                    buttonContinue, buttonPrivacyPolicy, buttonTermOfUse,
                                                    checkboxConfirm, divider, inputField, keyBoard,
                                                    textView, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last assigned id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
