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
    public final View hiddenViewMenuLeft;

    public final View mask1;

    public final MenuLeftNewView groupMenuLeft;

    public final Guideline line1;

    public final Guideline line3;

    public final LayoutLoadingCircleProgressBinding progressBar;

    public final CustomVerticalGridView rv;

    public final Guideline line2;

    public final Guideline line4;

    public final View mask2;

    public final TrailerVodHomeView trailerView;

    public final VideoWrapperView videoWrapperView;

    /**
     * The parameter order differs from the field order. Four Guidelines and three Views share
     * types, so passing them in the wrong order compiles and silently swaps the fields. The fields
     * are named by the view ids the subclass (VodHomeBinding) passes in each position.
     */
    public FragmentHomeVodBinding(Object obj, View view, int i, MenuLeftNewView menuLeftNewView, View view2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, LayoutLoadingCircleProgressBinding contentItemView, View view3, View view4, CustomVerticalGridView customVerticalGridView, TrailerVodHomeView trailerVodHomeView, VideoWrapperView videoWrapperView) {
        super(obj, view, i);
        this.groupMenuLeft = menuLeftNewView;
        this.hiddenViewMenuLeft = view2;
        this.line1 = guideline;
        this.line2 = guideline2;
        this.line3 = guideline3;
        this.line4 = guideline4;
        this.progressBar = contentItemView;
        this.mask1 = view3;
        this.mask2 = view4;
        this.rv = customVerticalGridView;
        this.trailerView = trailerVodHomeView;
        this.videoWrapperView = videoWrapperView;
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
