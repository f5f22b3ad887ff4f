package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of TopTenItemBinding2 (the data binding plugin generates it from the layout; written from
 * what TopTenItemBinding2 passes to it and uses).
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat imageContent;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconTopten;
    public final vn.brivinia.mytvb2c.widget.CustomImageView numberLayout;
    public final android.widget.FrameLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textNumber;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textTitle;

    protected vn.privavel.b2c.androidtv.common.model.ContentModel mModel;

    protected ContentBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat imageContent,
            vn.brivinia.mytvb2c.widget.CustomImageView iconTopten,
            vn.brivinia.mytvb2c.widget.CustomImageView numberLayout,
            android.widget.FrameLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView textNumber,
            vn.brivinia.mytvb2c.widget.CustomTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageContent = imageContent;
        this.iconTopten = iconTopten;
        this.numberLayout = numberLayout;
        this.rootLayout = rootLayout;
        this.textNumber = textNumber;
        this.textTitle = textTitle;
    }

    public abstract void setModel(vn.privavel.b2c.androidtv.common.model.ContentModel value);
}
