/*
 * Base class that stores six view references for a subclass, which locates the views and passes
 * them in; it binds no data itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of DialogActionBinding (the data binding plugin generates it from the layout; written from
 * what DialogActionBinding passes to it and uses).
 */
public abstract class DialogTwoButtonFullScreenBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonCancel;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonOk;
    public final androidx.constraintlayout.widget.ConstraintLayout groupConstrain;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtInfo;

    /**
     * The views arrive in a fixed order, and buttonCancel, buttonOk, message, title and txtInfo
     * share one type, so swapping two of them still compiles but fills the wrong fields.
     */
    protected DialogTwoButtonFullScreenBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonCancel,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonOk,
            androidx.constraintlayout.widget.ConstraintLayout groupConstrain,
            vn.brivinia.mytvb2c.widget.CustomTextView message,
            vn.brivinia.mytvb2c.widget.CustomTextView title,
            vn.brivinia.mytvb2c.widget.CustomTextView txtInfo) {
        // localFieldCount comes from the subclass and sizes the observable slots that the runtime
        // keeps for it.
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.groupConstrain = groupConstrain;
        this.message = message;
        this.title = title;
        this.txtInfo = txtInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
