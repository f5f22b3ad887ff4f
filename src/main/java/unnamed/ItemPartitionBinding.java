/*
 * Looks up a partition row's views by id and exposes them for the adapter to fill; the layout has
 * no expressions, so binding sets nothing itself. The public constructor maps seven slots, and the
 * private one casts slots 1 to 6 to the image, the texts, the progress bar and the extra view,
 * tags the root and invalidates. After that the single dirty flag only tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of item_partition (PartitionAdapter): one partition row with its poster, title, subtitle, description, watch progress and the extra view. The layout declares no variables.
 */
public class ItemPartitionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block fills this before any instance exists, and mapBindings uses it to put each
     * view with an id into its slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final CustomImageView image;
    public final CustomTextView title;
    public final CustomTextView subtitle;
    public final CustomTextView description;
    public final ProgressBar progressBar;
    public final View extraView;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.extra_view, 6);
    }

    public ItemPartitionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root, and 1 to 6 are the views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPartitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (CustomImageView) bindings[1];
        this.title = (CustomTextView) bindings[2];
        this.subtitle = (CustomTextView) bindings[3];
        this.description = (CustomTextView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.extraView = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemPartitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil.inflate with the default component; the mapper's class for
        // item_partition must be this one, or the implicit cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.item_partition, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is reported as unknown.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
