/*
 * Abstract binding for an account-profile item layout that keeps final references to its seven
 * views. The three-argument inflate passes a null component to the four-argument form, which
 * inflates the layout through ViewDataBinding. Subclasses get the view references through the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutItemAccountProfileBinding extends ViewDataBinding {
    public final CustomImageView imageBottom;
    public final CustomImageView imageDetail;
    public final CustomImageView imageLeft;
    public final CustomImageView imageRight;
    public final CustomImageView imageTop;
    public final ConstraintLayout layoutRoot;
    public final CustomTextView textTitle;

    /**
     * Parameter order differs from field order, with layoutRoot third. Callers must pass the views
     * in this order.
     */
    public LayoutItemAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView imageBottom, CustomImageView imageDetail, ConstraintLayout layoutRoot, CustomImageView imageLeft, CustomImageView imageRight, CustomImageView imageTop, CustomTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBottom = imageBottom;
        this.imageDetail = imageDetail;
        this.layoutRoot = layoutRoot;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.textTitle = textTitle;
    }

    public static LayoutItemAccountProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, and null is passed on instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutItemAccountProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the item layout and returns its binding as this type. attachToRoot follows
        // LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_account_profile, root, attachToRoot, component);
    }
}
