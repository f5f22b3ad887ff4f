/*
 * Holds typed references to the views of the kid home-screen layout and inflates that layout
 * through the data binding library. A subclass locates each view and passes it to the constructor,
 * which stores it in a public final field for fragment code to use. The static inflate methods
 * pass the fragment_home_kid layout id to ViewDataBinding.inflateInternal and cast the binding it
 * returns to this type. No layout variables are accepted, so setVariable always reports failure.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.TrailerHomePageKidView;
import vn.brivinia.mytvb2c.customview.VideoWrapperView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView;

public abstract class FragmentHomeKidBinding extends ViewDataBinding {

    public final View background;

    public final CustomImageView posterImage;

    public final FrameLayout contentLayout;

    public final Guideline guidelineLeft;

    public final Guideline guidelineTop;

    public final Guideline guidelineRight;

    public final Guideline guidelineBottom;

    /**
     * This is the binding of an included layout, not a plain view, so its own views are reached
     * through it.
     */
    public final LayoutLoadingCircleProgressBinding contentItem;

    public final View focusView;

    public final View shadowView;

    public final FrameLayout menuLeft;

    public final CustomDpadRecyclerView recyclerMenuLeft;

    public final CustomVerticalGridView verticalGrid;

    public final HeaderSectionView headerSection;

    public final Guideline guidelineCenter;

    public final TrailerHomePageKidView trailerView;

    public final VideoWrapperView videoWrapperView;

    public FragmentHomeKidBinding(Object bindingComponent, View root, int localFieldCount
        , View background
        , CustomImageView posterImage
        , FrameLayout contentLayout
        , Guideline guidelineLeft
        , Guideline guidelineTop
        , Guideline guidelineRight
        , Guideline guidelineBottom
        , LayoutLoadingCircleProgressBinding contentItem
        , View focusView
        , View shadowView
        , FrameLayout menuLeft
        , CustomDpadRecyclerView recyclerMenuLeft
        , CustomVerticalGridView verticalGrid
        , HeaderSectionView headerSection
        , Guideline guidelineCenter
        , TrailerHomePageKidView trailerView
        , VideoWrapperView videoWrapperView
    ) {
        // localFieldCount sizes the base class's table of observed fields, so it must match what
        // the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.posterImage = posterImage;
        this.contentLayout = contentLayout;
        this.guidelineLeft = guidelineLeft;
        this.guidelineTop = guidelineTop;
        this.guidelineRight = guidelineRight;
        this.guidelineBottom = guidelineBottom;
        this.contentItem = contentItem;
        this.focusView = focusView;
        this.shadowView = shadowView;
        this.menuLeft = menuLeft;
        this.recyclerMenuLeft = recyclerMenuLeft;
        this.verticalGrid = verticalGrid;
        this.headerSection = headerSection;
        this.guidelineCenter = guidelineCenter;
        this.trailerView = trailerView;
        this.videoWrapperView = videoWrapperView;
    }

    public static FragmentHomeKidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component, so the four-argument overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentHomeKidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
        // parameters; the cast assumes the library maps this layout id to a subclass of this type.
        return (FragmentHomeKidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_kid, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns false for every id, so any generic attempt to set a variable is reported as not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
