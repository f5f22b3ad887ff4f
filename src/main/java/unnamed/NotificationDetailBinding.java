/*
 * Stores the detail dialog's close and view buttons and its image as final fields for a subclass
 * to fill.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ImageButtonBindingImpl (the data binding plugin generates it from the layout; written from
 * what ImageButtonBindingImpl passes to it and uses; field names as NotificationDetailDialog reads them).
 */
public abstract class NotificationDetailBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnClose;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnView;
    public final android.widget.ImageView imgContent;

    protected NotificationDetailBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonClose,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonView,
            android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        // The parameter names differ from the field names: buttonClose goes to btnClose,
        // buttonView to btnView and image to imgContent. The two text-view arguments are matched
        // only by position, so swapping them would compile but wire the wrong buttons.
        this.btnClose = buttonClose;
        this.btnView = buttonView;
        this.imgContent = image;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
