package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SuggestionContentBinding (the data binding plugin generates it from the layout; written from
 * what SuggestionContentBinding passes to it and uses).
 */
public abstract class SuggestionBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView container;
    public final android.widget.FrameLayout poster;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    protected SuggestionModel.Content content;

    protected SuggestionBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView container,
            android.widget.FrameLayout poster,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.poster = poster;
        this.title = title;
    }

    public abstract void setModel(SuggestionModel.Content value);
}
