/*
 * Abstract data-binding holder for a guide screen layout that keeps final references to a pager,
 * two custom buttons, a content layout and a title view, so callers reach these views without
 * looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class FragmentBaseGuideBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final CustomButton firstButton;
    public final CustomButton secondButton;
    public final LinearLayout contentLayout;
    public final CustomTextView titleView;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and each view argument is stored
     * in its matching field; the fields cannot change after construction.
     */
    public FragmentBaseGuideBinding(Object obj, View view, int i, ViewPager2 viewPager2, CustomButton customButton, CustomButton customButton2, LinearLayout linearLayout, CustomTextView titleView) {
        super(obj, view, i);
        this.pager = viewPager2;
        this.firstButton = customButton;
        this.secondButton = customButton2;
        this.contentLayout = linearLayout;
        this.titleView = titleView;
    }
}
