/*
 * Keeps a two-button message dialog's views (close and continue buttons, a constraint container
 * and the message text) as public final fields. The subclass constructor fills them once, in the
 * order the parameters are listed. The class declares no binding variables or setters, and
 * setVariable accepts no id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ContinueDialogBinding (the data binding plugin generates it from the layout; written from
 * what ContinueDialogBinding passes to it and uses).
 */
public abstract class ViewDataBindingBase3 extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonClose;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonContinue;
    public final androidx.constraintlayout.widget.ConstraintLayout groupConstrain;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;

    /**
     * buttonClose and buttonContinue share one type, so swapping those two arguments still
     * compiles but wires each field to the other button.
     */
    protected ViewDataBindingBase3(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonClose,
            vn.brivinia.mytvb2c.widget.CustomButton buttonContinue,
            androidx.constraintlayout.widget.ConstraintLayout groupConstrain,
            vn.brivinia.mytvb2c.widget.CustomTextView message) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonContinue = buttonContinue;
        this.groupConstrain = groupConstrain;
        this.message = message;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
