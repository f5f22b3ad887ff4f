/*
 * Finds each view of the channel home layout by id and hands them out as typed fields, with the
 * header and loading parts wrapped in their own bindings. inflate always inflates unattached and
 * then calls bind. bind looks the views up in a fixed order and either builds the binding or
 * throws for the first id it could not find. The binding only holds references; it sets no
 * listeners or content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * View binding of fragment_emc_channel_home (ChannelFragment): the search header, the banner
 * (poster, title, description and its three buttons), the rows grid and the loading circle.
 */
public final class HomeBinding2 implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return it without a cast; bind casts the given root
   * to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding of the included search layout, not a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final HomeSearchViewBinding header;

  @NonNull
  public final CustomImageView poster;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayoutCompat buttonPlay;

  @NonNull
  public final CustomImageView buttonNext;

  @NonNull
  public final CustomImageView buttonPrev;

  @NonNull
  public final CustomVerticalGridView rowsGrid;

  /**
   * Likewise the binding of the included loading layout, not a view.
   */
  @NonNull
  public final LayoutLoadingCircleProgressBinding loading;

  /**
   * Takes views that were already found; bind is what checks that each one exists before calling
   * this.
   */
  public HomeBinding2(@NonNull ConstraintLayout rootView, @NonNull HomeSearchViewBinding header,
      @NonNull CustomImageView poster, @NonNull ConstraintLayout content,
      @NonNull CustomTextView title, @NonNull CustomTextView description,
      @NonNull LinearLayoutCompat buttonPlay, @NonNull CustomImageView buttonNext,
      @NonNull CustomImageView buttonPrev, @NonNull CustomVerticalGridView rowsGrid,
      @NonNull LayoutLoadingCircleProgressBinding loading) {
    this.rootView = rootView;
    this.header = header;
    this.poster = poster;
    this.content = content;
    this.title = title;
    this.description = description;
    this.buttonPlay = buttonPlay;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.rowsGrid = rowsGrid;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. The root is added
    // by hand only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_emc_channel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding2 bind(@NonNull View rootView) {
    // Left unassigned here: each break comes right after an assignment, so the compiler accepts id
    // as set after the block.
    int id;
    // The id is set before each lookup; a null result leaves the block and the last id is
    // reported.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's view is turned into its binding as soon as it is found, before the next id is
      // looked up.
      HomeSearchViewBinding headerBinding = HomeSearchViewBinding.bind(header);

      id = R.id.poster;
      CustomImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.button_play;
      LinearLayoutCompat buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_next;
      CustomImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      CustomImageView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.rows_grid;
      CustomVerticalGridView rowsGrid = ViewBindings.findChildViewById(rootView, id);
      if (rowsGrid == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is looked up as a plain View and only then wrapped, like the header.
      LayoutLoadingCircleProgressBinding loadingBinding = LayoutLoadingCircleProgressBinding.bind(loading);

      // Reached only when all ten lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new HomeBinding2((ConstraintLayout) rootView, headerBinding, poster, content, title,
          description, buttonPlay, buttonNext, buttonPrev, rowsGrid, loadingBinding);
    }
    // The resource name of the id that was not found goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present but the poster, id holds R.id.poster at the break, and the
    // message ends with that id's resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
