/*
 * Abstract data-binding holder for a layout with title and subtitle texts, a divider, a
 * LinearLayout container, a CustomVerticalGridView and a close view. It also has a
 * YourPrizeFragment field that setView is declared to receive.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

public abstract class FragmentYourPrizeBinding extends ViewDataBinding {
    public final View divider;
    public final View btnClose;
    public final LinearLayout container;
    public final CustomVerticalGridView rvPrize;
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public YourPrizeFragment mView;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    /**
     * Arguments map in order to title, subtitle, divider, container, grid and close button.
     */
    public FragmentYourPrizeBinding(Object obj, View view, int localFieldCount, CustomTextView customTextView, CustomTextView customTextView2, View view2, LinearLayout linearLayout, CustomVerticalGridView customVerticalGridView, View btnClose) {
        super(obj, view, localFieldCount);
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.divider = view2;
        this.container = linearLayout;
        this.rvPrize = customVerticalGridView;
        this.btnClose = btnClose;
    }

    public abstract void setView(YourPrizeFragment yourPrizeFragment);
}
