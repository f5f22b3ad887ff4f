package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemChannelBinding2 (the data binding plugin generates it from the layout; written from
 * what ItemChannelBinding2 passes to it and uses).
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemChannelView channelView;

    protected ItemChannelBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemChannelView channelView) {
        super(bindingComponent, root, localFieldCount);
        this.channelView = channelView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
