/*
 * Binding for layout_item_content_livestream_row, whose one tracked view is an
 * ItemContentLivestreamView named livestreamView. Inflation runs from the three-argument inflate
 * into the deprecated four-argument one with a null component. That overload calls
 * ViewDataBinding.inflateInternal and casts its result; passing true attaches the new root to the
 * parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.ItemContentLivestreamView;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLiveStreamBinding extends ViewDataBinding {
    @NonNull
    public final ItemContentLivestreamView livestreamView;

    public ItemLiveStreamBinding(Object obj, View view, int i, ItemContentLivestreamView itemContentLivestreamView) {
        super(obj, view, i);
        this.livestreamView = itemContentLivestreamView;
    }

    @NonNull
    public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only if the binding created for this layout is an instance of this type;
        // otherwise it fails here with ClassCastException.
        return (ItemLiveStreamBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_content_livestream_row, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
