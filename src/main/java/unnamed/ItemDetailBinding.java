/*
 * Holds a detail item's root layout and five text views, given by the subclass constructor and
 * stored unchanged. Binding logic lives in subclasses.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public final CustomTextView tvFirst;
    public final CustomTextView tvSecond;
    public final ConstraintLayout layoutRoot;
    public final CustomTextView tvThird;
    public final CustomTextView tvFourth;
    public final CustomTextView tvFifth;

    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomTextView tvFirst, CustomTextView tvSecond, ConstraintLayout layoutRoot,
                                CustomTextView tvThird, CustomTextView tvFourth, CustomTextView tvFifth) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order differs from the view order: layoutRoot comes third, between
        // tvSecond and tvThird.
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.layoutRoot = layoutRoot;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
