/*
 * Turns BirthdayGalaxies items into rows of the galaxy play reward layout. For each row, bind sets
 * the item as the binding's data. It also copies the reward container's focus onto the highlight's
 * selected state and passes the item to onItemClick when the container is clicked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalaxyAdapter extends BaseListAdapter {
    public final Function1<BirthdayGalaxies, Unit> onItemClick;

    public GalaxyAdapter(Function1<BirthdayGalaxies, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object obj, int i8) {
        // Casts the generic arguments, so a binding or item of another type throws
        // ClassCastException here.
        bind((GalaxyPlayRewardItemBinding) viewDataBinding, (BirthdayGalaxies) obj, i8);
    }

    @Override
    public int layoutId() {
        return R.layout.layout_item_galaxy_play_reward;
    }

    public void bind(GalaxyPlayRewardItemBinding binding, BirthdayGalaxies item, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.setData(item);
        // Both listeners are replaced on every bind, so a reused row always refers to its current
        // binding and item rather than an earlier one.
        binding.rewardContainer.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(binding, v, hasFocus));
        binding.rewardContainer.setOnClickListener((v) -> onItemClicked(this, item, v));
    }

    public static final void onFocusChanged(GalaxyPlayRewardItemBinding binding, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // Selected follows focus exactly: it is true while the container has focus and false once
        // focus leaves.
        binding.rewardHighlight.setSelected(hasFocus);
    }

    public static final void onItemClicked(GalaxyAdapter this$0, BirthdayGalaxies model, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(model, "$item");
        this$0.onItemClick.invoke(model);
    }
}
