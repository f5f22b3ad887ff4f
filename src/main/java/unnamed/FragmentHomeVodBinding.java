package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.TrailerVodHomeView;
import vn.brivinia.mytvb2c.customview.VideoWrapperView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.widget.MenuLeftNewView;

/**
 * Binding for fragment_vod_home_with_preview. Views are handed in by the generated subclass.
 */
public abstract class FragmentHomeVodBinding extends ViewDataBinding {
    public final View divider;

    public final View leftPanel;

    public final MenuLeftNewView menuLeft;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final ContentItemView includedLayout;

    public final CustomVerticalGridView verticalGrid;

    public final Guideline middleGuideline;

    public final Guideline endGuideline;

    public final View rightPanel;

    public final TrailerVodHomeView trailerView;

    public final VideoWrapperView videoWrapper;

    /**
     * The parameter order differs from the field order. Four Guidelines and three Views share
     * types, so passing them in the wrong order compiles and silently swaps the fields.
     */
    public FragmentHomeVodBinding(Object obj, View view, int i, MenuLeftNewView menuLeftNewView, View view2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ContentItemView contentItemView, View view3, View view4, CustomVerticalGridView customVerticalGridView, TrailerVodHomeView trailerVodHomeView, VideoWrapperView videoWrapperView) {
        super(obj, view, i);
        this.menuLeft = menuLeftNewView;
        this.divider = view2;
        this.topGuideline = guideline;
        this.middleGuideline = guideline2;
        this.bottomGuideline = guideline3;
        this.endGuideline = guideline4;
        this.includedLayout = contentItemView;
        this.leftPanel = view3;
        this.rightPanel = view4;
        this.verticalGrid = customVerticalGridView;
        this.trailerView = trailerVodHomeView;
        this.videoWrapper = videoWrapperView;
    }

    public static FragmentHomeVodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The default component is fetched but not used; null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FragmentHomeVodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated view is attached to viewGroup.
        return (FragmentHomeVodBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_vod_home_with_preview, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
