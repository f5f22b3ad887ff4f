/*
 * Abstract data-binding class for an info panel holding a title, a divider, three rows and two
 * value texts. It only stores the views that a subclass passes to its constructor, and it offers
 * no inflate method and no model variable.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class InfoPanelBinding extends ViewDataBinding {
    public final CustomTextView titleText;
    public final View divider;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final CustomTextView valueTextOne;
    public final LinearLayoutCompat rowThree;
    public final CustomTextView valueTextTwo;

    public InfoPanelBinding(
            Object component,
            View root,
            int localFieldCount,
            CustomTextView titleText,
            View divider,
            LinearLayoutCompat rowOne,
            LinearLayoutCompat rowTwo,
            CustomTextView valueTextOne,
            LinearLayoutCompat rowThree,
            CustomTextView valueTextTwo
    ) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.valueTextOne = valueTextOne;
        this.rowThree = rowThree;
        this.valueTextTwo = valueTextTwo;
    }

    /**
     * Rejects every variable id, so nothing here is filled through the generic data-binding
     * setter; the views are reached only through the public fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
