/*
 * Binds the phone-card gift dialog: it finds its four views through a table of ids, shows the
 * gift's expiry date and routes the two buttons to the dialog. setDialog and setData only store
 * their value and mark the binding dirty. The views change on the next executeBindings, which
 * ViewDataBinding runs after requestRebind, so reading the text straight after setData still gives
 * the old value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the dialog_get_phone_card_reward layout (BirthdayPhoneCardDialog): the gift's expiry
 * date, the supplier list and the back and continue buttons, which call the dialog.
 */
public class DialogGetPhoneCardRewardBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the array needs 5 slots for these 4 ids.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView txtExpireDate;
    public final RecyclerView supplierList;
    public final CustomTextView backButton;
    public final CustomTextView continueButton;
    public BirthdayPhoneCardDialog mDialog;
    public BirthdayGifts mData;
    /**
     * Nonzero from the start, so hasPendingBindings reports work before the first bind; 0 means
     * the views match mData.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.txt_expire_date, 1);
        VIEWS_WITH_IDS.put(R.id.supplier_list, 2);
        VIEWS_WITH_IDS.put(R.id.back_button, 3);
        VIEWS_WITH_IDS.put(R.id.continue_button, 4);
    }

    public DialogGetPhoneCardRewardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private DialogGetPhoneCardRewardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.txtExpireDate = (CustomTextView) views[1];
        this.supplierList = (RecyclerView) views[2];
        this.backButton = (CustomTextView) views[3];
        this.continueButton = (CustomTextView) views[4];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the expiry text and sets the click
        // listeners.
        invalidateAll();
    }

    public void setDialog(BirthdayPhoneCardDialog dialog) {
        this.mDialog = dialog;
        invalidateAll();
    }

    public BirthdayPhoneCardDialog getDialog() {
        return mDialog;
    }

    public void setData(BirthdayGifts data) {
        this.mData = data;
        invalidateAll();
    }

    public BirthdayGifts getData() {
        return mData;
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds the same lock as executeBindings and
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mData is read, so a setData that lands during the bind
            // marks the binding dirty again rather than being lost.
            this.dirtyFlags = 0;
        }
        BirthdayGifts data = mData;
        // A missing gift or date shows an empty string. With data null the field is blanked, not
        // left holding the previous gift's date.
        txtExpireDate.setText(data != null && data.getExprireDate() != null ? data.getExprireDate() : "");
        // The dialog is read at click time, so a click before setDialog does nothing.
        backButton.setOnClickListener(v -> {
            if (mDialog != null) mDialog.onBackClick();
        });
        continueButton.setOnClickListener(v -> {
            if (mDialog != null) mDialog.onContinueClick();
        });
    }
}
