/*
 * Keeps the message dialog's views for the subclass that finds them in the layout: the no and yes
 * buttons, the message group, and the warning and message texts. It declares no variables and no
 * dialog field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of DialogBinding (the data binding plugin generates it from the layout; written from
 * what DialogBinding passes to it: the no/yes buttons, the message group, the warning and the message text).
 */
public abstract class DialogMessageBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton btnNo;
    public final vn.brivinia.mytvb2c.widget.CustomButton btnYes;
    public final androidx.appcompat.widget.LinearLayoutCompat groupMessage;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textWarning;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtMessage;

    /**
     * The parameter order is the contract with DialogBinding. btnNo and btnYes share a type, as do
     * textWarning and txtMessage, so swapping either pair would still compile.
     */
    protected DialogMessageBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton btnNo,
            vn.brivinia.mytvb2c.widget.CustomButton btnYes,
            androidx.appcompat.widget.LinearLayoutCompat groupMessage,
            vn.brivinia.mytvb2c.widget.CustomTextView textWarning,
            vn.brivinia.mytvb2c.widget.CustomTextView txtMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.groupMessage = groupMessage;
        this.textWarning = textWarning;
        this.txtMessage = txtMessage;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
