/*
 * A shared binding parent holding a single RecyclerView field, set once by the subclass
 * constructor; it refuses every layout variable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of RecyclerLayoutBinding, RecyclerLayoutBinding2 (the data binding plugin generates it from the layout; written from
 * what RecyclerLayoutBinding and RecyclerLayoutBinding2 passes to it and uses).
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the recycler is stored as given.
     */
    protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }

    /**
     * Returning false tells the data binding caller that the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
