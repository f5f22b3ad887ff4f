/*
 * Keeps typed references to the fourteen views of the single-button dark dialog. They are the OK
 * button, title, message and three numbered texts. Also kept are an error-code text, the
 * device-name and version rows with their texts, a divider, the constraint group and a guideline.
 * The subclass finds each view and passes it in; this class only stores them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding base class of ErrorDialogBindingImpl, the layout dialog_single_button_black that
 * SingleButtonDialog inflates (the data binding plugin generates it from the layout; written from
 * what ErrorDialogBindingImpl passes to it, in the plugin's order of the ids).
 */
public abstract class DialogSingleButtonBlackBinding extends ViewDataBinding {
    public final CustomTextView buttonOk;
    public final View divider;
    public final ConstraintLayout groupConstrain;
    /**
     * A ConstraintLayout Guideline draws nothing; it only gives other views in groupConstrain a
     * line to position against.
     */
    public final Guideline guideline;
    public final LinearLayoutCompat layoutDevice;
    public final LinearLayoutCompat layoutVersion;
    public final CustomTextView message;
    public final CustomTextView text1;
    public final CustomTextView text2;
    public final CustomTextView text3;
    public final CustomTextView title;
    public final CustomTextView txtCodeError;
    public final CustomTextView txtDeviceName;
    public final CustomTextView txtVersion;

    /**
     * Ten of the parameters are CustomTextView. Passing two of them in the wrong order still
     * compiles but puts text into the wrong view, so keep the order in step with
     * ErrorDialogBindingImpl.
     */
    protected DialogSingleButtonBlackBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView buttonOk, View divider, ConstraintLayout groupConstrain, Guideline guideline,
            LinearLayoutCompat layoutDevice, LinearLayoutCompat layoutVersion, CustomTextView message,
            CustomTextView text1, CustomTextView text2, CustomTextView text3, CustomTextView title,
            CustomTextView txtCodeError, CustomTextView txtDeviceName, CustomTextView txtVersion) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOk = buttonOk;
        this.divider = divider;
        this.groupConstrain = groupConstrain;
        this.guideline = guideline;
        this.layoutDevice = layoutDevice;
        this.layoutVersion = layoutVersion;
        this.message = message;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
        this.txtCodeError = txtCodeError;
        this.txtDeviceName = txtDeviceName;
        this.txtVersion = txtVersion;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
