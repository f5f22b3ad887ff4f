/*
 * Abstract data-binding holder for a layout with title, subtitle and action text views on a
 * constraint root. The constructor only stores the views it is given.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final vn.brivinia.mytvb2c.widget.CustomTextView textAction;

    @androidx.annotation.NonNull
    public final vn.brivinia.mytvb2c.widget.CustomTextView textSubtitle;

    @androidx.annotation.NonNull
    public final vn.brivinia.mytvb2c.widget.CustomTextView textTitle;

    /**
     * Parameters come in the order title, subtitle, root, action, unlike the field declaration
     * order. All four fields are declared non-null.
     */
    public TitleSubtitleBinding(java.lang.Object bindingComponent, android.view.View root, int i, vn.brivinia.mytvb2c.widget.CustomTextView textTitle, vn.brivinia.mytvb2c.widget.CustomTextView textSubtitle, androidx.constraintlayout.widget.ConstraintLayout rootLayout, vn.brivinia.mytvb2c.widget.CustomTextView textAction) {
        super(bindingComponent, root, i);
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.rootLayout = rootLayout;
        this.textAction = textAction;
    }
}
