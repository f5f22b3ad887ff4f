/*
 * Abstract data-binding base for a reward code list row. It exposes its two views and inflates the
 * layout_item_reward_code layout through ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class RewardCodeItemBinding extends ViewDataBinding {

    public final View rewardView;

    public final AppCompatTextView rewardCode;

    public RewardCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View rewardView, AppCompatTextView rewardCode) {
        // _localFieldCount is the number of observable local fields that the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardView = rewardView;
        this.rewardCode = rewardCode;
    }

    public static RewardCodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RewardCodeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding generated for this layout being a subclass of this class.
        return (RewardCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_reward_code, root, attachToRoot, component);
    }
}
