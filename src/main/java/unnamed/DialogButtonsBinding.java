/*
 * Keeps the two-button dialog's cancel and OK buttons, its constraint group and its message text,
 * found and passed in by a subclass. It declares no dialog field and binds nothing itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ConfirmDialogBinding5 (the data binding plugin generates it from the layout; written from
 * what ConfirmDialogBinding5 passes to it and uses).
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonCancel;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonOk;
    public final androidx.constraintlayout.widget.ConstraintLayout groupConstrain;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;

    /**
     * The two buttons share one type, so swapping buttonCancel and buttonOk in the subclass's call
     * would still compile and wire each click to the other button.
     */
    protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonCancel,
            vn.brivinia.mytvb2c.widget.CustomButton buttonOk,
            androidx.constraintlayout.widget.ConstraintLayout groupConstrain,
            vn.brivinia.mytvb2c.widget.CustomTextView message) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.groupConstrain = groupConstrain;
        this.message = message;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
