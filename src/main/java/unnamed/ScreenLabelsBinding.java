/*
 * Binding for a layout of twenty-six text views, label1 to label26, plus a LinearLayoutCompat. The
 * constructor takes the labels in numeric order, with the layout last, and stores each in the
 * final field of the same name. The fields are declared in text order (label1, label10, label11
 * and so on), so the declaration order is not the parameter order, and only the constructor
 * signature shows which argument fills which field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ScreenLabelsBinding extends ViewDataBinding {
    public final CustomTextView label1;

    public final CustomTextView label10;

    public final CustomTextView label11;

    public final CustomTextView label12;

    public final CustomTextView label13;

    public final CustomTextView label14;

    public final CustomTextView label15;

    public final CustomTextView label16;

    public final CustomTextView label17;

    public final CustomTextView label18;

    public final CustomTextView label19;

    public final CustomTextView label2;

    public final CustomTextView label20;

    public final CustomTextView label21;

    public final CustomTextView label22;

    public final CustomTextView label23;

    public final CustomTextView label24;

    public final CustomTextView label25;

    public final CustomTextView label26;

    public final CustomTextView label3;

    public final CustomTextView label4;

    public final CustomTextView label5;

    public final CustomTextView label6;

    public final CustomTextView label7;

    public final CustomTextView label8;

    public final CustomTextView label9;

    /**
     * The layout's LinearLayoutCompat. It is passed as the last constructor argument, after all
     * twenty-six labels.
     */
    public final LinearLayoutCompat rootLayout;

    /**
     * Callers must pass the labels as label1 through label26 in numeric order and then rootLayout.
     * Two labels swapped by mistake would still compile, because they share a type, but each field
     * would then refer to the wrong view.
     */
    public ScreenLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView label1, CustomTextView label2, CustomTextView label3,
            CustomTextView label4, CustomTextView label5, CustomTextView label6,
            CustomTextView label7, CustomTextView label8, CustomTextView label9,
            CustomTextView label10, CustomTextView label11, CustomTextView label12,
            CustomTextView label13, CustomTextView label14, CustomTextView label15,
            CustomTextView label16, CustomTextView label17, CustomTextView label18,
            CustomTextView label19, CustomTextView label20, CustomTextView label21,
            CustomTextView label22, CustomTextView label23, CustomTextView label24,
            CustomTextView label25, CustomTextView label26, LinearLayoutCompat rootLayout) {
        // Java requires the ViewDataBinding constructor to run first, taking the binding
        // component, root view and local field count. The twenty-seven view fields are assigned
        // only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.label21 = label21;
        this.label22 = label22;
        this.label23 = label23;
        this.label24 = label24;
        this.label25 = label25;
        this.label26 = label26;
        // The root layout is stored last, matching its place as the final parameter.
        this.rootLayout = rootLayout;
    }

    /**
     * False tells the caller that this binding accepted no variable for the given id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
