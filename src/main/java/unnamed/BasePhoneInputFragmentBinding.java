/*
 * Holds the five views of a phone entry screen as public final fields that a subclass passes up
 * once: a title, the phone field, a continue button, and an extra message with its container. The
 * class adds no binding logic.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of PhoneInputFragmentBinding (the data binding plugin generates it from the layout; written from
 * what PhoneInputFragmentBinding passes to it and uses).
 */
public abstract class BasePhoneInputFragmentBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonContinue;
    public final vn.brivinia.mytvb2c.widget.CustomTextView extraMessage;
    /**
     * groupExtraMessage and extraMessage are separate fields, so the message container and its
     * text can be changed independently.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat groupExtraMessage;
    public final vn.brivinia.mytvb2c.widget.CustomInputView inputPhone;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * Arguments bind by position in field order and are not null-checked.
     */
    protected BasePhoneInputFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonContinue,
            vn.brivinia.mytvb2c.widget.CustomTextView extraMessage,
            androidx.appcompat.widget.LinearLayoutCompat groupExtraMessage,
            vn.brivinia.mytvb2c.widget.CustomInputView inputPhone,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContinue = buttonContinue;
        this.extraMessage = extraMessage;
        this.groupExtraMessage = groupExtraMessage;
        this.inputPhone = inputPhone;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
