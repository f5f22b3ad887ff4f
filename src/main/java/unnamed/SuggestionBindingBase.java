/*
 * Holds the card's poster, container and title views and the Content shown; setModel is left to
 * the subclass, which decides how the Content reaches those views.
 */
package unnamed;

import android.view.View;

import vn.brivinia.mytvb2c.model.SuggestionModel;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SuggestionContentBinding (the data binding plugin generates it from the layout; written from
 * what SuggestionContentBinding passes to it and uses).
 */
public abstract class SuggestionBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView poster;
    public final android.widget.FrameLayout container;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * Protected so that the subclass can store the model in setModel and read it when binding; it
     * is null until set.
     */
    protected SuggestionModel.Content content;

    protected SuggestionBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView poster,
            android.widget.FrameLayout container,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        // localFieldCount is the subclass's count of observable fields, passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.poster = poster;
        this.container = container;
        this.title = title;
    }

    public abstract void setModel(SuggestionModel.Content value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
