/*
 * Holds a selectable row's four views (a constraint container, a title and two checkbox frames) as
 * public final fields set once by the subclass constructor, plus a protected Item model. inflate
 * inflates item_selection and returns the binding the framework builds, typed as this base.
 * Because setVariable accepts no id, the abstract setModel is the way in for the Item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of ItemSelectionBinding (the data binding plugin generates it from the layout; written from
 * what ItemSelectionBinding passes to it and uses).
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChoose;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleView;
    public final android.widget.FrameLayout viewCheckboxUnselected;
    public final android.widget.FrameLayout viewPointCheckbox;

    /**
     * This class never assigns model, so it stays null until a subclass stores one.
     */
    protected vn.brivinia.mytvb2c.data.models.Item model;

    protected ViewDataBindingBase2(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutChoose,
            vn.brivinia.mytvb2c.widget.CustomTextView titleView,
            android.widget.FrameLayout viewCheckboxUnselected,
            android.widget.FrameLayout viewPointCheckbox) {
        super(bindingComponent, root, localFieldCount);
        this.layoutChoose = layoutChoose;
        this.titleView = titleView;
        this.viewCheckboxUnselected = viewCheckboxUnselected;
        this.viewPointCheckbox = viewPointCheckbox;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.data.models.Item value);

    /** Inflates item_selection (a row of OptionsAdapter); the mapper builds ItemSelectionBinding for it. */
    public static ViewDataBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The explicit type argument lets the call return this base type, and attachToRoot is
        // passed through, so a true value adds the row to root during inflation.
        return ViewDataBinding.<ViewDataBindingBase2>inflateInternal(inflater, R.layout.item_selection, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
