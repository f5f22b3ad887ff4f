/*
 * Abstract binding for the fragment_payment_mytv_product layout. It keeps final references to the
 * layout's views: two containers, a logo image, two buttons, five dividers, seven labels and many
 * text views for titles, prices, amounts, periods, discounts, notes and numbered info lines. A
 * subclass supplies every view through the long constructor. The static inflate methods build an
 * instance from that layout through ViewDataBinding.inflateInternal, and setVariable rejects every
 * variable id, so values must be written straight to the view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class PaymentMytvProductBinding extends ViewDataBinding {
    public final LinearLayoutCompat buttonContainer;
    public final ConstraintLayout contentLayout;
    public final CustomTextView amountText;
    public final CustomTextView descriptionText;
    public final CustomTextView discountText;
    public final CustomTextView durationText;
    public final View dividerFive;
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerThree;
    public final View dividerTwo;
    public final CustomTextView labelFive;
    public final CustomTextView labelFour;
    public final CustomTextView labelOne;
    public final CustomTextView labelSeven;
    public final CustomTextView labelSix;
    public final CustomTextView labelThree;
    public final CustomTextView labelTwo;
    public final CustomImageView logoImage;
    public final CustomTextView noteText;
    public final CustomTextView originalPriceText;
    public final CustomTextView periodText;
    public final CustomButton primaryButton;
    public final CustomTextView priceText;
    public final CustomButton secondaryButton;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;
    public final CustomTextView infoOne;
    public final CustomTextView infoTwo;
    public final CustomTextView infoThree;
    public final CustomTextView infoFour;
    public final CustomTextView infoFive;
    public final CustomTextView infoSix;
    public final CustomTextView infoSeven;
    public final CustomTextView infoEight;
    public final CustomTextView infoNine;

    /**
     * Parameter order differs from field order, and most parameters share the CustomTextView type,
     * so a subclass that passes two text views in the wrong order still compiles but shows text in
     * the wrong place. The LinearLayoutCompat parameter, buttonLayout, is stored in
     * buttonContainer.
     */
    public PaymentMytvProductBinding(Object obj, View view, int i, CustomTextView titleText, CustomTextView subtitleText, CustomTextView priceText, CustomTextView originalPriceText, CustomTextView amountText, CustomTextView periodText, CustomTextView discountText, CustomTextView noteText, CustomTextView infoOne, CustomTextView infoTwo, CustomImageView logoImage, CustomButton primaryButton, CustomButton secondaryButton, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, LinearLayoutCompat buttonLayout, CustomTextView labelFive, CustomTextView labelFour, CustomTextView labelOne, CustomTextView labelSeven, CustomTextView labelSix, CustomTextView labelThree, CustomTextView labelTwo, ConstraintLayout contentLayout, CustomTextView descriptionText, CustomTextView durationText, CustomTextView infoThree, CustomTextView infoFour, CustomTextView infoFive, CustomTextView infoSix, CustomTextView infoSeven, CustomTextView infoEight, CustomTextView infoNine) {
        super(obj, view, i);
        // The parameter buttonLayout is stored in the field buttonContainer, so the two names
        // refer to the same view.
        this.buttonContainer = buttonLayout;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.discountText = discountText;
        this.durationText = durationText;
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.logoImage = logoImage;
        this.noteText = noteText;
        this.originalPriceText = originalPriceText;
        this.periodText = periodText;
        this.primaryButton = primaryButton;
        this.priceText = priceText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.infoThree = infoThree;
        this.infoFour = infoFour;
        this.infoFive = infoFive;
        this.infoSix = infoSix;
        this.infoSeven = infoSeven;
        this.infoEight = infoEight;
        this.infoNine = infoNine;
    }

    public static PaymentMytvProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component is fetched but not used; the call below passes null as the binding
        // component.
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component, so both overloads inflate
        // the same layout.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static PaymentMytvProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the payment product layout into parent, attaching it only when attachToParent
        // is true, and casts the result. The cast fails with a ClassCastException if the binding
        // made for that layout is not a PaymentMytvProductBinding.
        return (PaymentMytvProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_mytv_product, parent, attachToParent, bindingComponent);
    }

    /**
     * Returning false for every id means no data-binding variable can be set on this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
