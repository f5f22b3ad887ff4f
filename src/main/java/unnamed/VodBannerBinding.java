/*
 * Binds the banner layout: inflate creates layout_vod_banner, and bind finds its title,
 * description and three buttons by id and returns them as public final fields next to the root.
 * Every view is required. bind looks them up in a fixed order and throws on the first one absent,
 * so a layout change that drops or renames an id fails as soon as the banner is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * View binding of the VOD home banner's text and buttons (layout_vod_banner), held by BannerVodHomeView.
 */
public final class VodBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomImageView buttonPrev;

  @NonNull
  public final LinearLayoutCompat buttonPlay;

  @NonNull
  public final CustomImageView buttonNext;

  private VodBannerBinding(@NonNull View rootView, @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvDesc,
      @NonNull CustomImageView buttonPrev, @NonNull LinearLayoutCompat buttonPlay, @NonNull CustomImageView buttonNext) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.buttonPrev = buttonPrev;
    this.buttonPlay = buttonPlay;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VodBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind always works on the layout's own root; when attachToParent
    // is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.layout_vod_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodBannerBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a failed lookup names that view. For example, if
    // button_prev is missing, the chain stops there with id equal to R.id.button_prev.
    int id = R.id.tv_title;
    CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle != null) {
      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc != null) {
        id = R.id.button_prev;
        CustomImageView buttonPrev = ViewBindings.findChildViewById(rootView, id);
        if (buttonPrev != null) {
          id = R.id.button_play;
          LinearLayoutCompat buttonPlay = ViewBindings.findChildViewById(rootView, id);
          if (buttonPlay != null) {
            id = R.id.button_next;
            CustomImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext != null) {
              return new VodBannerBinding(rootView, tvTitle, tvDesc, buttonPrev, buttonPlay, buttonNext);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
