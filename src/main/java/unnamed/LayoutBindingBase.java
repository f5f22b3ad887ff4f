/*
 * Holds the eight views of the fragment_content_list layout as final fields, set once by the
 * constructor from whatever a subclass passes in. inflate builds the binding through data binding
 * with the default component. setVariable refuses every variable, so the views are filled only
 * from code that reads these fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of HomeItemBinding (the data binding plugin generates it from the layout; written from
 * what HomeItemBinding passes to it and uses).
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
    /**
     * All eight references are final and fixed for the life of the binding; a subclass decides
     * which view goes into each.
     */
    public final android.widget.FrameLayout frameItem;
    public final androidx.constraintlayout.widget.Guideline guideLine;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconItem;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconMain;
    public final android.view.View panelLeft;
    public final vn.brivinia.mytvb2c.widget.CustomVerticalGridView recyclerItem;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleItem;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleMain;

    protected LayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout frameItem,
            androidx.constraintlayout.widget.Guideline guideLine,
            vn.brivinia.mytvb2c.widget.CustomImageView iconItem,
            vn.brivinia.mytvb2c.widget.CustomImageView iconMain,
            android.view.View panelLeft,
            vn.brivinia.mytvb2c.widget.CustomVerticalGridView recyclerItem,
            vn.brivinia.mytvb2c.widget.CustomTextView titleItem,
            vn.brivinia.mytvb2c.widget.CustomTextView titleMain) {
        // localFieldCount is passed through to size the parent's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.frameItem = frameItem;
        this.guideLine = guideLine;
        this.iconItem = iconItem;
        this.iconMain = iconMain;
        this.panelLeft = panelLeft;
        this.recyclerItem = recyclerItem;
        this.titleItem = titleItem;
        this.titleMain = titleMain;
    }

    /** Inflates fragment_content_list (ContentListFragment); the mapper binds it with HomeItemBinding. */
    public static LayoutBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // A null component means the default one. The cast holds only when the layout's binding is
        // a LayoutBindingBase; any other type throws ClassCastException.
        return (LayoutBindingBase) ViewDataBinding.inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.fragment_content_list, parent, attachToParent, null);
    }

    /**
     * Returning false tells the caller the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
