/*
 * Abstract data binding for a layout with two text views. The constructor stores them, in argument
 * order, as firstText and secondText for subclasses and callers.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final CustomTextView firstText;
    public final CustomTextView secondText;

    public TwoTextBinding(Object obj, View view, int i, CustomTextView customTextView, CustomTextView customTextView2) {
        super(obj, view, i);
        this.firstText = customTextView;
        this.secondText = customTextView2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
