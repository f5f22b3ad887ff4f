/*
 * Keeps the views of a top-ten item as final fields, handed up by the subclass after it finds them
 * in the inflated layout, so each binding stays tied to one item view. The content model sits in a
 * protected field for the subclass's setModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of TopTenItemBinding2 (the data binding plugin generates it from the layout; written from
 * what TopTenItemBinding2 passes to it and uses).
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat numberLayout;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconTopten;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageContent;
    public final android.widget.FrameLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textNumber;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textTitle;

    protected vn.brivinia.mytvb2c.data.models.ContentModel mModel;

    protected ContentBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat numberLayout,
            vn.brivinia.mytvb2c.widget.CustomImageView iconTopten,
            vn.brivinia.mytvb2c.widget.CustomImageView imageContent,
            android.widget.FrameLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView textNumber,
            vn.brivinia.mytvb2c.widget.CustomTextView textTitle) {
        // localFieldCount tells the base class how many observable fields to watch, and the
        // subclass decides it.
        super(bindingComponent, root, localFieldCount);
        this.numberLayout = numberLayout;
        this.iconTopten = iconTopten;
        this.imageContent = imageContent;
        this.rootLayout = rootLayout;
        this.textNumber = textNumber;
        this.textTitle = textTitle;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.data.models.ContentModel value);

    /**
     * Returning false is the data binding signal that the variable id was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
