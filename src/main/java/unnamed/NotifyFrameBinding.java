/*
 * Holds the views of a notification frame as final fields for a subclass to fill. These are a back
 * button, three text views, an image, a FrameLayout, a RelativeLayout container and a guideline.
 * The constructor passes root and the field count to ViewDataBinding and then stores each argument
 * in the field of the same name.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of MainFrameBinding (the data binding plugin generates it from the layout; written from
 * what MainFrameBinding passes to it and uses).
 */
public abstract class NotifyFrameBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonBack;
    public final android.widget.RelativeLayout container;
    public final android.widget.ImageView imageView;
    /**
     * A ConstraintLayout Guideline is never drawn; it only marks a position that other views are
     * constrained to.
     */
    public final androidx.constraintlayout.widget.Guideline line1;
    public final android.widget.FrameLayout mainFrame;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvGroupname;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvName;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvNotify;

    /**
     * The eight views arrive in the order the fields are declared, so a subclass must keep that
     * order.
     */
    protected NotifyFrameBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonBack,
            android.widget.RelativeLayout container,
            android.widget.ImageView imageView,
            androidx.constraintlayout.widget.Guideline line1,
            android.widget.FrameLayout mainFrame,
            vn.brivinia.mytvb2c.widget.CustomTextView tvGroupname,
            vn.brivinia.mytvb2c.widget.CustomTextView tvName,
            vn.brivinia.mytvb2c.widget.CustomTextView tvNotify) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.container = container;
        this.imageView = imageView;
        this.line1 = line1;
        this.mainFrame = mainFrame;
        this.tvGroupname = tvGroupname;
        this.tvName = tvName;
        this.tvNotify = tvNotify;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
