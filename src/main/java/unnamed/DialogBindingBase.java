/*
 * Abstract data binding for a dialog layout with two buttons, a title text and an input view; the
 * constructor stores the views as the subclass supplies them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class DialogBindingBase extends ViewDataBinding {
    public final CustomButton firstButton;
    public final CustomInputView inputView;
    public final CustomButton secondButton;
    public final CustomTextView titleText;

    /**
     * The argument order is first button, second button, title, then input, which differs from the
     * order in which the fields are declared.
     */
    public DialogBindingBase(Object obj, View view, int i, CustomButton customButton, CustomButton customButton2, CustomTextView customTextView, CustomInputView customInputView) {
        super(obj, view, i);
        this.firstButton = customButton;
        this.secondButton = customButton2;
        this.titleText = customTextView;
        this.inputView = customInputView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
