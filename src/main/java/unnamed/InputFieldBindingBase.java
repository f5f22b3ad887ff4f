/*
 * Abstract data-binding base that keeps an EditText and a CustomTextView as public final fields,
 * filled by subclasses through the constructor alongside the binding component, root and local
 * field count passed to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class InputFieldBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText inputField;
    @NonNull
    public final CustomTextView helperText;

    public InputFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , CustomTextView helperText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.helperText = helperText;
    }

    /**
     * Returning false reports every variable id as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
