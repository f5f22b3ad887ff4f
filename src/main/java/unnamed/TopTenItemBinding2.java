/*
 * Binds one ContentModel to a top-ten list item, which holds an image, a title, a number text, an
 * icon and a content container. setModel and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, derives each view's state once, and
 * writes the views only if bit 1 (model set) or bit 2 (invalidate) is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopTenItemBinding2 extends ContentBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomImageView iconTopTen;
    public final LinearLayout contentContainer;
    /**
     * Bits 1 and 2 mark a model change and a full invalidate; higher bits record which branch each
     * derived value took, and the constructor's invalidateAll replaces this start value with 2.
     */
    public long mDirtyFlags = -1;

    static {
        // Has mapBindings place the view with this id at slot 7 of the 8-slot bindings array.
        sViewsWithIds.put(R.id.icon_topten, 7);
    }

    public TopTenItemBinding2(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TopTenItemBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (LinearLayoutCompat) bindings[5]
                , (CustomImageView) bindings[7]
                , (CustomImageView) bindings[1]
                , (FrameLayout) bindings[0]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
        );
        this.numberLayout.setTag(null);
        this.imageContent.setTag(null);
        this.rootLayout.setTag(null);
        this.iconTopTen = (CustomImageView) bindings[2];
        this.iconTopTen.setTag(null);
        this.contentContainer = (LinearLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.textNumber.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one synchronized step means a setModel arriving
        // mid-bind sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer locked = null;
        java.lang.String contentTitle = null;
        boolean viewtitleGone = false;
        java.lang.String contentImageHor = null;
        int iconTopTenVISIBLEViewGONE = 0;
        boolean numberNull = false;
        boolean isLocked = false;
        boolean numberZero = false;
        boolean hideContainer = true;
        java.lang.String numberContent = null;
        int contentContainergoneView = 0;
        java.lang.String typeId = null;

        ContentModel model = this.mModel;
        // With a null model every string stays null, so the container ends up hidden and the icon
        // GONE.
        if ((3L & dirtyFlags) != 0) {
            if (model != null) {
                contentTitle = model.getContentTitle();
                contentImageHor = model.getContentImageHor();
                numberContent = model.getNumberContent();
                typeId = model.getTypeId();
                locked = model.isLockedContent();
            }
            numberNull = (numberContent == null);
            // safeUnbox turns a null lock value into 0, so only exactly 1 shows the icon (VISIBLE,
            // 0); anything else gives GONE (8).
            int lockedValue = ViewDataBinding.safeUnbox(locked);
            if ((dirtyFlags & 3L) != 0) {
                if (numberNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            isLocked = (lockedValue == 1);
            if ((dirtyFlags & 3L) != 0) {
                if (isLocked) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            iconTopTenVISIBLEViewGONE = isLocked ? 0 : 8;
        }
        // Bit 16 is set only for a non-null number, so isEmpty runs only then; "" gives
        // viewtitleGone true.
        if ((16L & dirtyFlags) != 0) {
            if (numberContent != null) {
                viewtitleGone = numberContent.isEmpty();
            }
        }
        if ((3L & dirtyFlags) != 0) {
            if (numberNull) {
                // A null number counts as gone too, so null and empty both hide the container.
                viewtitleGone = true;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (viewtitleGone) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        if ((64L & dirtyFlags) != 0) {
            if (numberContent != null) {
                numberZero = numberContent.equals("0");
            }
        }
        if ((3L & dirtyFlags) != 0) {
            if (!viewtitleGone) {
                // hideContainer starts true and changes only for a non-empty number: "0" keeps it
                // hidden (8), "12" shows it (0).
                hideContainer = numberZero;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hideContainer) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            contentContainergoneView = hideContainer ? 8 : 0;
        }
        // All five views are written together, and only when bit 1 or 2 was set.
        if ((3L & dirtyFlags) != 0) {
            ChannelImageLoaderKt.loadImageUri(this.imageContent, contentImageHor, typeId,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageContent.getContext(), R.drawable.img_no_image_horizontal), null,
                    this.imageContent.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp),
                    this.imageContent.getResources().getString(R.string.corner_all), false,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageContent.getContext(), R.drawable.placeholder_horizontal_view));
            this.iconTopTen.setVisibility(iconTopTenVISIBLEViewGONE);
            this.contentContainer.setVisibility(contentContainergoneView);
            TextViewBindingAdapter.setText(this.textNumber, numberContent);
            TextViewBindingAdapter.setText(this.textTitle, contentTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit alone makes executeBindings recompute everything, since each
            // section tests the mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ContentModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR-ing bit 1 keeps any pending invalidate bit set.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
