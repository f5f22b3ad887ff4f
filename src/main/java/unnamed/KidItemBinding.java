/*
 * Binds one item_kid_category row: mapBindings fills five slots with the FrameLayout root and four
 * child views, which the constructor keeps. setModel and invalidateAll mark separate dirty bits
 * and schedule a rebind, and executeBindings copies the model's title and description into the two
 * texts whenever either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the item_kid_category layout (KidCategoryAdapter): the per-position background and
 * position image the adapter sets, and the content's title (marquee) and description the model
 * fills.
 */
public class KidItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final View backgroundView;
    public final CustomImageView positionImage;
    public final CustomTextView marqueeText;
    public final CustomTextView descriptionText;
    protected ContentModel mModel;
    /**
     * The value 1 marks a new model and the value 2 a full invalidation; the initial -1 has both
     * set.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.background_view, 1);
        VIEWS_WITH_IDS.put(R.id.position_image, 2);
        VIEWS_WITH_IDS.put(R.id.marquee_text, 3);
        VIEWS_WITH_IDS.put(R.id.description_text, 4);
    }

    public KidItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private KidItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.backgroundView = (View) objArr[1];
        this.positionImage = (CustomImageView) objArr[2];
        this.marqueeText = (CustomTextView) objArr[3];
        this.descriptionText = (CustomTextView) objArr[4];
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static KidItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static KidItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<KidItemBinding>inflateInternal(inflater, R.layout.item_kid_category, root, attachToRoot, component);
    }

    public ContentModel getModel() {
        return mModel;
    }

    public void setModel(ContentModel model) {
        this.mModel = model;
        synchronized (this) {
            // OR-ing keeps a pending invalidation: flags of 2 become 3, and 0 becomes 1.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either value passes the mask of 3 in executeBindings, so the texts are rebound.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and reset together under the lock, so a setModel arriving during the pass marks
            // a fresh flag that the next pass sees.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Background, position image and description colour are set by the adapter per position.
        if ((flags & 3) != 0) {
            ContentModel model = mModel;
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so rebinding the same model does not reset it.
            TextViewBindingAdapter.setText(marqueeText, model != null ? model.getContentTitle() : null);
            TextViewBindingAdapter.setText(descriptionText, model != null ? model.getContentDesc() : null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
