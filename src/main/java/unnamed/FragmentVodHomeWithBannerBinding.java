/*
 * Abstract data-binding holder for the fragment_vod_home_with_banner layout: it keeps final
 * references to the banner, left menu, grid, video wrapper, panels, guidelines and divider views,
 * plus the binding of an included loading layout. Its inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal, which creates the views and returns the binding typed as this
 * class.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.BannerVodHomeView;
import vn.brivinia.mytvb2c.customview.VideoWrapperView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.widget.MenuLeftNewView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentVodHomeWithBannerBinding extends ViewDataBinding {

    public final BannerVodHomeView bannerView;

    public final MenuLeftNewView groupMenuLeft;

    public final View divider;

    public final Guideline guidelineLeft;

    public final Guideline guidelineTop;

    public final Guideline guidelineRight;

    public final Guideline guidelineBottom;

    /**
     * A nested binding rather than a view, so the included layout's own views are reached through
     * it.
     */
    public final LayoutLoadingCircleProgressBinding headerView;

    public final View leftPanel;

    public final View rightPanel;

    public final CustomVerticalGridView rv;

    public final VideoWrapperView videoWrapperView;

    /**
     * Only stores the views it is given; _bindingComponent, _root and _localFieldCount go straight
     * to ViewDataBinding.
     */
    public FragmentVodHomeWithBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerVodHomeView bannerView
        , MenuLeftNewView groupMenuLeft
        , View divider
        , Guideline guidelineLeft
        , Guideline guidelineTop
        , Guideline guidelineRight
        , Guideline guidelineBottom
        , LayoutLoadingCircleProgressBinding headerView
        , View leftPanel
        , View rightPanel
        , CustomVerticalGridView rv
        , VideoWrapperView videoWrapperView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.groupMenuLeft = groupMenuLeft;
        this.divider = divider;
        this.guidelineLeft = guidelineLeft;
        this.guidelineTop = guidelineTop;
        this.guidelineRight = guidelineRight;
        this.guidelineBottom = guidelineBottom;
        this.headerView = headerView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.rv = rv;
        this.videoWrapperView = videoWrapperView;
    }

    public static FragmentVodHomeWithBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its value is not used; null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentVodHomeWithBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root; with a null root no parent
        // layout parameters are applied.
        return ViewDataBinding.<FragmentVodHomeWithBannerBinding>inflateInternal(inflater, R.layout.fragment_vod_home_with_banner, root, attachToRoot, component);
    }

}
