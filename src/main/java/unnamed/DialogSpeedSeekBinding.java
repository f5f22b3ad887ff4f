/*
 * Gives typed access to the views of the dialog_speed_seek layout: a cancel text, four
 * LinearLayoutCompat groups for 2x, 4x, 8x and 16x, and one text per group. inflate builds the
 * layout and passes its root to bind, which finds each child by id and builds the binding. The
 * constructor only stores the references. A missing child stops bind with a NullPointerException
 * naming its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSpeedSeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView cancelButton;

  /**
   * One group per speed multiple, each paired by name with a valueNxText field found under
   * value2x, value4x, value8x or value16x.
   */
  @NonNull
  public final LinearLayoutCompat group16xLayout;

  @NonNull
  public final LinearLayoutCompat group2xLayout;

  @NonNull
  public final LinearLayoutCompat group4xLayout;

  @NonNull
  public final LinearLayoutCompat group8xLayout;

  @NonNull
  public final CustomTextView value16xText;

  @NonNull
  public final CustomTextView value2xText;

  @NonNull
  public final CustomTextView value4xText;

  @NonNull
  public final CustomTextView value8xText;

  /**
   * Stores the references without checks; many parameters share types, so swapping two still
   * compiles but binds the wrong view.
   */
  public DialogSpeedSeekBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView cancelButton, @NonNull LinearLayoutCompat group16xLayout,
      @NonNull LinearLayoutCompat group2xLayout, @NonNull LinearLayoutCompat group4xLayout,
      @NonNull LinearLayoutCompat group8xLayout, @NonNull CustomTextView value16xText,
      @NonNull CustomTextView value2xText, @NonNull CustomTextView value4xText,
      @NonNull CustomTextView value8xText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.group16xLayout = group16xLayout;
    this.group2xLayout = group2xLayout;
    this.group4xLayout = group4xLayout;
    this.group8xLayout = group8xLayout;
    this.value16xText = value16xText;
    this.value2xText = value2xText;
    this.value4xText = value4xText;
    this.value8xText = value8xText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is true, which needs
   * a non-null parent in that case.
   */
  @NonNull
  public static DialogSpeedSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_speed_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat holding all nine ids; the cast happens only after every
   * lookup succeeds, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static DialogSpeedSeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      // Lookups run in this order, so with both button_cancel and value8x absent, the message
      // names button_cancel.
      id = R.id.button_cancel;
      CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.group_16x;
      LinearLayoutCompat group16xLayout = ViewBindings.findChildViewById(rootView, id);
      if (group16xLayout == null) {
        break missingId;
      }

      id = R.id.group_2x;
      LinearLayoutCompat group2xLayout = ViewBindings.findChildViewById(rootView, id);
      if (group2xLayout == null) {
        break missingId;
      }

      id = R.id.group_4x;
      LinearLayoutCompat group4xLayout = ViewBindings.findChildViewById(rootView, id);
      if (group4xLayout == null) {
        break missingId;
      }

      id = R.id.group_8x;
      LinearLayoutCompat group8xLayout = ViewBindings.findChildViewById(rootView, id);
      if (group8xLayout == null) {
        break missingId;
      }

      id = R.id.value16x;
      CustomTextView value16xText = ViewBindings.findChildViewById(rootView, id);
      if (value16xText == null) {
        break missingId;
      }

      id = R.id.value2x;
      CustomTextView value2xText = ViewBindings.findChildViewById(rootView, id);
      if (value2xText == null) {
        break missingId;
      }

      id = R.id.value4x;
      CustomTextView value4xText = ViewBindings.findChildViewById(rootView, id);
      if (value4xText == null) {
        break missingId;
      }

      id = R.id.value8x;
      CustomTextView value8xText = ViewBindings.findChildViewById(rootView, id);
      if (value8xText == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so getRoot returns the same object that was bound.
      return new DialogSpeedSeekBinding((LinearLayoutCompat) rootView, cancelButton,
          group16xLayout, group2xLayout, group4xLayout, group8xLayout, value16xText, value2xText,
          value4xText, value8xText);
    }
    // id still holds the failing lookup's id here, because the break leaves the block right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
