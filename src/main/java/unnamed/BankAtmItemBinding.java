/*
 * Data binding for a bank ATM item row that loads the item's bank logo into imageLogo. Pending
 * work is kept as a bit mask. setItem ORs in bit 1 and invalidateAll overwrites the mask with 2.
 * executeBindings reads and clears the mask under the object lock before acting on it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.data.models.BankATMModel;
import androidx.databinding.DataBindingComponent;

public class BankAtmItemBinding extends BankAtmItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks an item change and bit 2 a full rebind; the mask 3 in executeBindings covers
     * both.
     */
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public BankAtmItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BankATMModel bankATMModel = this.item;
        // With flags 1 and a non-null item, the logo string is read. If no relevant bit is set or
        // the item is null, the string stays null. A null item with a set bit still reaches
        // loadImageUri below, with a null logo.
        if ((j & 3) == 0 || bankATMModel == null) {
            str = null;
        } else {
            str = bankATMModel.getBankLogo();
        }
        if ((j & 3) != 0) {
            ChannelImageLoaderKt.loadImageUri(this.imageLogo, str, null, null, null, 0.0f, null, false, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setItem(BankATMModel bankATMModel) {
        this.item = bankATMModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public BankAtmItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CustomImageView) objArr[1]);
        // Starts with all bits set; invalidateAll then replaces them with 2, so the first
        // executeBindings loads the logo.
        this.mDirtyFlags = -1L;
        this.imageLogo.setTag(null);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
