/*
 * View binding for the meeting password screen, giving typed access to the input field, the
 * keyboard and the login button. inflate creates the layout detached, attaches it if asked, and
 * passes the root to bind. bind looks the three views up by id and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.KeyBoardLogin;

/**
 * Typed references to the views of fragment_meeting_password (MeetingPasswordFragment): the masked
 * input field, the on-screen keyboard and the login button.
 */
public final class FragmentMeetingPasswordBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind requires the layout root to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final CustomTextView inputField;
    public final KeyBoardLogin keyboard;
    public final CustomTextView buttonLogin;

    private FragmentMeetingPasswordBinding(ConstraintLayout rootView, CustomTextView inputField,
            KeyBoardLogin keyboard, CustomTextView buttonLogin) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.keyboard = keyboard;
        this.buttonLogin = buttonLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeetingPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_meeting_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeetingPasswordBinding bind(@NonNull View rootView) {
        // Each lookup goes straight into the constructor, so a field is null when its id is not
        // found under the root. The button field is read from the button_continue id, and the
        // keyboard from key_board.
        return new FragmentMeetingPasswordBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.input_field),
                ViewBindings.findChildViewById(rootView, R.id.key_board),
                ViewBindings.findChildViewById(rootView, R.id.button_continue));
    }
}
