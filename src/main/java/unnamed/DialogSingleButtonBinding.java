/*
 * Abstract data-binding class for a single-button dialog. The constructor keeps the button, two
 * image views and three text views that a subclass passes in. The static inflate overloads build
 * an instance from R.layout.dialog_single_button_lqmb_webview. The class declares no model
 * variables, so setVariable accepts none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogSingleButtonBinding extends ViewDataBinding {
    public final CustomButton actionButton;
    public final CustomImageView leftImage;
    public final CustomImageView rightImage;
    public final CustomTextView titleText;
    public final CustomTextView messageText;
    public final CustomTextView subtitleText;

    public DialogSingleButtonBinding(
            Object component,
            View root,
            int localFieldCount,
            CustomButton actionButton,
            CustomImageView leftImage,
            CustomImageView rightImage,
            CustomTextView titleText,
            CustomTextView messageText,
            CustomTextView subtitleText
    ) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }

    public static DialogSingleButtonBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component returned here is not used; the three-argument form always inflates
        // with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogSingleButtonBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and the result is cast to this type.
        return (DialogSingleButtonBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.dialog_single_button_lqmb_webview, root, attachToRoot, component
        );
    }

    /**
     * Returning false for every id means no variable can be set by id on this binding; callers use
     * the public view fields instead.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
