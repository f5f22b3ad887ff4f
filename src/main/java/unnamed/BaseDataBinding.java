package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ComingSoonItemBinding (the data binding plugin generates it from the layout; written from
 * what ComingSoonItemBinding passes to it and uses).
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemComingSoonView comingSoonView;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemComingSoonView comingSoonView) {
        super(bindingComponent, root, localFieldCount);
        this.comingSoonView = comingSoonView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
