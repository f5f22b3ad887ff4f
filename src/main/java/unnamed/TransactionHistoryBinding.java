/*
 * Abstract data-binding holder for a transaction-history layout. It keeps the layout's content
 * view and RelativeLayout container, plus a slot for the bound TransactionHistoryNewModel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.data.models.TransactionHistoryNewModel;

public abstract class TransactionHistoryBinding extends ViewDataBinding {
    public final View contentView;
    public final RelativeLayout container;
    public TransactionHistoryNewModel mTransactionHistory;

    public TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, RelativeLayout container) {
        // The binding component, root and count of observed local fields go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.container = container;
    }
}
