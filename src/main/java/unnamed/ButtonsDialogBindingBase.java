/*
 * Keeps a dialog's message view and its three buttons as public final fields, set once by the
 * constructor, so callers reach them without any lookup.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of MessageDialogBinding (the data binding plugin generates it from the layout; written from
 * what MessageDialogBinding passes to it and uses).
 */
public abstract class ButtonsDialogBindingBase extends ViewDataBinding {
    /**
     * Each field is final and assigned only in the constructor, so it stays the view passed in at
     * creation.
     */
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonLeft;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonMid;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonRight;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of local
     * fields it observes.
     */
    protected ButtonsDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonLeft,
            vn.brivinia.mytvb2c.widget.CustomButton buttonMid,
            vn.brivinia.mytvb2c.widget.CustomButton buttonRight,
            vn.brivinia.mytvb2c.widget.CustomTextView message) {
        // Java needs the super call first; the views are stored after it.
        super(bindingComponent, root, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonMid = buttonMid;
        this.buttonRight = buttonRight;
        this.message = message;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
