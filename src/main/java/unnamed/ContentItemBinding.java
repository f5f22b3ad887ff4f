/*
 * Binds a content model and an optional drawable to a content item view: an image loaded by URI, a
 * lock icon, an event group and a caption. Each setter records its changed input as a bit in
 * mDirtyFlags (0x1 for the model, 0x10 for the resource) and requests a rebind. executeBindings
 * takes a snapshot of those bits, clears them, derives visibilities from the model and updates
 * only the views whose inputs changed. Corners and radius are stored but set no dirty bit, so they
 * never trigger a rebind on their own and executeBindings does not read them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;

public class ContentItemBinding extends BaseItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set; invalidateAll narrows it to 0x20, a bit included in every mask
   * executeBindings tests, so a full invalidation recomputes every view.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final CustomImageView mLockIcon;
  @NonNull
  public final LinearLayout mEventGroup;

  static {
    sViewsWithIds.put(R.id.ic_mini_alarm, 7);
    sViewsWithIds.put(R.id.icon_logo_poster, 8);
    sViewsWithIds.put(R.id.group_event, 9);
    sViewsWithIds.put(R.id.event_icon, 10);
    sViewsWithIds.put(R.id.event_state_view, 11);
    sViewsWithIds.put(R.id.event_state_view_2, 12);
    sViewsWithIds.put(R.id.txt, 13);
    sViewsWithIds.put(R.id.alarm_gif, 14);
  }

  public ContentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
    // 15 slots cover indices 0 through 14, the highest being 14 in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ContentItemBinding(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0, (pl.droidsonroids.gif.GifImageView) bindings[14], (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[10], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[11], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (android.widget.FrameLayout) bindings[6], (androidx.appcompat.widget.LinearLayoutCompat) bindings[9], (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[7], (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[8], (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1], (android.widget.FrameLayout) bindings[0], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4], (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[13]
        );
    this.gifImage.setTag(null);
    this.thumbnail.setTag(null);
    this.iconTwo.setTag(null);
    this.titleText.setTag(null);
    this.mLockIcon = (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[2];
    this.mLockIcon.setTag(null);
    this.mEventGroup = (android.widget.LinearLayout) bindings[3];
    this.mEventGroup.setTag(null);
    this.caption.setTag(null);
    // Tags the root views with this binding, after all child tags have been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable vn.brivinia.mytvb2c.data.models.ContentModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setResource(@Nullable android.graphics.drawable.Drawable Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setCorners(@Nullable java.lang.String Corners) {
    this.mCorners = Corners;
  }
  @Override
  public void setRadius(@Nullable java.lang.Float Radius) {
    this.mRadius = Radius;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a setter that runs during this pass sets
      // fresh bits and requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContentModel model = mModel;
    android.graphics.drawable.Drawable mResource = this.mResource;
    java.lang.String modelContentImage = null;
    java.lang.String modelTypeId = null;
    java.lang.String modelNumberContent = null;
    boolean modelNumberContentNull = false;
    int lockIconVisibility = 0;

    // 0x31 means the model, the resource or a full invalidation changed; the image depends on both
    // inputs, while the 0x21 block below depends on the model alone.
    if ((dirtyFlags & 0x31L) != 0) {
      if ((dirtyFlags & 0x21L) != 0) {
        java.lang.Integer modelIsLockedContent = null;
        if (model != null) {
          modelNumberContent = model.getNumberContent();
          modelIsLockedContent = model.isLockedContent();
        }
        modelNumberContentNull = modelNumberContent == null;
        // safeUnbox turns a null lock value into 0, so a missing value counts as unlocked.
        boolean locked = ViewDataBinding.safeUnbox(modelIsLockedContent) == 1;
        // the dirty flags also record which branch each expression took
        dirtyFlags |= modelNumberContentNull ? 0x200L : 0x100L;
        dirtyFlags |= locked ? 0x2000L : 0x1000L;
        // The lock shows only for a value of exactly 1; for example, 2 leaves it hidden.
        lockIconVisibility = locked ? View.VISIBLE : View.GONE;
      }
      if (model != null) {
        modelContentImage = model.getContentImage();
        modelTypeId = model.getTypeId();
      }
    }
    boolean modelNumberContentEmpty = false;
    // The empty check runs only when bit 0x100 (non-null) was recorded above.
    if ((dirtyFlags & 0x100L) != 0 && modelNumberContent != null) {
      modelNumberContentEmpty = modelNumberContent.isEmpty();
    }
    boolean modelNumberContentNullOrEmpty = false;
    if ((dirtyFlags & 0x21L) != 0) {
      modelNumberContentNullOrEmpty = modelNumberContentNull || modelNumberContentEmpty;
      // Bit 0x400 marks non-null and non-empty text, which gates the "0" comparison below.
      dirtyFlags |= modelNumberContentNullOrEmpty ? 0x800L : 0x400L;
    }
    boolean modelNumberContent0 = false;
    if ((dirtyFlags & 0x400L) != 0 && modelNumberContent != null) {
      modelNumberContent0 = modelNumberContent.equals("0");
    }
    int eventGroupVisibility = 0;
    if ((dirtyFlags & 0x21L) != 0) {
      // Example: null, "" or "0" hides the event group, while "3" shows it.
      boolean hideEventGroup = modelNumberContentNullOrEmpty || modelNumberContent0;
      dirtyFlags |= hideEventGroup ? 0x80L : 0x40L;
      eventGroupVisibility = hideEventGroup ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // With a null model, both the image URI and the type ID are null; the fallback drawables are
      // looked up again on every pass.
      ChannelImageLoaderKt.loadImageUri(iconTwo, modelContentImage, modelTypeId,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(iconTwo.getContext(), R.drawable.img_no_image_horizontal),
          mResource, iconTwo.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp),
          iconTwo.getResources().getString(R.string.corner_all), false,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(iconTwo.getContext(), R.drawable.placeholder_horizontal_view));
    }
    if ((dirtyFlags & 0x21L) != 0) {
          this.mLockIcon.setVisibility(lockIconVisibility);
          this.mEventGroup.setVisibility(eventGroupVisibility);
          // The caption shows the raw number text, which is null when there is no model.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, modelNumberContent);
    }
  }
}
