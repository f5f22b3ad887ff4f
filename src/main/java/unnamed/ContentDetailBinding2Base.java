/*
 * Keeps the detail block's text views and progress bar as final fields that the subclass sets once
 * from its inflated layout. This class declares no variables or setters, so filling the texts
 * falls to the subclass or to whoever holds the binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ContentDetailBinding2 (the data binding plugin generates it from the layout; written from
 * what ContentDetailBinding2 passes to it and uses).
 */
public abstract class ContentDetailBinding2Base extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView description;
    public final vn.brivinia.mytvb2c.widget.CustomTextView duration;
    public final vn.brivinia.mytvb2c.widget.CustomTextView name;
    public final android.widget.ProgressBar progressBar;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvDateRelease;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvLabelDateRelease;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvSpace;

    protected ContentDetailBinding2Base(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView description,
            vn.brivinia.mytvb2c.widget.CustomTextView duration,
            vn.brivinia.mytvb2c.widget.CustomTextView name,
            android.widget.ProgressBar progressBar,
            vn.brivinia.mytvb2c.widget.CustomTextView tvDateRelease,
            vn.brivinia.mytvb2c.widget.CustomTextView tvLabelDateRelease,
            vn.brivinia.mytvb2c.widget.CustomTextView tvSpace) {
        // localFieldCount comes from the subclass and sets how many observable fields the base
        // class watches.
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.duration = duration;
        this.name = name;
        this.progressBar = progressBar;
        this.tvDateRelease = tvDateRelease;
        this.tvLabelDateRelease = tvLabelDateRelease;
        this.tvSpace = tvSpace;
    }

    /**
     * Every variable id is refused, since no variables are declared here to accept one.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
