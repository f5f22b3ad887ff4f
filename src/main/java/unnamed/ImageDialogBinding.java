/*
 * Abstract binding for an image dialog layout that keeps final references to nine views: two
 * images, a button, two frames and four text views. A subclass passes the views in when it is
 * built, and setVariable rejects every variable id, so the layout has no bindable variables.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ImageDialogBinding extends ViewDataBinding {
    public final CustomImageView backgroundImage;
    public final CustomButton actionButton;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final CustomImageView iconImage;
    public final CustomTextView footerText;
    public final CustomTextView messageText;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    /**
     * Parameter order differs from field order, and several parameters share a type, so a subclass
     * that swaps two text views or two frames still compiles but binds the wrong view.
     */
    public ImageDialogBinding(Object obj, View view, int i, CustomImageView backgroundImage, CustomTextView titleText, CustomTextView messageText, CustomButton actionButton, CustomTextView subtitleText, FrameLayout leftFrame, FrameLayout rightFrame, CustomTextView footerText, CustomImageView iconImage) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.messageText = messageText;
        this.backgroundImage = backgroundImage;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
