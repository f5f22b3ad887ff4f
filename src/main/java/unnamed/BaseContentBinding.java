/*
 * Abstract data-binding holder for a content layout. The constructor takes every view of the
 * layout as a separate argument and stores each in a public final field, while the
 * ChildLockFragment reference stays open for later assignment. Whoever builds the binding supplies
 * the views, and subclasses must implement setView. The view fields are final, so the set of views
 * cannot change after construction; only the fragment reference can.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class BaseContentBinding extends ViewDataBinding {
    /**
     * Unlike the view references this field is not final and starts null, so code reading it must
     * allow for null until a fragment is assigned.
     */
    public ChildLockFragment view;
    /**
     * Each view reference below is assigned exactly once, in the constructor, and stays fixed for
     * the binding's lifetime.
     */
    public final AppCompatImageView arrowIconLeft;
    public final AppCompatImageView arrowIconRight;
    public final FrameLayout badgeFrame;
    public final LinearLayoutCompat buttonRow;
    public final ConstraintLayout contentLayout;
    public final CustomTextView descriptionText;
    public final View bottomDivider;
    public final CustomImageView thumbnailImage;
    public final CustomTextView detailTextC;
    public final CustomTextView detailTextE;
    public final AppCompatImageView favoriteIcon;
    public final CustomTextView detailTextG;
    public final CustomImageView firstImage;
    public final CustomTextView detailTextB;
    public final CustomTextView detailTextA;
    public final CustomTextView detailTextD;
    public final CustomTextView priceText;
    public final CustomTextView detailTextF;
    public final AppCompatImageView iconOne;
    public final FrameLayout overlayFrame;
    public final CustomTextView subtitleText;
    public final CustomTextView detailTextH;
    public final View topDivider;
    public final CustomTextView ratingText;
    public final CustomTextView infoText;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconFive;
    public final CustomImageView posterImage;
    public final CustomTextView titleText;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView iconFour;
    public final CustomTextView durationText;
    public final CustomTextView labelText;
    public final CustomImageView secondImage;

    /**
     * Parameters arrive in a different order from the field declarations. For example, the first
     * CustomTextView goes to titleText and the ninth to detailTextA. Many parameters share a type,
     * so a swapped argument would still compile but would bind the wrong view; callers must keep
     * this positional order exactly.
     */
    public BaseContentBinding(Object obj, View view, int i, CustomImageView customImageView, CustomImageView customImageView2, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, FrameLayout frameLayout, View view2, View view3, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, CustomImageView customImageView3, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, CustomImageView customImageView4, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, CustomTextView customTextView10, CustomTextView customTextView11, CustomTextView customTextView12, CustomTextView customTextView13, CustomTextView customTextView14, CustomTextView customTextView15, CustomTextView customTextView16) {
        // ViewDataBinding expects the binding component, the layout root and the count of
        // observable local fields, in that order.
        super(obj, view, i);
        this.firstImage = customImageView;
        this.secondImage = customImageView2;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.labelText = customTextView3;
        this.priceText = customTextView4;
        this.ratingText = customTextView5;
        this.durationText = customTextView6;
        // After the six leading text views come the two frames, the two plain View dividers (top
        // then bottom) and the five numbered icons, in parameter order.
        this.overlayFrame = frameLayout;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.badgeFrame = frameLayout2;
        this.iconOne = appCompatImageView;
        this.iconTwo = appCompatImageView2;
        this.iconThree = appCompatImageView3;
        this.iconFour = appCompatImageView4;
        this.iconFive = appCompatImageView5;
        this.buttonRow = linearLayoutCompat;
        this.contentLayout = constraintLayout;
        this.thumbnailImage = customImageView3;
        this.arrowIconLeft = appCompatImageView6;
        this.arrowIconRight = appCompatImageView7;
        this.posterImage = customImageView4;
        this.playIcon = appCompatImageView8;
        this.favoriteIcon = appCompatImageView9;
        // The last ten text views fill descriptionText, infoText and then detailTextA through
        // detailTextH in that order. Adding a text view to the layout therefore means inserting a
        // parameter at the matching position.
        this.descriptionText = customTextView7;
        this.infoText = customTextView8;
        this.detailTextA = customTextView9;
        this.detailTextB = customTextView10;
        this.detailTextC = customTextView11;
        this.detailTextD = customTextView12;
        this.detailTextE = customTextView13;
        this.detailTextF = customTextView14;
        this.detailTextG = customTextView15;
        this.detailTextH = customTextView16;
    }

    /**
     * The shown class never assigns the view field itself, so this abstract method is the declared
     * route by which a subclass receives the fragment.
     */
    public abstract void setView(ChildLockFragment childLockFragment);
}
