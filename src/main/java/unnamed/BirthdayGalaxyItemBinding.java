/*
 * Binds one galaxy reward item by loading its image into the image view and setting its title
 * text. setData and invalidateAll set dirty bits and request a rebind. executeBindings then takes
 * and clears those bits and, when the data bit (0x2) or the full-rebind bit (0x4) is set, reads
 * the title and image URL from the current data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.intuit.sdp.R;

import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BirthdayGalaxyItemBinding extends BaseBirthdayBinding {

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public BirthdayGalaxyItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the image and 2 the
        // title, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BirthdayGalaxyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since a full rebind already covers the 0x2 data bit.
            mDirtyFlags = 4L;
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
    public void setData(BirthdayGalaxies Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending full rebind is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long _flags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setData call made during binding
            // sets new bits and schedules another pass instead of being wiped out.
            _flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BirthdayGalaxies data = mData;

        String contentTitle = null;
        String contentImageUrl = null;

        // 0x2: data changed, 0x4: full rebind
        if ((_flags & 0x6L) != 0) {
            // With null data both values stay null, so the title is cleared and the loader
            // receives a null URL.
            if (data != null) {
                contentImageUrl = data.getContentImageUrl();
                contentTitle = data.getContentTitle();
            }
        }
        if ((_flags & 0x6L) != 0) {

            // The _2sdp dimension, converted to pixels by getDimension, is passed together with
            // "top" and true.
            ChannelImageLoaderKt.loadImageUri(this.imageView, contentImageUrl, null, null, null, this.imageView.getResources().getDimension(R.dimen._2sdp), "top", true, null);
                TextViewBindingAdapter.setText(this.titleText, contentTitle);
        }
    }

}
