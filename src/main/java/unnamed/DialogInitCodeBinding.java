/*
 * Holds the init-code dialog's views, plus the InitCodeDialog that a subclass stores through
 * setDialog. The views are the init-code and skip buttons, the divider and the bottom bar.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of DialogInitCodeBindingImpl (the data binding plugin generates it from the layout; written from
 * what DialogInitCodeBindingImpl passes to it and uses).
 */
public abstract class DialogInitCodeBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView initCodeButton;
    public final vn.brivinia.mytvb2c.widget.CustomTextView skipButton;
    public final android.view.View divider;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutBottom;

    /**
     * Written only by a subclass's setDialog; this class never reads it.
     */
    protected InitCodeDialog dialog;

    /**
     * The views arrive already found. This class keeps them and passes root and localFieldCount on
     * to ViewDataBinding.
     */
    protected DialogInitCodeBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView initCodeButton,
            vn.brivinia.mytvb2c.widget.CustomTextView skipButton,
            android.view.View divider,
            androidx.appcompat.widget.LinearLayoutCompat layoutBottom) {
        super(bindingComponent, root, localFieldCount);
        this.initCodeButton = initCodeButton;
        this.skipButton = skipButton;
        this.divider = divider;
        this.layoutBottom = layoutBottom;
    }

    public abstract void setDialog(InitCodeDialog value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
