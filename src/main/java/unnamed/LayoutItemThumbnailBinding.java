/*
 * Declares the thumbnail layout's image and time views and the current model, leaving setModel to
 * a subclass that also schedules the rebind. Both inflate overloads go through the data binding
 * inflater, and the shorter one passes DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_item_thumbnail (one seek-strip thumbnail); LayoutItemThumbnailBindingImpl shows
 * the model's image and time.
 */
public abstract class LayoutItemThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView thumbnailTime;

    /** Current model; set through setModel in the subclass. */
    @Nullable
    public ThumbnailItem mModel;

    /**
     * The two views are stored once and never replaced; the model arrives later through setModel.
     */
    public LayoutItemThumbnailBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnailImage, TextView thumbnailTime) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.thumbnailTime = thumbnailTime;
    }

    /**
     * An implementation is expected to store the model in mModel, since getModel reads that field.
     */
    public abstract void setModel(@Nullable ThumbnailItem model);

    @Nullable
    public ThumbnailItem getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutItemThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app's default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only when this layout's binding is a LayoutItemThumbnailBinding;
        // otherwise ClassCastException.
        return (LayoutItemThumbnailBinding) ViewDataBinding.inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.layout_item_thumbnail, parent, attachToParent, component);
    }
}
