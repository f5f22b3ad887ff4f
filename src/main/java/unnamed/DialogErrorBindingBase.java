/*
 * Holds direct references to the text labels, linear layouts, guideline, root layout and one plain
 * View of a dialog layout, so callers can reach them without lookups. The constructor only
 * forwards the binding component, root and observed field count to ViewDataBinding and then stores
 * each view. No values are bound at this level.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class DialogErrorBindingBase extends ViewDataBinding {
    public final CustomTextView adsLabel0;

    public final CustomTextView adsLabel1;

    public final CustomTextView adsLabel10;

    public final CustomTextView adsLabel11;

    public final CustomTextView adsLabel2;

    public final CustomTextView adsLabel3;

    public final CustomTextView adsLabel4;

    public final CustomTextView adsLabel5;

    public final View line;

    public final ConstraintLayout rootLayout;

    public final Guideline vert;

    public final LinearLayoutCompat vert0View;

    public final LinearLayoutCompat vert1View;

    public final CustomTextView subtitle;

    public final CustomTextView title;

    /**
     * Arguments arrive in a different order from the field declarations, with line, rootLayout,
     * the guideline and both linear layouts placed right after the first two labels. A subclass
     * must therefore pass the views in exactly this parameter order.
     */
    public DialogErrorBindingBase(Object bindingComponent, View root, int localFieldCount, CustomTextView adsLabel0, CustomTextView adsLabel1, View line, ConstraintLayout rootLayout, Guideline vert, LinearLayoutCompat vert0View, LinearLayoutCompat vert1View, CustomTextView adsLabel10, CustomTextView adsLabel11, CustomTextView adsLabel2, CustomTextView adsLabel3, CustomTextView adsLabel4, CustomTextView adsLabel5, CustomTextView subtitle, CustomTextView title) {
        // localFieldCount sizes the observable-field tracking that ViewDataBinding keeps for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.adsLabel0 = adsLabel0;
        this.adsLabel1 = adsLabel1;
        this.adsLabel10 = adsLabel10;
        this.adsLabel11 = adsLabel11;
        this.adsLabel2 = adsLabel2;
        this.adsLabel3 = adsLabel3;
        this.adsLabel4 = adsLabel4;
        this.adsLabel5 = adsLabel5;
        this.line = line;
        this.rootLayout = rootLayout;
        this.vert = vert;
        this.vert0View = vert0View;
        this.vert1View = vert1View;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
