/*
 * Binds a meeting fragment layout without data binding. bind looks up two required children under
 * the given root and wraps them with the root, throwing when either is absent. inflate builds the
 * layout, attaches it to the parent only on request, and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentVnptMeetingBinding implements ViewBinding {

    public final LinearLayoutCompat buttonMeeting;

    public final LinearLayoutCompat groupConnect;

    public final FrameLayout rootView;

    public FragmentVnptMeetingBinding(FrameLayout rootView, LinearLayoutCompat buttonMeeting, LinearLayoutCompat groupConnect) {
        this.rootView = rootView;
        this.buttonMeeting = buttonMeeting;
        this.groupConnect = groupConnect;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }


    public static FragmentVnptMeetingBinding bind(View rootView) {
        // findChildViewById returns null when no view with the id exists under the root.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.button_vnpt_meeting);
        // The button is checked first, so if both views are missing the error names the button's
        // id.
        if (linearLayoutCompat != null) {
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.group_connect);
            if (linearLayoutCompat2 != null) {
                // The root must itself be a FrameLayout or this cast throws ClassCastException.
                return new FragmentVnptMeetingBinding((FrameLayout) rootView, linearLayoutCompat, linearLayoutCompat2);
            }

            // The resource name of the missing id is put in the message so the failure shows which
            // view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_connect)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_vnpt_meeting)));
    }


    public static FragmentVnptMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the new view itself rather than
        // the parent, so bind receives the layout's root.
        View root = inflater.inflate(R.layout.fragment_vnpt_meeting, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }

        return bind(root);
    }
}
