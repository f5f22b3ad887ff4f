/*
 * Declares the abstract base that ItemTopTenBinding extends. It stores the five views of a top-ten
 * item, handed in by the subclass's constructor, and a protected ContentModel field that setModel
 * implementations can keep the content in.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemTopTenBinding (the data binding plugin generates it from the layout; written from
 * what ItemTopTenBinding passes to it and uses).
 */
public abstract class ItemTopTenBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconTopten;
    public final vn.brivinia.mytvb2c.widget.CustomImageView posterImage;
    public final android.widget.FrameLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleText;

    /**
     * Protected so the subclass can store and read the bound content; nothing in this class reads
     * it.
     */
    protected vn.brivinia.mytvb2c.data.models.ContentModel model;

    protected ItemTopTenBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat infoLayout,
            vn.brivinia.mytvb2c.widget.CustomImageView iconTopten,
            vn.brivinia.mytvb2c.widget.CustomImageView posterImage,
            android.widget.FrameLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView titleText) {
        // localFieldCount is passed on unchanged, and the view fields are only stored, never
        // looked up here.
        super(bindingComponent, root, localFieldCount);
        this.infoLayout = infoLayout;
        this.iconTopten = iconTopten;
        this.posterImage = posterImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Each subclass decides how setting the content updates the views.
     */
    public abstract void setModel(vn.brivinia.mytvb2c.data.models.ContentModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
