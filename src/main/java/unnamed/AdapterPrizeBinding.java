/*
 * Binds a prize row by hand. The setters store the adapter, gift and position and invalidate
 * everything. executeBindings writes the prize value and date and installs a click listener that
 * passes the gift and position to the adapter's onGetRewardedClick. There is a single dirty flag,
 * so any change redraws the whole row.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the adapter_prize row (PrizeAdapter): the prize value and date; a click on the row
 * hands the gift and its position to the adapter's onGetRewardedClick.
 */
public class AdapterPrizeBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView txtValue;
    public final CustomTextView txtDate;
    public PrizeAdapter mAdapter;
    public BirthdayGifts mData;
    public int mPosition;
    /**
     * Starts at -1 before the first bind; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.txtValue, 1);
        VIEWS_WITH_IDS.put(R.id.txt_date, 2);
    }

    public AdapterPrizeBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then txtValue and txtDate under the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private AdapterPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.txtValue = (CustomTextView) views[1];
        this.txtDate = (CustomTextView) views[2];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAdapter(PrizeAdapter adapter) {
        this.mAdapter = adapter;
        // Each setter marks the whole row dirty and requests a rebind, whichever value changed.
        invalidateAll();
    }

    public void setData(BirthdayGifts data) {
        this.mData = data;
        invalidateAll();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        invalidateAll();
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        BirthdayGifts data = mData;
        // A missing gift or prize value leaves the text empty. Example: a prize value of 50000
        // shows "50000".
        Integer value = data != null ? data.getPrizeValue() : null;
        txtValue.setText(value != null ? String.valueOf(value) : "");
        // A null date also leaves the text empty rather than showing "null".
        txtDate.setText(data != null && data.getCreateDate() != null ? data.getCreateDate() : "");
        final PrizeAdapter adapter = mAdapter;
        final int position = mPosition;
        // Each bind installs a new listener that captures the adapter, gift and position read at
        // that moment, so a click uses the values from the last completed bind.
        getRoot().setOnClickListener(v -> {
            // A click before both the adapter and the gift are set does nothing.
            if (adapter != null && data != null) {
                adapter.getOnGetRewardedClick().invoke(data, position);
            }
        });
    }
}
