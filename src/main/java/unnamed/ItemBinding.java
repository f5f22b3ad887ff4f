/*
 * Holds a progress item's root FrameLayout and SpinKitView spinner as final fields. The subclass
 * constructor sets both once, from the views it found in its layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ProgressBinding (the data binding plugin generates it from the layout; written from
 * what ProgressBinding passes to it and uses).
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final android.widget.FrameLayout rootLayout;
    public final com.github.ybq.android.spinkit.SpinKitView progressBar;

    /**
     * The two views have different types, so a swapped argument fails to compile rather than
     * binding the wrong field.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout rootLayout,
            com.github.ybq.android.spinkit.SpinKitView progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
