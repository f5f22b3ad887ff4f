/*
 * Binds one transaction row of item_transaction_history_new: mapBindings fills five slots with the
 * root and the package, day, date and action texts, and the constructor keeps the four texts.
 * setModel stores the TransactionList and schedules a rebind, and executeBindings then writes only
 * the model's action into actionText. The adapter reference is just stored for whoever reads it
 * back and never triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.TransactionList;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the item_transaction_history_new layout (TransactionHistoryAdapter): the package,
 * day, date and action texts of one transaction row.
 */
public class ItemTransactionHistoryNewBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView packageText;
    public final CustomTextView dayText;
    public final CustomTextView dateText;
    public final CustomTextView actionText;
    /**
     * Set through setAdapter and returned by getAdapter only; no binding step reads it.
     */
    protected TransactionHistoryAdapter mAdapter;
    protected TransactionList mModel;
    /**
     * Bit 1 marks a new model or a full invalidation. The initial -1 keeps hasPendingBindings true
     * until the first executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.package_text, 1);
        VIEWS_WITH_IDS.put(R.id.day_text, 2);
        VIEWS_WITH_IDS.put(R.id.date_text, 3);
        VIEWS_WITH_IDS.put(R.id.action_text, 4);
    }

    public ItemTransactionHistoryNewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemTransactionHistoryNewBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.packageText = (CustomTextView) objArr[1];
        this.dayText = (CustomTextView) objArr[2];
        this.dateText = (CustomTextView) objArr[3];
        this.actionText = (CustomTextView) objArr[4];
        ((View) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TransactionHistoryAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(TransactionHistoryAdapter adapter) {
        // Unlike setModel, this neither marks flags nor requests a rebind.
        this.mAdapter = adapter;
    }

    public TransactionList getModel() {
        return mModel;
    }

    public void setModel(TransactionList model) {
        this.mModel = model;
        synchronized (this) {
            // The flag is marked under the same lock executeBindings uses to reset it, so
            // hasPendingBindings reports the new model until the next binding pass.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The action column shows the model's action; the adapter sets the other texts and the
        // action's colour.
        TransactionList model = mModel;
        // The flags are not checked, so every pass rewrites the action text. After setModel(null),
        // the column shows no text.
        this.actionText.setText(model == null ? null : model.getAction());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
