/*
 * Holds a watch prompt's views (ignore and watch-now buttons, a description and a title) as public
 * final fields, set once from the subclass constructor. The class declares no variable or setter,
 * and setVariable accepts no id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of WatchPromptBinding (the data binding plugin generates it from the layout; written from
 * what WatchPromptBinding passes to it and uses).
 */
public abstract class WatchPromptBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonIgnore;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonWatchNow;
    public final vn.brivinia.mytvb2c.widget.CustomTextView desc;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * Arguments pair by position with same-typed neighbours: swapping buttonIgnore and
     * buttonWatchNow, or desc and title, compiles but crosses the fields.
     */
    protected WatchPromptBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonIgnore,
            vn.brivinia.mytvb2c.widget.CustomButton buttonWatchNow,
            vn.brivinia.mytvb2c.widget.CustomTextView desc,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.buttonIgnore = buttonIgnore;
        this.buttonWatchNow = buttonWatchNow;
        this.desc = desc;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
