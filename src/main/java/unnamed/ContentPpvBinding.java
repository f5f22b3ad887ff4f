/*
 * Shows a pay-per-view purchase screen built from a ContentPPVModel. setObj stores the model and
 * marks it dirty, and executeBindings later copies the model's name, expiry, prices and horizontal
 * image URL into one image view and five text views. The twenty-six views registered by id, such
 * as the digit keys and the two buttons, are only handed to the base class and are never written
 * here. Two dirty bits drive the refresh: 0x1 means a new model and 0x2 means a full refresh from
 * invalidateAll. Either bit makes executeBindings rewrite all six bound views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentPPVModel;

public class ContentPpvBinding extends ContentPpvBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 7 to 32. Slots 0 to 6 are the root and the six views this class writes,
        // and they are not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_1, 7);
        sViewsWithIds.put(R.id.title_group1, 8);
        sViewsWithIds.put(R.id.label_content_name, 9);
        sViewsWithIds.put(R.id.label_period, 10);
        sViewsWithIds.put(R.id.label_price, 11);
        sViewsWithIds.put(R.id.label_promotion, 12);
        sViewsWithIds.put(R.id.divider_1, 13);
        sViewsWithIds.put(R.id.label_total_cost, 14);
        sViewsWithIds.put(R.id.text_note, 15);
        sViewsWithIds.put(R.id.group_2, 16);
        sViewsWithIds.put(R.id.title_group2, 17);
        sViewsWithIds.put(R.id.input_phone, 18);
        sViewsWithIds.put(R.id.group_keyboard, 19);
        sViewsWithIds.put(R.id.btn1, 20);
        sViewsWithIds.put(R.id.btn2, 21);
        sViewsWithIds.put(R.id.btn3, 22);
        sViewsWithIds.put(R.id.btn4, 23);
        sViewsWithIds.put(R.id.btn5, 24);
        sViewsWithIds.put(R.id.btn6, 25);
        sViewsWithIds.put(R.id.btn7, 26);
        sViewsWithIds.put(R.id.btn8, 27);
        sViewsWithIds.put(R.id.btn9, 28);
        sViewsWithIds.put(R.id.btn0, 29);
        sViewsWithIds.put(R.id.btn_delete, 30);
        sViewsWithIds.put(R.id.button_ignore, 31);
        sViewsWithIds.put(R.id.button_ok, 32);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ContentPpvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots, indices 0 to 32, which matches the highest slot registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ContentPpvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[29]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[20]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[21]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[22]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[23]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[24]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[25]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[26]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[27]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[28]
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[30]
                , (vn.brivinia.mytvb2c.widget.CustomButton) bindings[31]
                , (vn.brivinia.mytvb2c.widget.CustomButton) bindings[32]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[18]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[9]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[10]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[11]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[12]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[15]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[8]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[17]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[5]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
                );
        // Clears the tags on the root and on the six views that executeBindings writes, now that
        // mapBindings has produced the array.
        this.rootLayout.setTag(null);
        this.imageContent.setTag(null);
        this.textContentName.setTag(null);
        this.textPeriod.setTag(null);
        this.textPrice.setTag(null);
        this.textPromotion.setTag(null);
        this.textTotalCost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone already passes the 0x3 test in executeBindings and the model
                // is read in full.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setObj(@Nullable ContentPPVModel Obj) {
        // The field is written outside the lock; the flag set under the lock is what makes the
        // next pass read the new model.
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Snapshot and clear under the lock. A setObj that arrives during this pass then sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentPPVModel obj = this.mObj;
        String objTimeExpired = null;
        java.lang.String objPromotionPrice = null;
        java.lang.String objImageHor = null;
        java.lang.String objTotalPrice = null;
        java.lang.String objUnitPrice = null;
        java.lang.String objMovieName = null;

        // 0x3 covers both bits. For example, after setObj alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six values stay null, and null is what gets passed to the
                // image loader and to each text view.
                if (obj != null) {
                    // read obj.movieName
                    objMovieName = obj.getMovieName();
                    // read obj.totalPrice
                    objTotalPrice = obj.getTotalPrice();
                    // read obj.promotionPrice
                    objPromotionPrice = obj.getPromotionPrice();
                    // read obj.unitPrice
                    objUnitPrice = obj.getUnitPrice();
                    // read obj.imageHor
                    objImageHor = obj.getImageHor();
                    // read obj.timeExpired
                    objTimeExpired = obj.getTimeExpired();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loader receives only the URL; all its other arguments are null, zero or
            // false.
            ChannelImageLoaderKt.loadImageUri(this.imageContent, objImageHor
            , null
            , null
            , null, 0.0f
            , null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContentName, objMovieName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPeriod, objTimeExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, objUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPromotion, objPromotionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalCost, objTotalPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
