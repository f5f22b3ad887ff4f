/*
 * Abstract binding that holds the continue button and the message view for its subclasses. A
 * subclass finds the views and passes them to the constructor together with its local field count,
 * which is forwarded to the ViewDataBinding constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of MessageContinueBinding (the data binding plugin generates it from the layout; written from
 * what MessageContinueBinding passes to it and uses).
 */
public abstract class FragmentExtraPackageBaseFinishBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so subclasses can read these views but never replace
     * them.
     */
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonContinue;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;

    protected FragmentExtraPackageBaseFinishBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonContinue,
            vn.brivinia.mytvb2c.widget.CustomTextView message) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContinue = buttonContinue;
        this.message = message;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
