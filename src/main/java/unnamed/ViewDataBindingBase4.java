/*
 * Holds a year-picker dialog's views (a close text, a no-data layout, the year list and a title)
 * as public final fields, plus a protected DialogHandler. Because setVariable accepts no id, the
 * abstract setDialog is the way the handler reaches the binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SelectYearDialogBinding (the data binding plugin generates it from the layout; written from
 * what SelectYearDialogBinding passes to it and uses).
 */
public abstract class ViewDataBindingBase4 extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnClose;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutNoData;
    public final vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView rvSelectYear;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtTitle;

    /**
     * Never assigned in this class, so it is null until a subclass sets it.
     */
    protected DialogHandler dialog;

    /**
     * btnClose and txtTitle are both CustomTextView, so swapping them compiles yet mis-wires the
     * fields.
     */
    protected ViewDataBindingBase4(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView btnClose,
            androidx.appcompat.widget.LinearLayoutCompat layoutNoData,
            vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView rvSelectYear,
            vn.brivinia.mytvb2c.widget.CustomTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.layoutNoData = layoutNoData;
        this.rvSelectYear = rvSelectYear;
        this.txtTitle = txtTitle;
    }

    public abstract void setDialog(DialogHandler value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
