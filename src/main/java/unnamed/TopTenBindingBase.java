/*
 * Base data binding for a top-ten poster item. It keeps the rank icon, the content image and their
 * container, which the subclass's constructor hands over, and a model field that setModel fills.
 * setVariable refuses every id, so the model reaches the item only through the typed setter.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of TopTenItemBinding (the data binding plugin generates it from the layout; written from
 * what TopTenItemBinding passes to it and uses).
 */
public abstract class TopTenBindingBase extends ViewDataBinding {
    /**
     * All three views are final and assigned once in the constructor, so a binding never switches
     * to other views.
     */
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconTopten;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageContent;
    public final android.widget.FrameLayout layoutContainer;

    /**
     * Null until a subclass assigns it; nothing in this base class reads it.
     */
    protected vn.brivinia.mytvb2c.data.models.ContentModel mModel;

    protected TopTenBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView iconTopten,
            vn.brivinia.mytvb2c.widget.CustomImageView imageContent,
            android.widget.FrameLayout layoutContainer) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.iconTopten = iconTopten;
        this.imageContent = imageContent;
        this.layoutContainer = layoutContainer;
    }

    /**
     * Abstract, so each layout's binding decides how a ContentModel reaches its views.
     */
    public abstract void setModel(vn.brivinia.mytvb2c.data.models.ContentModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
