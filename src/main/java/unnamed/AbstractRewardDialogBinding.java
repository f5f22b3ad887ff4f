/*
 * Base of the reward dialog binding: it stores the fifteen views of the reward layout in public
 * final fields and keeps a RewardCongratulationDialog for subclasses. Subclasses pass the views to
 * the constructor in the order of its parameters and implement setDialog. Because setVariable
 * rejects every id, setDialog is the only way to supply the dialog.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of RewardDialogBinding (the data binding plugin generates it from the layout; written from
 * what RewardDialogBinding passes to it and uses).
 */
public abstract class AbstractRewardDialogBinding extends ViewDataBinding {
    /**
     * Both action views are CustomTextView, not CustomButton as in the confirmation bindings, so
     * only text view members are available on them.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonLeft;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonRight;
    public final androidx.constraintlayout.widget.ConstraintLayout dialogConstraintLayout;
    /**
     * Typed as a plain View, so only View members are available on the divider.
     */
    public final android.view.View dividerLine;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgReward;
    /**
     * Two separate containers are held here: a LinearLayout and a LinearLayoutCompat, each typed
     * as its own class.
     */
    public final android.widget.LinearLayout layoutCardSerial;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPhoneCardReward;
    /**
     * The four card values are separate text views, each set on its own; layoutCardSerial above is
     * their container type, not one of them.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCardCode;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCardSerial;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCardSupplier;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCardValue;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtNote;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtReward;
    /**
     * Despite the txt prefix, this is a FrameLayout, not a text view.
     */
    public final android.widget.FrameLayout txtRewardLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtTitle;

    /**
     * Not final and not set by the constructor, so it is null until it is assigned; only
     * subclasses and this package can reach it.
     */
    protected RewardCongratulationDialog dialog;

    protected AbstractRewardDialogBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonLeft,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonRight,
            androidx.constraintlayout.widget.ConstraintLayout dialogConstraintLayout,
            android.view.View dividerLine,
            vn.brivinia.mytvb2c.widget.CustomImageView imgReward,
            android.widget.LinearLayout layoutCardSerial,
            androidx.appcompat.widget.LinearLayoutCompat layoutPhoneCardReward,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCardCode,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCardSerial,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCardSupplier,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCardValue,
            vn.brivinia.mytvb2c.widget.CustomTextView txtNote,
            vn.brivinia.mytvb2c.widget.CustomTextView txtReward,
            android.widget.FrameLayout txtRewardLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.dialogConstraintLayout = dialogConstraintLayout;
        this.dividerLine = dividerLine;
        this.imgReward = imgReward;
        this.layoutCardSerial = layoutCardSerial;
        this.layoutPhoneCardReward = layoutPhoneCardReward;
        this.txtCardCode = txtCardCode;
        this.txtCardSerial = txtCardSerial;
        this.txtCardSupplier = txtCardSupplier;
        this.txtCardValue = txtCardValue;
        this.txtNote = txtNote;
        this.txtReward = txtReward;
        this.txtRewardLayout = txtRewardLayout;
        this.txtTitle = txtTitle;
    }

    /**
     * Subclasses decide how storing the dialog marks their bindings dirty and schedules a rebind.
     */
    public abstract void setDialog(RewardCongratulationDialog value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
