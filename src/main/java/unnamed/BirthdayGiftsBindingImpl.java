/*
 * Writes values straight into the views instead of through generated bindings. setData sets the
 * amount and date texts, and setDialog wires the two buttons to the dialog and subscribes
 * phoneChanged to its phone number. executeBindings, invalidateAll and the field-change hooks do
 * nothing, so executePendingBindings has no effect and only these setters change what is shown.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts;

/**
 * Binding of dialog_get_vnpt_money_reward (GiftRewardDialog): the prize's value and expiry from the
 * gift, the phone number field following the dialog's phoneNumber, and the back and continue
 * buttons calling the dialog. The continue button is the one the keypad's D-pad down reaches
 * (giftTitle), the phone number field the text the dialog reads on continue (giftValue).
 */
public class BirthdayGiftsBindingImpl extends BirthdayGiftsBinding {
    /**
     * Reads mDialog at the moment it fires and copies the whole phone number, whatever propertyId
     * changed.
     */
    private final Observable.OnPropertyChangedCallback phoneChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            giftValue.setText(mDialog.getPhoneNumber().get());
        }
    };

    public BirthdayGiftsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are matched to the fields of BirthdayGiftsBinding by position, and each null
        // leaves its field null. localFieldCount is 0 because nothing is observed through data
        // binding's own fields.
        super(bindingComponent, root, 0, root.findViewById(R.id.gift_continue), root.findViewById(R.id.gift_back), null, null,
                root.findViewById(R.id.frameNumericKeypad), root.findViewById(R.id.gift_value), root.findViewById(R.id.gift_date),
                null, null, null, root.findViewById(R.id.gift_label), root.findViewById(R.id.gift_amount), null, null, null,
                root.findViewById(R.id.gift_hint), null);
        // Clears the layout's tag so that setRootTag can store this binding on the root for later
        // lookup.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setDialog(GiftRewardDialog dialog) {
        // Detaching from the old dialog first stops its phone changes from overwriting the field
        // after a swap. The text is written only on the next change and is not copied now.
        if (mDialog != null) mDialog.getPhoneNumber().removeOnPropertyChangedCallback(phoneChanged);
        mDialog = dialog;
        if (dialog == null) return;
        dialog.getPhoneNumber().addOnPropertyChangedCallback(phoneChanged);
        giftTitle.setOnClickListener(v -> dialog.onContinueClick());
        giftSubtitle.setOnClickListener(v -> dialog.onBackClick());
    }

    @Override
    public void setData(BirthdayGifts data) {
        mData = data;
        // A null gift clears both texts, and a prize value of 50000 shows as 50000 with no
        // grouping or unit.
        giftAmount.setText(data == null ? "" : String.valueOf(data.getPrizeValue()));
        giftDate.setText(data == null ? "" : data.getExprireDate());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
