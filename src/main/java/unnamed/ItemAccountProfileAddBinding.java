/*
 * Holds the image, container and text views of the account profile add item, and inflates that
 * layout into a typed binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public abstract class ItemAccountProfileAddBinding extends ViewDataBinding {
    public final CustomImageView imageView;

    public final ConstraintLayout constraintLayout;

    public final CustomTextView textView;

    /**
     * Fields are filled straight from the arguments, so callers must pass the image, layout and
     * text in this order.
     */
    public ItemAccountProfileAddBinding(Object obj, View view, int i, CustomImageView customImageView, ConstraintLayout constraintLayout2, CustomTextView customTextView) {
        super(obj, view, i);
        this.imageView = customImageView;
        this.constraintLayout = constraintLayout2;
        this.textView = customTextView;
    }

    public static ItemAccountProfileAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the overload below.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemAccountProfileAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the item layout, and the cast relies on that layout producing
        // this binding type. z is the attach-to-parent flag for viewGroup.
        return (ItemAccountProfileAddBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_account_profile_add, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
