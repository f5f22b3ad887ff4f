/*
 * Abstract data-binding base for the product list screen. It holds an image, two linear
 * containers, a vertical grid, a recycler, a horizontal grid and a title, plus a view variable
 * that refers to ChoosePackageFragment. The static inflate methods inflate fragment_product_list
 * through data binding and return it typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class PackageChooseBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat categoryContainer;
    public final LinearLayoutCompat channelContainer;
    public final CustomVerticalGridView verticalGrid;
    public final RecyclerView recyclerView;
    public final CustomHorizontalGridView horizontalGrid;
    public final CustomTextView titleText;
    /**
     * Not assigned in this class; a binding subclass sets it through setView.
     */
    public ChoosePackageFragment view;

    /**
     * Implemented by the binding for this layout; it stores the fragment so the layout can refer
     * to it.
     */
    public abstract void setView(ChoosePackageFragment choosePackageFragment);

    /**
     * Each view is stored once in a final field; the view variable starts out null.
     */
    public PackageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, LinearLayoutCompat categoryContainer, LinearLayoutCompat channelContainer, CustomVerticalGridView verticalGrid, RecyclerView recyclerView, CustomHorizontalGridView horizontalGrid, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.categoryContainer = categoryContainer;
        this.channelContainer = channelContainer;
        this.verticalGrid = verticalGrid;
        this.recyclerView = recyclerView;
        this.horizontalGrid = horizontalGrid;
        this.titleText = titleText;
    }

    public static PackageChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and discarded; the overload is always given null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PackageChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is attached to root only when attachToRoot is true. The cast holds only if
        // the binding for fragment_product_list extends this class.
        return (PackageChooseBinding)ViewDataBinding.<PackageChooseBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
    }
}
