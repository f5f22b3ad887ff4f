/*
 * Base of the product confirmation binding: it holds the cancel and OK buttons, the content group
 * and the product name and description views, which subclasses pass to the protected constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ProductConfirmBinding (the data binding plugin generates it from the layout; written from
 * what ProductConfirmBinding passes to it and uses).
 */
public abstract class AbstractProductConfirmBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonCancel;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonOk;
    public final androidx.appcompat.widget.LinearLayoutCompat groupContent;
    public final vn.brivinia.mytvb2c.widget.CustomTextView productDesc;
    public final vn.brivinia.mytvb2c.widget.CustomTextView productName;

    protected AbstractProductConfirmBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonCancel,
            vn.brivinia.mytvb2c.widget.CustomButton buttonOk,
            androidx.appcompat.widget.LinearLayoutCompat groupContent,
            vn.brivinia.mytvb2c.widget.CustomTextView productDesc,
            vn.brivinia.mytvb2c.widget.CustomTextView productName) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored once in a public final field, so callers use the views directly and
        // none can be swapped after construction.
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.groupContent = groupContent;
        this.productDesc = productDesc;
        this.productName = productName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
