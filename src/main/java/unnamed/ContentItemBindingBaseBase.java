/*
 * Keeps the views of a selectable content item in a ConstraintLayout: a checkbox icon, an image, a
 * position text and a title, together with its ContentModel. The constructor only stores the
 * views. setModel is the only typed way in, since setVariable rejects every id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ContentItemBinding2 (the data binding plugin generates it from the layout; written from
 * what ContentItemBinding2 passes to it and uses).
 */
public abstract class ContentItemBindingBaseBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView ivCheckbox;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvPosition;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleView;

    /**
     * It is protected and never assigned here, so it is null until a subclass sets it.
     */
    protected vn.brivinia.mytvb2c.data.models.ContentModel model;

    /**
     * ivCheckbox and imageView are both CustomImageView, and tvPosition and titleView are both
     * CustomTextView. An argument swap therefore compiles but binds the wrong views.
     */
    protected ContentItemBindingBaseBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView ivCheckbox,
            vn.brivinia.mytvb2c.widget.CustomImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView tvPosition,
            vn.brivinia.mytvb2c.widget.CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheckbox = ivCheckbox;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.tvPosition = tvPosition;
        this.titleView = titleView;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.data.models.ContentModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
