/*
 * Data-binding class for an event content row: it maps the inflated layout's views into the base
 * class fields and, when the model changes, loads the content image and sets the title. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose bits are set. Bit 0x1
 * comes from setModel and 0x20 from invalidateAll; the image check also tests bit 0x10.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;

public class EventContentBinding extends EventContentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to binding slots 6 to 12. Slots 0 to 5 are the layout's tagged
        // views, which mapBindings fills by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_mini_alarm, 6);
        sViewsWithIds.put(R.id.group_event, 7);
        sViewsWithIds.put(R.id.event_icon, 8);
        sViewsWithIds.put(R.id.event_state_view, 9);
        sViewsWithIds.put(R.id.event_state_view_2, 10);
        sViewsWithIds.put(R.id.txt, 11);
        sViewsWithIds.put(R.id.alarm_gif, 12);
    }

    public EventContentBinding(DataBindingComponent bindingComponent, View[] roots) {
        // 13 is the total slot count, matching indices 0 to 12 read in the next constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    public EventContentBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (GifImageView) bindings[12]
            , (CustomImageView) bindings[8]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            , (LinearLayoutCompat) bindings[4]
            , (FrameLayout) bindings[5]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[2]
            , (CustomImageView) bindings[6]
            , (CustomImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[11]
            );
        // The six views found by tag have their lookup tags cleared once mapped, which leaves each
        // view's tag free for other use.
        this.infoLayout.setTag(null);
        this.innerFrame.setTag(null);
        this.contentLayout.setTag(null);
        this.contentImage.setTag(null);
        this.rootFrame.setTag(null);
        this.contentTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone already passes both the image check and the
                // title check in executeBindings, so dropping other pending bits loses nothing.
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
    public void setModel(ContentModel Model) {
        // The model is stored before the bit is set, so the rebind this requests sees the new
        // value. A null model is allowed and leads to null image and title values.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setModel that arrives while views are
            // being updated sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTvB2cDataModelsContentModelTypeId = null;
        java.lang.String languageUtilsGetCurrentStringLanguageContentModelTitle = null;
        java.lang.String androidTvB2cDataModelsContentModelContentImage = null;
        ContentModel Model = mModel;
        Drawable androidTvB2cCommonWidgetBindingAdaptersPndrawableDuration = mDuration;

        // Example: after setModel alone the flags are 0x1, which passes both 0x31 and 0x21, so
        // title, image and typeId are all read. With only 0x10 set, just the image and typeId are
        // read and the title is left as it is.
        if ((dirtyFlags & 0x31L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {
                    if (Model != null) {
                        // read model.contentTitle
                        languageUtilsGetCurrentStringLanguageContentModelTitle = Model.getContentTitle();
                    }
                }
                // With a null model the strings stay null and are still passed on to the image
                // loader and the text setter below.
                if (Model != null) {
                    // read model.ContentImage
                    androidTvB2cDataModelsContentModelContentImage = Model.getContentImage();
                    // read model.typeId
                    androidTvB2cDataModelsContentModelTypeId = Model.getTypeId();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                ChannelImageLoaderKt.loadImageUri(this.contentImage, androidTvB2cDataModelsContentModelContentImage, androidTvB2cDataModelsContentModelTypeId, AppCompatResources.getDrawable(this.contentImage.getContext(), R.drawable.img_no_image_horizontal), androidTvB2cCommonWidgetBindingAdaptersPndrawableDuration, this.contentImage.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), this.contentImage.getResources().getString(R.string.corner_all), false, AppCompatResources.getDrawable(this.contentImage.getContext(), R.drawable.placeholder_horizontal_view));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitle, languageUtilsGetCurrentStringLanguageContentModelTitle);
        }
    }
    // dirty flag: 0x1 is set by setModel, 0x20 by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
