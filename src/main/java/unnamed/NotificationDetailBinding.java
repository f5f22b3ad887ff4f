package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ImageButtonBindingImpl (the data binding plugin generates it from the layout; written from
 * what ImageButtonBindingImpl passes to it and uses).
 */
public abstract class NotificationDetailBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonClose;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonView;
    public final android.widget.ImageView image;

    protected NotificationDetailBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonClose,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonView,
            android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonView = buttonView;
        this.image = image;
    }
}
