/*
 * Binds purchased package items to item_package_purchased rows and keeps a click callback that the
 * binding can reach through the adapter it receives.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.PackagesInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchasedPackageAdapter extends BaseListAdapter {
    public final Function1<PackagesInfo, Unit> onItemClick;

    @Override
    public int layoutId() {
        return R.layout.item_package_purchased;
    }

    public PurchasedPackageAdapter(Function1<PackagesInfo, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final Function1<PackagesInfo, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    /**
     * Bridges the untyped base call to the typed overload; any other binding or item type fails
     * the cast.
     */
    @Override
    public void bind(ViewDataBinding binding, Object item, int position) {
        bind((ItemPackagePurchasedBinding) binding, (PackagesInfo) item, position);
    }

    public void bind(ItemPackagePurchasedBinding binding, PackagesInfo item, int position) {
        binding.setAdapter(this);
        binding.setModel(item);
        // Matches by equals against the last list element, so any item equal to the last one also
        // gets its divider hidden.
        if (item.equals(getCurrentList().get(getCurrentList().size() - 1))) {
            binding.divider.setVisibility(View.INVISIBLE);
        }

        // Glide loads the logo using the image view's own context and sets it into that view.
        com.bumptech.glide.Glide.with(binding.imageLogo.getContext())
	            .load(item.getImageLogo())
	            .into(binding.imageLogo);
    }
}
