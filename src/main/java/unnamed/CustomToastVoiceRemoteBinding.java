/*
 * Holds the views of the voice-remote toast layout: a LinearLayoutCompat root, kept in the field
 * named divider and returned by getRoot, plus a GifImageView and a message text view. inflate
 * builds the view tree and hands it to bind. bind looks up both children by id and throws at the
 * first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomToastVoiceRemoteBinding implements ViewBinding {
    public final LinearLayoutCompat divider;
    public final GifImageView equalizers;
    public final CustomTextView message;

    public CustomToastVoiceRemoteBinding(
            LinearLayoutCompat divider,
            GifImageView equalizers,
            CustomTextView message) {

        this.divider = divider;
        this.equalizers = equalizers;
        this.message = message;
    }

    @Override
    public LinearLayoutCompat getRoot() {

        return divider;
    }

    public static CustomToastVoiceRemoteBinding inflate(
            LayoutInflater inflater) {

        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static CustomToastVoiceRemoteBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent) {

        // Always inflates detached and adds the root afterwards, so container must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_custom_toast_voice_remote, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    public static CustomToastVoiceRemoteBinding bind(View view) {

        int id;
        id = R.id.equalizers;
        GifImageView equalizers = (GifImageView) ViewBindings.findChildViewById(view, id);
        if (equalizers != null) {
            id = R.id.message;
            CustomTextView message = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (message != null) {
                return new CustomToastVoiceRemoteBinding((LinearLayoutCompat) view, equalizers, message);
            }
        }
        // id still holds the lookup that failed, e.g. R.id.message when the GIF view was found but
        // the text view was not.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
