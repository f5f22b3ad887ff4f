/*
 * Holds the four views of the password dialog as final fields. The subclass constructor sets each
 * one once, from the views it finds in the layout, and it also chooses localFieldCount.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of InputPasswordDialogBinding (the data binding plugin generates it from the layout; written from
 * what InputPasswordDialogBinding passes to it and uses).
 */
public abstract class InputPasswordDialogBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonCancel;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonOk;
    public final android.widget.EditText inputPassword;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;

    /**
     * buttonCancel and buttonOk share the CustomButton type, so passing them in swapped order
     * compiles but wires each field to the other button.
     */
    protected InputPasswordDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonCancel,
            vn.brivinia.mytvb2c.widget.CustomButton buttonOk,
            android.widget.EditText inputPassword,
            vn.brivinia.mytvb2c.widget.CustomTextView message) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.inputPassword = inputPassword;
        this.message = message;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
