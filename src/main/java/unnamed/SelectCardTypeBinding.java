/*
 * Abstract data binding base for a card-type selection screen, exposing its title text and a
 * CustomRecyclerView list. The static inflate overloads inflate fragment_select_card_type through
 * ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public abstract class SelectCardTypeBinding extends ViewDataBinding {
    public final CustomRecyclerView cardTypeList;
    public final CustomTextView titleView;

    public SelectCardTypeBinding(Object dataBindingComponent, View root, int localFieldCount, CustomTextView titleView, CustomRecyclerView cardTypeList) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cardTypeList = cardTypeList;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    public static SelectCardTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SelectCardTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout's generated binding class extends this type.
        return (SelectCardTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_card_type, root, attachToRoot, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
