/*
 * Holds the two views of the current phone block: the text with the phone value, and the text that
 * acts as the change-info button. There are no variables, so code sets the text and the click on
 * these views directly.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of CurrentPhoneInfoBinding (the data binding plugin generates it from the layout; written from
 * what CurrentPhoneInfoBinding passes to it and uses).
 */
public abstract class BaseCurrentPhoneInfoBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonChangeInfo;
    public final vn.brivinia.mytvb2c.widget.CustomTextView currentPhoneValue;

    protected BaseCurrentPhoneInfoBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonChangeInfo,
            vn.brivinia.mytvb2c.widget.CustomTextView currentPhoneValue) {
        super(bindingComponent, root, localFieldCount);
        this.buttonChangeInfo = buttonChangeInfo;
        this.currentPhoneValue = currentPhoneValue;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
