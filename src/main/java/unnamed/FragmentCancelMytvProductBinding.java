/*
 * Holds typed references to the views of the fragment_cancel_mytv_product layout for data binding.
 * The caller passes every view to the constructor, which stores each one in a public final field
 * of the same name. The static inflate methods create the binding by inflating that layout through
 * ViewDataBinding.inflateInternal and casting the result. The fields are assigned once and never
 * change, so code can read them directly after inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentCancelMytvProductBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group controls the visibility of the views it references as one unit.
     */
    public final Group groupR0;
    /**
     * Nested ConstraintLayout containers inside the layout.
     */
    public final ConstraintLayout layoutS0;
    public final ConstraintLayout layoutV0;
    /**
     * Plain View instances with no custom type.
     */
    public final View viewP0;
    public final View viewQ0;
    /**
     * The two button views of the layout.
     */
    public final CustomButton buttonN0;
    public final CustomButton buttonO0;
    /**
     * Text views. The field declaration order does not match the constructor parameter order, so
     * match assignments by name, not by position.
     */
    public final CustomTextView textViewB;
    public final CustomTextView textViewC;
    public final CustomTextView textViewD;
    public final CustomTextView textViewE;
    public final CustomTextView textViewF;
    public final CustomTextView textViewG;
    public final CustomTextView textViewH;
    public final CustomTextView textViewI;
    public final CustomTextView textViewJ;
    public final CustomTextView textViewK;
    public final CustomTextView textViewL;
    public final CustomTextView textViewM;
    public final CustomTextView textViewN;
    public final CustomTextView textViewO;
    public final CustomTextView textViewP;
    public final CustomTextView textViewQ;
    public final CustomTextView textViewR2;
    public final CustomTextView textViewS;
    public final CustomTextView textViewU;
    public final CustomTextView textViewV;
    public final CustomTextView textViewW;
    public final CustomTextView textViewX;
    public final CustomTextView textViewY;
    public final CustomTextView textViewZ;
    public final CustomTextView textViewA0;
    public final CustomTextView textViewC0;
    public final CustomTextView textViewD0;
    public final CustomTextView textViewF0;
    public final CustomTextView textViewG0;
    public final CustomTextView textViewH0;
    public final CustomTextView textViewI0;
    public final CustomTextView textViewJ0;
    public final CustomTextView textViewK0;
    public final CustomTextView textViewO0;
    public final CustomTextView textViewP0;
    public final CustomTextView textViewQ0;
    public final CustomTextView textViewR0;
    /**
     * Fields with the Lower suffix are different views from textViewT0, textViewU0, textViewW0 and
     * textViewX0 declared below; each set is assigned separately in the constructor.
     */
    public final CustomTextView textViewT0Lower;
    public final CustomTextView textViewU0Lower;
    public final CustomTextView textViewW0Lower;
    public final CustomTextView textViewX0Lower;
    public final CustomTextView textViewB0;
    public final CustomTextView textViewL0;
    public final CustomTextView textViewM0;
    public final CustomTextView textViewS0;
    public final CustomTextView textViewT0;
    public final CustomTextView textViewU0;
    public final CustomTextView textViewV0;
    public final CustomTextView textViewW0;
    public final CustomTextView textViewX0;
    public final CustomTextView textViewY0;
    public final CustomTextView textViewZ0;
    /**
     * The two image views of the layout.
     */
    public final CustomImageView imageViewT;
    public final CustomImageView imageViewE0;

    /**
     * The parameter order is the contract with the caller. After textViewZ come textViewO0 to
     * textViewZ0, then textViewA0 onward, and the image views sit between text views. Most
     * parameters share the type CustomTextView, so swapping two still compiles but binds the wrong
     * view to a field.
     */
    public FragmentCancelMytvProductBinding(Object obj, View view, int i, CustomTextView textViewB, CustomTextView textViewC, CustomTextView textViewD, CustomTextView textViewE,
                                            CustomTextView textViewF, CustomTextView textViewG, CustomTextView textViewH, CustomTextView textViewI, CustomTextView textViewJ,
                                            CustomTextView textViewK, CustomTextView textViewL, CustomTextView textViewM, CustomTextView textViewN, CustomTextView textViewO,
                                            CustomTextView textViewP, CustomTextView textViewQ, CustomTextView textViewR2, CustomTextView textViewS, CustomImageView imageViewT, CustomTextView textViewU,
                                            CustomTextView textViewV, CustomTextView textViewW, CustomTextView textViewX, CustomTextView textViewY, CustomTextView textViewZ,
                                            CustomTextView textViewO0, CustomTextView textViewP0, CustomTextView textViewQ0, CustomTextView textViewR0, CustomTextView textViewS0, CustomTextView textViewT0,
                                            CustomTextView textViewU0, CustomTextView textViewV0, CustomTextView textViewW0, CustomTextView textViewX0, CustomTextView textViewY0, CustomTextView textViewZ0,
                                            CustomTextView textViewA0, CustomTextView textViewB0, CustomTextView textViewC0, CustomTextView textViewD0, CustomImageView imageViewE0,
                                            CustomTextView textViewF0, CustomTextView textViewG0, CustomTextView textViewH0, CustomTextView textViewI0, CustomTextView textViewJ0, CustomTextView textViewK0,
                                            CustomTextView textViewL0, CustomTextView textViewM0, CustomButton buttonN0, CustomButton buttonO0, View viewP0, View viewQ0, Group groupR0, ConstraintLayout layoutS0, CustomTextView textViewT0Lower,
                                            CustomTextView textViewU0Lower, ConstraintLayout layoutV0, CustomTextView textViewW0Lower, CustomTextView textViewX0Lower) {
        // The int goes to ViewDataBinding unchanged as its local field count, alongside the
        // binding component and the root view.
        super(obj, view, i);
        // Each assignment copies one argument to the field of the same name; the fields are final,
        // so this is the only place they are set.
        this.textViewB = textViewB;
        this.textViewC = textViewC;
        this.textViewD = textViewD;
        this.textViewE = textViewE;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.textViewJ = textViewJ;
        this.textViewK = textViewK;
        this.textViewL = textViewL;
        this.textViewM = textViewM;
        this.textViewN = textViewN;
        this.textViewO = textViewO;
        this.textViewP = textViewP;
        this.textViewQ = textViewQ;
        this.textViewR2 = textViewR2;
        this.textViewS = textViewS;
        this.imageViewT = imageViewT;
        this.textViewU = textViewU;
        this.textViewV = textViewV;
        this.textViewW = textViewW;
        this.textViewX = textViewX;
        this.textViewY = textViewY;
        this.textViewZ = textViewZ;
        this.textViewO0 = textViewO0;
        this.textViewP0 = textViewP0;
        this.textViewQ0 = textViewQ0;
        this.textViewR0 = textViewR0;
        this.textViewS0 = textViewS0;
        this.textViewT0 = textViewT0;
        this.textViewU0 = textViewU0;
        this.textViewV0 = textViewV0;
        this.textViewW0 = textViewW0;
        this.textViewX0 = textViewX0;
        this.textViewY0 = textViewY0;
        this.textViewZ0 = textViewZ0;
        this.textViewA0 = textViewA0;
        this.textViewB0 = textViewB0;
        this.textViewC0 = textViewC0;
        this.textViewD0 = textViewD0;
        this.imageViewE0 = imageViewE0;
        this.textViewF0 = textViewF0;
        this.textViewG0 = textViewG0;
        this.textViewH0 = textViewH0;
        this.textViewI0 = textViewI0;
        this.textViewJ0 = textViewJ0;
        this.textViewK0 = textViewK0;
        this.textViewL0 = textViewL0;
        this.textViewM0 = textViewM0;
        this.buttonN0 = buttonN0;
        this.buttonO0 = buttonO0;
        this.viewP0 = viewP0;
        this.viewQ0 = viewQ0;
        this.groupR0 = groupR0;
        this.layoutS0 = layoutS0;
        this.textViewT0Lower = textViewT0Lower;
        this.textViewU0Lower = textViewU0Lower;
        this.layoutV0 = layoutV0;
        this.textViewW0Lower = textViewW0Lower;
        this.textViewX0Lower = textViewX0Lower;
    }

    /**
     * Convenience overload that delegates to the four-argument version with a null component
     * object.
     */
    public static FragmentCancelMytvProductBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @Deprecated
    public static FragmentCancelMytvProductBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout into container and attaches it only when
        // attachToParent is true. It returns the binding created for that layout, which the cast
        // assumes is this class.
        return (FragmentCancelMytvProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_mytv_product, container, attachToParent, component);
    }
}
