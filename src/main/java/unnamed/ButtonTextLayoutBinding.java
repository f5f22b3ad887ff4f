/*
 * Abstract data-binding base that holds the views of a layout with one action button, three text
 * views and a linear container. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and stores each view once in a final field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ButtonTextLayoutBinding extends ViewDataBinding {
    public final CustomButton actionButton;
    public final CustomTextView primaryText;
    public final LinearLayoutCompat contentLayout;
    public final CustomTextView secondaryText;
    public final CustomTextView tertiaryText;

    public ButtonTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomButton actionButton, CustomTextView primaryText, LinearLayoutCompat contentLayout, CustomTextView secondaryText, CustomTextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.contentLayout = contentLayout;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Returns false for every id, so a generic setVariable call never binds anything on this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
