/*
 * Base binding that holds three views as final fields, a category RecyclerView, a D-pad
 * RecyclerView and a text view, each set once by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ChannelGuideBinding (the data binding plugin generates it from the layout; written from
 * what ChannelGuideBinding passes to it and uses).
 */
public abstract class ChannelGuideBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomRecyclerView cateList;
    public final vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView guideList;
    public final vn.brivinia.mytvb2c.widget.CustomTextView text;

    protected ChannelGuideBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomRecyclerView cateList,
            vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView guideList,
            vn.brivinia.mytvb2c.widget.CustomTextView text) {
        // The fields are filled from the subclass's arguments after the super call, so a field is
        // null only if the subclass passes null.
        super(bindingComponent, root, localFieldCount);
        this.cateList = cateList;
        this.guideList = guideList;
        this.text = text;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
