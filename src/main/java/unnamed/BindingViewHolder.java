/*
 * Wraps a data-binding object as a RecyclerView view holder whose item view is the binding's root;
 * subclasses fill in the views from data in bind.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding mBinding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public abstract void bind(Context context, Object data);

    public final ViewDataBinding getBinding() {
        return this.mBinding;
    }
}
