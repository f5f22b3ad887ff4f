/*
 * Keeps the confirm dialog's views: title, message, a number input field, the cancel and confirm
 * controls, and the constraint group around them. A subclass finds them and passes them in; this
 * class only stores them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of DialogConfirmBinding (the data binding plugin generates it from the layout; written from
 * what DialogConfirmBinding passes to it and uses).
 */
public abstract class DialogConfirmBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonCancel;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonConfirm;
    public final androidx.constraintlayout.widget.ConstraintLayout groupConstrain;
    public final vn.brivinia.mytvb2c.widget.CustomInputNumber inputField;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * buttonCancel, buttonConfirm, message and title are all CustomTextView, so the argument order
     * is the only thing that keeps each field pointing at the right view. Keep it in step with
     * DialogConfirmBinding.
     */
    protected DialogConfirmBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonCancel,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonConfirm,
            androidx.constraintlayout.widget.ConstraintLayout groupConstrain,
            vn.brivinia.mytvb2c.widget.CustomInputNumber inputField,
            vn.brivinia.mytvb2c.widget.CustomTextView message,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.groupConstrain = groupConstrain;
        this.inputField = inputField;
        this.message = message;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
