/*
 * Base data binding for layouts built around one RecyclerView, optionally with an action button, a
 * data group, an item binding and a no-data text.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /** Views of the recycler-with-data layout (RecyclerDataBinding); null for the plain recycler layout. */
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonAction;
    public final androidx.appcompat.widget.LinearLayoutCompat groupData;
    public final ItemBinding adapterBinding;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textViewNoData;

    public RecyclerBinding(Object obj, View root, int i, RecyclerView recyclerView) {
        // Plain recycler layout: the four optional views are passed as null.
        this(obj, root, i, null, null, null, recyclerView, null);
    }

    public RecyclerBinding(Object obj, View root, int i, vn.brivinia.mytvb2c.widget.CustomTextView buttonAction,
            androidx.appcompat.widget.LinearLayoutCompat groupData, ItemBinding adapterBinding,
            RecyclerView recyclerView, vn.brivinia.mytvb2c.widget.CustomTextView textViewNoData) {
        super(obj, root, i);
        // Fields hold the views exactly as passed with no null checks, so callers must test the
        // optional ones.
        this.recyclerView = recyclerView;
        this.buttonAction = buttonAction;
        this.groupData = groupData;
        this.adapterBinding = adapterBinding;
        this.textViewNoData = textViewNoData;
    }

    /**
     * Every id is rejected by returning false, so generic setVariable calls change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
