/*
 * Holds a title text and two LinearLayoutCompat containers, groupTitle and main, as fields that a
 * subclass passes once. The class adds no binding logic.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of TitleViewBinding (the data binding plugin generates it from the layout; written from
 * what TitleViewBinding passes to it and uses).
 */
public abstract class BaseTitleViewBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat groupTitle;
    public final androidx.appcompat.widget.LinearLayoutCompat main;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleView;

    /**
     * groupTitle and main share a type, so swapping them compiles and wires the wrong container.
     */
    protected BaseTitleViewBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat groupTitle,
            androidx.appcompat.widget.LinearLayoutCompat main,
            vn.brivinia.mytvb2c.widget.CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.groupTitle = groupTitle;
        this.main = main;
        this.titleView = titleView;
    }

    /**
     * No variable id is accepted, so nothing binds through the generic setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
