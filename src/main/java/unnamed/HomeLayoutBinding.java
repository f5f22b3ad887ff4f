/*
 * Holds typed references to the home screen's views (the video player, the vertical and horizontal
 * grids, the search view, and the text, image and layout widgets) so that screen code can reach
 * them without looking them up. It extends data binding's ViewDataBinding. One constructor passes
 * the binding component, root view and local field count to that superclass, then stores each
 * remaining argument in a public final field. The fields are never changed after that. No binding
 * variable can be set by id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.HomeSearchView;

public abstract class HomeLayoutBinding extends ViewDataBinding
{
  /**
   * Each field is assigned once in the constructor and read directly by callers.
   */
  public final CustomImageView arrowImage;
  public final View bottomView;
  public final CustomImageView ivTitleMovie;
  /**
   * This is a nested binding of type ItemBinding, so the included layout's own views are reached
   * through it rather than through this class.
   */
  public final ItemBinding contentBinding;
  public final CustomImageView buttonNext, iconImage, poster, buttonPrev;
  public final CustomTextView tvDescriptionMovie, headerText, tvTitleMovie, movieAge, titleText;
  public final CustomHorizontalGridView horizontalGrid;
  /**
   * The first Guideline argument goes to guideline and the second to endGuideline.
   */
  public final Guideline guideline, endGuideline;
  public final CustomVerticalGridView verticalGrid;
  public final View dividerView;
  public final FrameLayout frameLayout;
  public final LinearLayoutCompat groupEvent, leftLayout, buttonPlay, groupTitle;
  public final ConstraintLayout page1;
  public final HomeSearchView searchView;
  public final StyledPlayerView playerView;

  /**
   * Arguments are positional, and several share a type, so swapping two of the same type still
   * compiles but wires the wrong view into a field.
   */
  public HomeLayoutBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, CustomImageView paramCustomImageView1, LinearLayoutCompat paramLinearLayoutCompat1, CustomImageView paramCustomImageView2, FrameLayout paramFrameLayout, CustomImageView paramCustomImageView3, CustomTextView paramCustomTextView1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, LinearLayoutCompat paramLinearLayoutCompat4, CustomImageView paramCustomImageView4, View paramView1, ItemBinding paramItemBinding, View paramView2, CustomTextView paramCustomTextView2, ConstraintLayout paramConstraintLayout, StyledPlayerView paramStyledPlayerView, CustomImageView paramCustomImageView5, CustomVerticalGridView paramCustomVerticalGridView, CustomHorizontalGridView paramCustomHorizontalGridView, HomeSearchView paramHomeSearchView, CustomTextView paramCustomTextView3, CustomImageView paramCustomImageView6, Guideline paramGuideline2, CustomTextView paramCustomTextView4, CustomTextView paramCustomTextView5)
  {
    // ViewDataBinding receives the binding component, the root view and the number of locally
    // observed fields before any view field is set.
    super(paramObject, paramView, paramInt);
    this.guideline = paramGuideline1;
    // Six CustomImageView parameters map in order to buttonNext, buttonPrev, icon, ivTitleMovie, poster
    // and arrow.
    this.buttonNext = paramCustomImageView1;
    this.buttonPlay = paramLinearLayoutCompat1;
    this.buttonPrev = paramCustomImageView2;
    this.frameLayout = paramFrameLayout;
    this.iconImage = paramCustomImageView3;
    this.titleText = paramCustomTextView1;
    // Three consecutive LinearLayoutCompat parameters become left, groupEvent and groupTitle; the first one
    // became buttonPlay.
    this.leftLayout = paramLinearLayoutCompat2;
    this.groupEvent = paramLinearLayoutCompat3;
    this.groupTitle = paramLinearLayoutCompat4;
    this.ivTitleMovie = paramCustomImageView4;
    this.dividerView = paramView1;
    // The nested binding is stored exactly as passed; nothing here rebinds it or reads it.
    this.contentBinding = paramItemBinding;
    this.bottomView = paramView2;
    // Five CustomTextView parameters map in order to title, movieAge, header, tvDescriptionMovie and tvTitleMovie.
    this.movieAge = paramCustomTextView2;
    this.page1 = paramConstraintLayout;
    this.playerView = paramStyledPlayerView;
    this.poster = paramCustomImageView5;
    this.verticalGrid = paramCustomVerticalGridView;
    this.horizontalGrid = paramCustomHorizontalGridView;
    this.searchView = paramHomeSearchView;
    this.headerText = paramCustomTextView3;
    this.arrowImage = paramCustomImageView6;
    this.endGuideline = paramGuideline2;
    this.tvDescriptionMovie = paramCustomTextView4;
    this.tvTitleMovie = paramCustomTextView5;
  }

    /**
     * Returning false tells the data binding framework that the id was not handled, so every
     * variable id passed here is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
