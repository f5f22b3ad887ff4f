/*
 * Binds a ContentModel to a content row with a poster image, a title and a lock icon. setModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock, then pushes the model's image, title and locked state
 * into the views. The constructor maps fifteen views and passes most of them to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentItemBinding4 extends ItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  public final CustomImageView lockIcon;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 7 to 14 are views found by resource id, while slots 0 to 6 are the tagged views whose
    // tags the constructor resets to null after mapping.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.icon_logo_poster, 7);
    sViewsWithIds.put(R.id.icon_topten, 8);
    sViewsWithIds.put(R.id.group_event, 9);
    sViewsWithIds.put(R.id.event_icon, 10);
    sViewsWithIds.put(R.id.event_state_view, 11);
    sViewsWithIds.put(R.id.progress_breakpoint, 12);
    sViewsWithIds.put(R.id.txt, 13);
    sViewsWithIds.put(R.id.alarm_gif, 14);
  }

  public ContentItemBinding4(final DataBindingComponent DataBindingComponent,
      final View[] array) {
    this(DataBindingComponent, array,
        ViewDataBinding.mapBindings(DataBindingComponent, array, 15, sIncludes, sViewsWithIds));
  }

  public ContentItemBinding4(final DataBindingComponent DataBindingComponent,
      final View[] array, final Object[] array2) {
    super(DataBindingComponent, array[0], 0, (GifImageView) array2[14],
        (CustomImageView) array2[10],
        (CustomTextView) array2[11],
        (LinearLayoutCompat) array2[5],
        (FrameLayout) array2[6],
        (LinearLayoutCompat) array2[9],
        (LinearLayoutCompat) array2[3],
        (CustomImageView) array2[7],
        (CustomImageView) array2[8],
        (CustomImageView) array2[1],
        (FrameLayout) array2[0],
        (ProgressBar) array2[12],
        (CustomTextView) array2[4],
        (CustomTextView) array2[13]
    );
    this.linearLayout.setTag((Object) null);
    this.frameLayout.setTag((Object) null);
    this.titleLayout.setTag((Object) null);
    this.posterImage.setTag((Object) null);
    this.rootLayout.setTag((Object) null);
    // Slot 2, the lock icon, is the only mapped view kept as a field of this class rather than of
    // the base class.
    this.lockIcon = (CustomImageView) array2[2];
    this.lockIcon.setTag((Object) null);
    this.titleText.setTag((Object) null);
    this.setRootTag(array);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The flags are copied and zeroed in one synchronized step, so a setModel arriving mid-pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer lockedContent = null;
    String contentTitle = null;
    final ContentModel model = this.model;
    // Bit 0x1 comes from setModel and bit 0x2 from invalidateAll, and either one means the model
    // values must be reapplied.
    final long modelDirty = dirtyFlags & 0x3L;
    String contentImage = null;
    int locked = 0;
    String typeId = null;
    int safeUnbox = 0;
    bindModel:
    {
      if (modelDirty == 0L) {
        break bindModel;
      }
      if (model != null) {
        contentTitle = model.getContentTitle();
        contentImage = model.getContentImage();
        typeId = model.getTypeId();
        lockedContent = model.isLockedContent();
      }
      // A null model or a null isLockedContent unboxes to 0, so only a value of exactly 1 counts
      // as locked, and a value of 2, for example, is treated as unlocked.
      safeUnbox = ViewDataBinding.safeUnbox(lockedContent);
      if (safeUnbox == 1) {
        locked = 1;
      } else {
        locked = 0;
      }
      if (modelDirty != 0L) {
        if (locked != 0) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // the lock icon is shown only for locked content
      if (locked == 0) {
        // safeUnbox is reused here as the visibility value, where 8 is View.GONE and 0 is
        // View.VISIBLE, so an unboxed 1 ends as 0 and anything else ends as 8.
        safeUnbox = 8;
      } else {
        safeUnbox = 0;
      }
    }
    if ((dirtyFlags & 0x3L) != 0x0L) {
      // Passes the image URI and type id together with a no-image drawable, a 2sdp corner size,
      // the corner_all string and a placeholder drawable; with no model, the URI and type id stay
      // null.
      ChannelImageLoaderKt.loadImageUri(this.posterImage,
          contentImage, typeId,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.img_no_image_horizontal),
          null,
          this.posterImage.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp),
          this.posterImage.getResources().getString(R.string.corner_all), false,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_horizontal_view));
      this.lockIcon.setVisibility(safeUnbox);
      TextViewBindingAdapter.setText(this.titleText, contentTitle);
    }
  }

  @Override
  public boolean onFieldChange(final int n, final Object o, final int n2) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops any pending 0x1 bit, but executeBindings treats
      // either bit the same way.
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public void setModel(final ContentModel model) {
    this.model = model;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(14);
    super.requestRebind();
  }
}
