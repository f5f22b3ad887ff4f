/*
 * Abstract data binding base for a menu layout. It holds a ConstraintLayout and four
 * CustomTextViews (title, subtitle, action and cancel) as public fields, all set once by the
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    public final CustomTextView actionView;
    public final CustomTextView cancelView;
    public final ConstraintLayout rootLayout;
    public final CustomTextView subtitleView;
    public final CustomTextView titleView;

    /**
     * The parameter order differs from the field order. Subclasses must pass the views as title,
     * root layout, subtitle, action, cancel.
     */
    public ProfileMenuBinding(Object dataBindingComponent, View root, int localFieldCount, CustomTextView titleView, ConstraintLayout rootLayout, CustomTextView subtitleView, CustomTextView actionView, CustomTextView cancelView) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.cancelView = cancelView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
