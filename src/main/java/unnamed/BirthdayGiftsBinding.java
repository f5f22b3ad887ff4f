/*
 * Abstract data-binding base for a birthday gift layout, holding one final reference for each view
 * it shows. The constructor passes the binding component, root view and observable-field count to
 * ViewDataBinding and then stores each view. A subclass has to implement setDialog and setData;
 * mDialog and mData are the matching variable fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts;

public abstract class BirthdayGiftsBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView giftTitle;

  @NonNull
  public final CustomTextView giftSubtitle;

  @NonNull
  public final View giftDivider;

  @NonNull
  public final View giftSeparator;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final CustomTextView giftValue;

  @NonNull
  public final CustomTextView giftDate;

  @NonNull
  public final CustomTextView giftStatus;

  @NonNull
  public final CustomTextView giftCode;

  @NonNull
  public final CustomTextView giftNote;

  @NonNull
  public final CustomTextView giftLabel;

  @NonNull
  public final CustomTextView giftAmount;

  @NonNull
  public final CustomTextView giftExpiry;

  @NonNull
  public final CustomTextView giftAction;

  @NonNull
  public final CustomTextView giftFooter;

  @NonNull
  public final CustomTextView giftHint;

  @NonNull
  public final CustomTextView giftBadge;

  /**
   * Dialog variable for the layout; it is public and mutable, and stays null until something
   * assigns it, because the constructor never sets it.
   */
  public GiftRewardDialog mDialog;

  /**
   * Gift record for the layout; like mDialog, it stays null until it is assigned.
   */
  public BirthdayGifts mData;

  /**
   * Arguments arrive in the same order as the fields. Most views share the CustomTextView type, so
   * swapping two of them still compiles but wires the wrong view to the field.
   */
  public BirthdayGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView giftTitle, CustomTextView giftSubtitle, View giftDivider,
      View giftSeparator, FrameLayout giftContainer, CustomTextView giftValue,
      CustomTextView giftDate, CustomTextView giftStatus, CustomTextView giftCode,
      CustomTextView giftNote, CustomTextView giftLabel, CustomTextView giftAmount,
      CustomTextView giftExpiry, CustomTextView giftAction, CustomTextView giftFooter,
      CustomTextView giftHint, CustomTextView giftBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftTitle = giftTitle;
    this.giftSubtitle = giftSubtitle;
    this.giftDivider = giftDivider;
    this.giftSeparator = giftSeparator;
    this.giftContainer = giftContainer;
    this.giftValue = giftValue;
    this.giftDate = giftDate;
    this.giftStatus = giftStatus;
    this.giftCode = giftCode;
    this.giftNote = giftNote;
    this.giftLabel = giftLabel;
    this.giftAmount = giftAmount;
    this.giftExpiry = giftExpiry;
    this.giftAction = giftAction;
    this.giftFooter = giftFooter;
    this.giftHint = giftHint;
    this.giftBadge = giftBadge;
  }

  /**
   * Marked nullable, so an implementation must accept null here.
   */
  public abstract void setDialog(@Nullable GiftRewardDialog dialog);

  /**
   * Also nullable, so the gift data may be unset when the layout is bound.
   */
  public abstract void setData(@Nullable BirthdayGifts data);
}
