/*
 * Abstract data-binding holder for a layout of four text views on a constraint root. The
 * constructor maps layout-named parameters onto differently named fields, and setVariable accepts
 * no variable ids.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public abstract class MultiTextBinding extends ViewDataBinding {

    /**
     * Only rootLayout is marked non-null; the four text views may be absent and need null checks.
     */
    @androidx.annotation.Nullable
    public final vn.brivinia.mytvb2c.widget.CustomTextView actionText;
    @androidx.annotation.Nullable
    public final vn.brivinia.mytvb2c.widget.CustomTextView footerText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    public final vn.brivinia.mytvb2c.widget.CustomTextView subtitleText;
    @androidx.annotation.Nullable
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleText;

    /**
     * Parameter names differ from field names: textTitle goes to titleText, textSubtitle to
     * subtitleText, textAction to actionText and textOtherDataSub to footerText.
     */
    public MultiTextBinding(java.lang.Object bindingComponent, android.view.View root, int i, vn.brivinia.mytvb2c.widget.CustomTextView textTitle, androidx.constraintlayout.widget.ConstraintLayout rootLayout, vn.brivinia.mytvb2c.widget.CustomTextView textSubtitle, vn.brivinia.mytvb2c.widget.CustomTextView textAction, vn.brivinia.mytvb2c.widget.CustomTextView textOtherDataSub) {
        super(bindingComponent, root, i);
        this.titleText = textTitle;
        this.rootLayout = rootLayout;
        this.subtitleText = textSubtitle;
        this.actionText = textAction;
        this.footerText = textOtherDataSub;
    }

    /**
     * Returning false reports every id as unhandled, including for subclasses that do not override
     * this.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
