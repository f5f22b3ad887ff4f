/*
 * Data-binding class for the dialog that confirms a phone number, holding its cancel and confirm
 * buttons, root layout, message text and title. Subclasses pass the already resolved views to the
 * constructor, which stores them in final fields. Callers obtain an instance through the inflate
 * methods, which inflate the layout resource and return the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogConfirmPhoneLuckyWheelBinding extends ViewDataBinding {
    public final CustomButton buttonCancel;
    public final CustomButton buttonConfirm;
    public final ConstraintLayout rootLayout;
    public final CustomTextView textMessage;
    public final CustomTextView textTitle;

    /**
     * The view arguments are stored as given, so the subclass must resolve them before calling;
     * the first three arguments go to ViewDataBinding.
     */
    public DialogConfirmPhoneLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton buttonCancel
        , CustomButton buttonConfirm
        , ConstraintLayout rootLayout
        , CustomTextView textMessage
        , CustomTextView textTitle
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.rootLayout = rootLayout;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    public static DialogConfirmPhoneLuckyWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned default component is discarded; null is passed on instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogConfirmPhoneLuckyWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates dialog_confirm_phone_lucky_wheel and, when attachToRoot is true, attaches it to
        // root; root may also serve only for layout parameters.
        return ViewDataBinding.<DialogConfirmPhoneLuckyWheelBinding>inflateInternal(inflater, R.layout.dialog_confirm_phone_lucky_wheel, root, attachToRoot, bindingComponent);
    }

}
