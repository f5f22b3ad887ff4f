/*
 * Binds the views of the trailer homepage layout into typed fields. inflate requires a parent,
 * inflates the layout into it and calls bind on that parent, so the parent becomes the binding's
 * root. bind looks up 25 ids one by one in a fixed order, and each must exist with the expected
 * class. The first missing id stops the lookup with a NullPointerException naming it. The
 * constructor takes the found views in lookup order, which differs from the order the fields are
 * declared in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TrailerHomepageViewBinding implements ViewBinding {
    /**
     * Bound from R.id.alarm, the first id looked up, so a parent holding none of these views
     * reports this id.
     */
    public final LinearLayoutCompat alarm;
    /**
     * Bound from R.id.alarm_gif as a GifImageView, an ImageView able to show animated GIF
     * drawables.
     */
    public final GifImageView alarmGif;
    public final FrameLayout backgroundAlarmTop;
    public final CustomImageView buttonNext;
    public final LinearLayoutCompat buttonPlay;
    public final CustomImageView buttonPrev;
    /**
     * Bound from R.id.button_watch_later; its icon and text views come from their own ids.
     */
    public final LinearLayoutCompat buttonWatchLater;
    public final CustomImageView buttonWatchLaterIcon;
    public final CustomTextView buttonWatchLaterText;
    /**
     * Bound from R.id.coming_soon_group. A ConstraintLayout Group applies its visibility to every
     * view it references, so one call shows or hides several views.
     */
    public final Group comingSoonGroup;
    public final CustomTextView country;
    public final CustomTextView duration;
    public final CustomImageView eventIcon;
    public final CustomTextView eventStateView;
    public final LinearLayoutCompat groupEvent;
    public final LinearLayoutCompat groupInfo;
    public final CustomTextView labelButtonPlay;
    public final CustomTextView level;
    /**
     * Bound from R.id.play_view_group; like comingSoonGroup, its visibility applies to all the
     * views it references.
     */
    public final Group playViewGroup;
    /**
     * The view bind was called on; after inflate this is the parent ViewGroup, not a view from the
     * layout.
     */
    public final View rootView;
    /**
     * Bound from R.id.top as a Guideline, a ConstraintLayout anchor that only positions other
     * views and draws nothing.
     */
    public final Guideline top;
    public final CustomTextView tvDesc;
    public final CustomTextView tvTitle;
    /**
     * Bound from R.id.txt.
     */
    public final CustomTextView txt;
    /**
     * Bound from R.id.iv_title. It is declared near the end but passed as the 18th constructor
     * argument, right after groupInfo.
     */
    public final CustomImageView ivTitle;
    /**
     * Bound from R.id.year, the last id looked up.
     */
    public final CustomTextView year;

    /**
     * Arguments follow bind's lookup order: the root view first, then the views in id order, with
     * ivTitle between groupInfo and labelButtonPlay. Swapping two arguments of the same type would
     * still compile but would store the wrong views.
     */
    public TrailerHomepageViewBinding(View view, LinearLayoutCompat linearLayoutCompat, GifImageView gifImageView, FrameLayout frameLayout, CustomImageView customImageView, LinearLayoutCompat linearLayoutCompat2, CustomImageView customImageView2, LinearLayoutCompat linearLayoutCompat3, CustomImageView customImageView3, CustomTextView customTextView, Group group, CustomTextView customTextView2, CustomTextView customTextView3, CustomImageView customImageView4, CustomTextView customTextView4, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, CustomImageView customImageView5, CustomTextView customTextView5, CustomTextView customTextView6, Group group2, Guideline guideline, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, CustomTextView customTextView10) {
        this.rootView = view;
        this.alarm = linearLayoutCompat;
        this.alarmGif = gifImageView;
        this.backgroundAlarmTop = frameLayout;
        this.buttonNext = customImageView;
        this.buttonPlay = linearLayoutCompat2;
        this.buttonPrev = customImageView2;
        this.buttonWatchLater = linearLayoutCompat3;
        this.buttonWatchLaterIcon = customImageView3;
        this.buttonWatchLaterText = customTextView;
        this.comingSoonGroup = group;
        this.country = customTextView2;
        this.duration = customTextView3;
        this.eventIcon = customImageView4;
        this.eventStateView = customTextView4;
        this.groupEvent = linearLayoutCompat4;
        this.groupInfo = linearLayoutCompat5;
        this.labelButtonPlay = customTextView5;
        this.level = customTextView6;
        this.playViewGroup = group2;
        this.top = guideline;
        this.tvDesc = customTextView7;
        this.tvTitle = customTextView8;
        this.txt = customTextView9;
        this.ivTitle = customImageView5;
        this.year = customTextView10;
    }

    /**
     * Returns the view given to bind, which is the parent ViewGroup when the binding came from
     * inflate.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TrailerHomepageViewBinding bind(View view) {
        String str;
        // i is set before each lookup, so when any lookup returns null, i still holds that view's
        // id for the error message at the end.
        int i = R.id.alarm;
        // Each cast throws ClassCastException if the view found under the id has a different
        // class.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            i = R.id.alarm_gif;
            GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(view, i);
            if (gifImageView != null) {
                i = R.id.background_alarm_top;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.button_next;
                    CustomImageView customImageView = (CustomImageView) ViewBindings.findChildViewById(view, i);
                    if (customImageView != null) {
                        i = R.id.button_play;
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                        if (linearLayoutCompat2 != null) {
                            i = R.id.button_prev;
                            CustomImageView customImageView2 = (CustomImageView) ViewBindings.findChildViewById(view, i);
                            if (customImageView2 != null) {
                                i = R.id.button_watch_later;
                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                if (linearLayoutCompat3 != null) {
                                    i = R.id.button_watch_later_icon;
                                    CustomImageView customImageView3 = (CustomImageView) ViewBindings.findChildViewById(view, i);
                                    if (customImageView3 != null) {
                                        i = R.id.button_watch_later_text;
                                        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                        if (customTextView != null) {
                                            i = R.id.coming_soon_group;
                                            Group group = (Group) ViewBindings.findChildViewById(view, i);
                                            if (group != null) {
                                                i = R.id.country;
                                                CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                if (customTextView2 != null) {
                                                    i = R.id.duration;
                                                    CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                    if (customTextView3 != null) {
                                                        i = R.id.event_icon;
                                                        CustomImageView customImageView4 = (CustomImageView) ViewBindings.findChildViewById(view, i);
                                                        if (customImageView4 != null) {
                                                            i = R.id.event_state_view;
                                                            CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                            if (customTextView4 != null) {
                                                                i = R.id.group_event;
                                                                LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayoutCompat4 != null) {
                                                                    i = R.id.group_info;
                                                                    LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayoutCompat5 != null) {
                                                                        // iv_title is looked up here, in id order, which is
                                                                        // why its constructor slot follows groupInfo.
                                                                        i = R.id.iv_title;
                                                                        CustomImageView customImageView5 = (CustomImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (customImageView5 != null) {
                                                                            i = R.id.label_button_play;
                                                                            CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (customTextView5 != null) {
                                                                                i = R.id.level;
                                                                                CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (customTextView6 != null) {
                                                                                    i = R.id.play_view_group;
                                                                                    Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                                                                                    if (group2 != null) {
                                                                                        i = R.id.top;
                                                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                                        if (guideline != null) {
                                                                                            i = R.id.tv_desc;
                                                                                            CustomTextView customTextView7 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (customTextView7 != null) {
                                                                                                i = R.id.tv_title;
                                                                                                CustomTextView customTextView8 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (customTextView8 != null) {
                                                                                                    i = R.id.txt;
                                                                                                    CustomTextView customTextView9 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (customTextView9 != null) {
                                                                                                        i = R.id.year;
                                                                                                        CustomTextView customTextView10 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (customTextView10 != null) {
                                                                                                            // Reached only when all 25 lookups returned a view.
                                                                                                            return new TrailerHomepageViewBinding(view, linearLayoutCompat, gifImageView, frameLayout, customImageView, linearLayoutCompat2, customImageView2, linearLayoutCompat3, customImageView3, customTextView, group, customTextView2, customTextView3, customImageView4, customTextView4, linearLayoutCompat4, linearLayoutCompat5, customImageView5, customTextView5, customTextView6, group2, guideline, customTextView7, customTextView8, customTextView9, customTextView10);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. getResourceName turns i into a
        // package:type/name string, so the message names the exact missing view.
        str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    /**
     * Has no attachToRoot flag: the layout is always added into a required parent, and bind then
     * searches that parent, so the parent is the root. A null parent throws before anything is
     * inflated.
     */
    public static TrailerHomepageViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_trailer_homepage_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
