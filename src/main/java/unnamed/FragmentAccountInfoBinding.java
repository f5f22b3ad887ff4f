/*
 * Data-binding class for the fragment_account_info layout, holding its title text, header item
 * binding, recycler view and vertical grid view, plus an AccountInfoFragment2 variable. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id and cast the
 * result; setView is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentAccountInfoBinding extends ViewDataBinding {

    public final CustomTextView titleText;

    public AccountInfoFragment2 view;

    public final ItemBinding header;

    public final RecyclerView recyclerView;

    public final CustomVerticalGridView gridView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    public FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, ItemBinding header, RecyclerView recyclerView, CustomVerticalGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.header = header;
        this.recyclerView = recyclerView;
        this.gridView = gridView;
    }

    public static FragmentAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root; false only
        // uses root for layout parameters.
        return (FragmentAccountInfoBinding) inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
    }

    public abstract void setView(AccountInfoFragment2 view);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
