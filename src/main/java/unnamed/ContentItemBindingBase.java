package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.data.models.ContentModel;

public abstract class ContentItemBindingBase extends ViewDataBinding {
    public final CustomImageView imageView;
    public final FrameLayout frameLayout;
    public final CustomTextView titleView;

    public ContentModel model;
    public Drawable placeholderDrawable;

    /**
     * Preview card views (ItemContentVerticalWithPreviewView's binding, read by PreviewPlayerListener): the
     * player surface, the thumbnail it covers and the loading indicator. Null for the channel tile.
     */
    public final View playerView;
    public final View thumbnailView;
    public final View loadingView;

    public ContentItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   CustomImageView imageView, FrameLayout frameLayout, CustomTextView titleView) {
        this(bindingComponent, root, localFieldCount, imageView, frameLayout, titleView, null, null, null);
    }

    public ContentItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   CustomImageView imageView, FrameLayout frameLayout, CustomTextView titleView,
                                   View playerView, View thumbnailView, View loadingView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.playerView = playerView;
        this.thumbnailView = thumbnailView;
        this.loadingView = loadingView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
