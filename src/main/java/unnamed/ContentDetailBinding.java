/*
 * Binds the content detail layout: inflate loads the layout and hands its root to bind, which
 * looks up twenty-one child views by id and packs them with the root into one holder of public
 * final fields. Callers then reach each view through a field instead of repeated lookups. The
 * public constructor takes views already found and checks nothing, while bind is the path that
 * checks them and throws if any is absent, so a binding returned by bind has no null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code layout_content_detail.xml}.
 */
@SuppressWarnings("unused")
public final class ContentDetailBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to ConstraintLayout after all child lookups
   * succeed, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgMenuAction;

  @NonNull
  public final CustomImageView buttonDislike;

  @NonNull
  public final CustomImageView buttonLike;

  @NonNull
  public final CustomTextView country;

  @NonNull
  public final CustomTextView duration;

  /**
   * Helper views such as this Group and the three Guidelines below are still required: bind fails
   * if any of them is missing from the layout.
   */
  @NonNull
  public final Group groupAction;

  @NonNull
  public final LinearLayoutCompat groupArrDesc;

  @NonNull
  public final LinearLayoutCompat groupInfo;

  @NonNull
  public final LinearLayoutCompat groupPresent;

  @NonNull
  public final CustomImageView ivTitle;

  @NonNull
  public final CustomTextView labelButtonDislike;

  @NonNull
  public final CustomTextView labelButtonLike;

  @NonNull
  public final CustomTextView level;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final CustomImageView mask;

  @NonNull
  public final CustomVerticalGridView rvAction;

  @NonNull
  public final Guideline top;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView year;

  /**
   * Stores each view as given, with no null check; the presence of every view is enforced in bind,
   * so code calling this constructor directly must supply non-null views itself.
   */
  public ContentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgMenuAction,
      @NonNull CustomImageView buttonDislike, @NonNull CustomImageView buttonLike,
      @NonNull CustomTextView country, @NonNull CustomTextView duration,
      @NonNull Group groupAction, @NonNull LinearLayoutCompat groupArrDesc,
      @NonNull LinearLayoutCompat groupInfo, @NonNull LinearLayoutCompat groupPresent,
      @NonNull CustomImageView ivTitle, @NonNull CustomTextView labelButtonDislike,
      @NonNull CustomTextView labelButtonLike, @NonNull CustomTextView level,
      @NonNull Guideline line, @NonNull Guideline line2, @NonNull CustomImageView mask,
      @NonNull CustomVerticalGridView rvAction, @NonNull Guideline top,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView year) {
    this.rootView = rootView;
    this.bgMenuAction = bgMenuAction;
    this.buttonDislike = buttonDislike;
    this.buttonLike = buttonLike;
    this.country = country;
    this.duration = duration;
    this.groupAction = groupAction;
    this.groupArrDesc = groupArrDesc;
    this.groupInfo = groupInfo;
    this.groupPresent = groupPresent;
    this.ivTitle = ivTitle;
    this.labelButtonDislike = labelButtonDislike;
    this.labelButtonLike = labelButtonLike;
    this.level = level;
    this.line = line;
    this.line2 = line2;
    this.mask = mask;
    this.rvAction = rvAction;
    this.top = top;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, the view to place in a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call; parent supplies layout parameters and, when
   * attachToParent is true, also receives the root.
   */
  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // bind needs as its starting view; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_content_detail, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Finds each required child below rootView with ViewBindings.findChildViewById; any null result
   * jumps out of the labeled block to the error path.
   */
  @NonNull
  public static ContentDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id aborts binding with its resource name.
    int id;
    // Breaking out of this block skips the construction at its end; the block cannot be left by
    // falling through, because it ends in a return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; the lookups run in this fixed order, so with several views missing only the first
      // in this order is reported.
      id = R.id.bg_menu_action;
      View bgMenuAction = ViewBindings.findChildViewById(rootView, id);
      if (bgMenuAction == null) {
        break missingId;
      }

      id = R.id.button_dislike;
      CustomImageView buttonDislike = ViewBindings.findChildViewById(rootView, id);
      if (buttonDislike == null) {
        break missingId;
      }

      id = R.id.button_like;
      CustomImageView buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.country;
      CustomTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.duration;
      CustomTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.group_action;
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.group_arr_desc;
      LinearLayoutCompat groupArrDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupArrDesc == null) {
        break missingId;
      }

      id = R.id.group_info;
      LinearLayoutCompat groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.group_present;
      LinearLayoutCompat groupPresent = ViewBindings.findChildViewById(rootView, id);
      if (groupPresent == null) {
        break missingId;
      }

      id = R.id.iv_title;
      CustomImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.label_button_dislike;
      CustomTextView labelButtonDislike = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonDislike == null) {
        break missingId;
      }

      id = R.id.label_button_like;
      CustomTextView labelButtonLike = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonLike == null) {
        break missingId;
      }

      id = R.id.level;
      CustomTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mask;
      CustomImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_action;
      CustomVerticalGridView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      CustomTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast of rootView to
      // ConstraintLayout is the one check left.
      return new ContentDetailBinding((ConstraintLayout) rootView, bgMenuAction, buttonDislike,
          buttonLike, country, duration, groupAction, groupArrDesc, groupInfo, groupPresent, ivTitle,
          labelButtonDislike, labelButtonLike, level, line, line2, mask, rvAction, top, tvDesc,
          tvTitle, year);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // year view yields a name ending in id/year, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
