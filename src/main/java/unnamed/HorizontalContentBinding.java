/*
 * Binds a ContentModel and a Drawable to the views of a horizontal item layout. The constructor
 * finds the views by index, clears their tags and marks everything dirty. Setters OR a bit into
 * dirtyFlags and request a rebind: 0x1 for the model and 0x10 for the resource, while 0x20 is the
 * full-invalidate bit. executeBindings copies and clears those bits under the lock, then updates
 * only the views whose inputs changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HorizontalContentBinding extends ItemContentLivestreamViewBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Gives the views that have no binding expression their slots, 5 to 8, in the nine-slot bindings
   * array that mapBindings fills.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.icon_logo_poster, 5);
    viewIds.put(R.id.group_event, 6);
    viewIds.put(R.id.event_icon, 7);
    viewIds.put(R.id.event_state_view, 8);
  }
  // views
  public final CustomImageView lockOverlay;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20.
   */
  public long dirtyFlags = -1;

  public HorizontalContentBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots,
    mapBindings(bindingComponent, roots, 9, includes, viewIds));
  }
  public HorizontalContentBinding(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (CustomImageView) bindings[7]
      , (CustomTextView) bindings[8]
      , (LinearLayoutCompat) bindings[6]
      , (LinearLayoutCompat) bindings[3]
      , (CustomImageView) bindings[5]
      , (CustomImageView) bindings[1]
      , (FrameLayout) bindings[0]
      , (CustomTextView) bindings[4]

      );
    // mapBindings has already used these tags to locate the views, so they are cleared afterwards.
    this.badgeLayout.setTag(null);
    this.liveIcon.setTag(null);
    this.container.setTag(null);
    this.lockOverlay = (CustomImageView) bindings[2];
    this.lockOverlay.setTag(null);
    this.subtitle.setTag(null);

    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is inside both masks that executeBindings tests (0x21 and 0x31), so a full invalidate
      // re-runs every branch.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int modelIsLockedContentViewVISIBLEViewGONE = 0;
    int modelIsLockedContent1 = 0;
    Drawable resource1 = null;
    ContentModel model1 = null;
    java.lang.String modelTypeId = null;
    Integer modelIsLockedContentJavaLangInteger = null;
    java.lang.String modelContentTitle = null;
    String modelContentImage = null;
    boolean modelIsLockedContentJavaLangIntegerIsLockedContent11 = false;
    synchronized(this) {
      // Taking a copy and resetting under the lock means that a setter called during binding sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field initialization
    resource1 = this.mResource;
    model1 = this.mModel;

    // Runs when the model changed or everything was invalidated. For example, isLockedContent 1
    // gives VISIBLE. A null model leaves the Integer null, safeUnbox turns it into 0, and the
    // overlay is GONE.
    if ((dirtyFlags & 0x21L) != 0) {

        if (model1 != null) {
          // read model.contentTitle
          modelContentTitle = model1.getContentTitle();
          // read model.isLockedContent
          modelIsLockedContentJavaLangInteger = model1.isLockedContent();
        }


        // read safeUnbox(model.isLockedContent)
        modelIsLockedContent1 = ViewDataBinding.safeUnbox(modelIsLockedContentJavaLangInteger);
        // read safeUnbox(model.isLockedContent) == 1
        modelIsLockedContentJavaLangIntegerIsLockedContent11 = (modelIsLockedContent1) == (1);
      // Records which branch the lock test took in bits 0x80 or 0x40 of the local copy; nothing
      // later in this method reads them.
      if((dirtyFlags & 0x21L) != 0) {
        if(modelIsLockedContentJavaLangIntegerIsLockedContent11) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


        // read safeUnbox(model.isLockedContent) == 1 ? View.VISIBLE : View.GONE
      modelIsLockedContentViewVISIBLEViewGONE = ((modelIsLockedContentJavaLangIntegerIsLockedContent11) ? (View.VISIBLE) : (View.GONE));
    }
    // The image depends on both the model and the resource, so the mask covers 0x1, 0x10 and 0x20.
    if ((dirtyFlags & 0x31L) != 0) {

        if (model1 != null) {
          // read model.contentImage
          modelContentImage = model1.getContentImage();
          // read model.typeId
          modelTypeId = model1.getTypeId();
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // For example, calling setResource alone sets only 0x10, so this image load runs and the
      // title and lock overlay stay untouched. The call receives the model's URI and type id, the
      // resource drawable, two drawables from app resources, a 2sdp dimension, a corner string and
      // false.
      ChannelImageLoaderKt.loadImageUri(this.liveIcon, modelContentImage, modelTypeId, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.liveIcon.getContext(), R.drawable.img_no_image_horizontal), resource1, this.liveIcon.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), this.liveIcon.getResources().getString(R.string.corner_all), false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.liveIcon.getContext(), R.drawable.placeholder_horizontal_view));
    }
    if ((dirtyFlags & 0x21L) != 0) {

      this.lockOverlay.setVisibility(modelIsLockedContentViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.subtitle, modelContentTitle);
    }
  }
  /**
   * setCorners and setRadius only store their value: they set no dirty bit and request no rebind,
   * and executeBindings never reads mCorners or mRadius.
   */
  @Override
  public void setCorners(String Corners) {
    this.mCorners = Corners;
  }
  @Override
  public void setRadius(Float radius) {
    this.mRadius = radius;
  }
  @Override
  public void setResource(Drawable Resource) {
    this.mResource = Resource;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Observers are told about the property change before the rebind is scheduled.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setModel(ContentModel Model) {
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  /**
   * Always returns false, so changes to observed fields never mark bits dirty here.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
