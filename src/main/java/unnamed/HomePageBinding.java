/*
 * Holds the views of a home page layout for data binding. These are a left menu, a content layout
 * with vertical and horizontal grids, a title, trailer and video views, a Lottie loading
 * animation, overlay, shadow and divider views, and four guidelines. A concrete subclass looks
 * them up and passes them to the constructor. Every field is final and set once there, so a layout
 * change means changing the constructor signature and all its callers together.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.customview.TrailerHomePageView;
import vn.brivinia.mytvb2c.customview.VideoWrapperView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.widget.MenuLeftNewView;

public abstract class HomePageBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final FrameLayout frameLayout;

  public final LinearLayoutCompat linearLayout;

  public final MenuLeftNewView menuView;

  public final View dividerView;

  /**
   * Guidelines only anchor constraints inside the ConstraintLayout and draw nothing.
   */
  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  /**
   * A nested binding object, not a view; the views of the included loading layout are reached
   * through it.
   */
  public final LayoutLoadingCircleProgressBinding headerBinding;

  public final View overlayView;

  public final View shadowView;

  public final ConstraintLayout contentLayout;

  public final CustomVerticalGridView verticalGrid;

  public final CustomHorizontalGridView horizontalGrid;

  public final CustomTextView titleView;

  public final TrailerHomePageView trailerView;

  public final VideoWrapperView videoView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The view
   * arguments are stored as given, without null checks, in the same order as the parameters.
   */
  public HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout frameLayout, LinearLayoutCompat linearLayout,
      MenuLeftNewView menuView, View dividerView, Guideline guidelineTop, Guideline guidelineBottom,
      Guideline guidelineStart, Guideline guidelineEnd, LayoutLoadingCircleProgressBinding headerBinding,
      View overlayView, View shadowView, ConstraintLayout contentLayout,
      CustomVerticalGridView verticalGrid, CustomHorizontalGridView horizontalGrid,
      CustomTextView titleView, TrailerHomePageView trailerView, VideoWrapperView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.menuView = menuView;
    this.dividerView = dividerView;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.headerBinding = headerBinding;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
    this.contentLayout = contentLayout;
    this.verticalGrid = verticalGrid;
    this.horizontalGrid = horizontalGrid;
    this.titleView = titleView;
    this.trailerView = trailerView;
    this.videoView = videoView;
  }
}
