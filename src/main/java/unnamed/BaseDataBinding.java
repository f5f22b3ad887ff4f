package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ComingSoonItemBinding (the data binding plugin generates it from the layout; written from
 * what ComingSoonItemBinding passes to it and uses).
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemComingSoonView view0;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemComingSoonView view0) {
        super(bindingComponent, root, localFieldCount);
        this.view0 = view0;
    }
}
