/*
 * Holds typed references to the seventeen views of the package payment layout and runs an empty
 * data binding cycle for it. mapBindings walks the inflated tree once and fills a 17-slot array:
 * slot 0 is the root, and the static table gives every other id its slot. The private constructor
 * casts each slot into its field and marks the binding dirty. executeBindings then only clears the
 * mark, since the layout holds no expressions, so any view content has to be set through the
 * public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of fragment_product_payment, the package payment step (ProductPaymentFragment): the
 * banner and package name, the duration and payment method lists, the chosen price and method,
 * the invoice and footer notes and the pay button. The layout declares no variables.
 */
public class FragmentProductPaymentBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16 follow the order of the static block below. Slot 0 is the root, which is why
     * the array needs 17 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at start, so hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayoutCompat rootLayout;
    public final CustomImageView bannerImageView;
    public final CustomTextView rvdmkhSelectedPackageName;
    public final CustomButton infoButton;
    public final CustomHorizontalGridView rvdmkhUseTime;
    public final CustomHorizontalGridView rvdmkhPaymentMethod;
    public final CustomTextView tvPackageName;
    public final CustomTextView tvdmkhExpry;
    public final CustomTextView rvdmkhSelectedPaymentMethod;
    public final CustomTextView packagePriceLabel;
    public final CustomTextView packagePriceEnableLabel;
    public final CustomTextView packagePriceLabelBold;
    public final LinearLayoutCompat layoutInvoice;
    public final CustomTextView tvPackageNote;
    public final CustomButton btnPaymentIPTV;
    public final LinearLayoutCompat layoutFooter;
    public final CustomTextView tvHstNote;

    static {
        sViewsWithIds.put(R.id.banner_image_view, 1);
        sViewsWithIds.put(R.id.rvdmkh_selected_package_name, 2);
        sViewsWithIds.put(R.id.info_button, 3);
        sViewsWithIds.put(R.id.rvdmkh_use_time, 4);
        sViewsWithIds.put(R.id.rvdmkh_payment_method, 5);
        sViewsWithIds.put(R.id.tv_package_name, 6);
        sViewsWithIds.put(R.id.tvdmkh_expry, 7);
        sViewsWithIds.put(R.id.rvdmkh_selected_payment_method, 8);
        sViewsWithIds.put(R.id.package_price_label, 9);
        sViewsWithIds.put(R.id.package_price_enable_label, 10);
        sViewsWithIds.put(R.id.package_price_label_bold, 11);
        sViewsWithIds.put(R.id.layout_invoice, 12);
        sViewsWithIds.put(R.id.tv_package_note, 13);
        sViewsWithIds.put(R.id.btn_payment_iptv, 14);
        sViewsWithIds.put(R.id.layout_footer, 15);
        sViewsWithIds.put(R.id.tv_hst_note, 16);
    }

    public FragmentProductPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot in sViewsWithIds (16) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentProductPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the slots of the static block. A view type changed in the layout must
        // change here too, or construction throws ClassCastException.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.bannerImageView = (CustomImageView) bindings[1];
        this.rvdmkhSelectedPackageName = (CustomTextView) bindings[2];
        this.infoButton = (CustomButton) bindings[3];
        this.rvdmkhUseTime = (CustomHorizontalGridView) bindings[4];
        this.rvdmkhPaymentMethod = (CustomHorizontalGridView) bindings[5];
        this.tvPackageName = (CustomTextView) bindings[6];
        this.tvdmkhExpry = (CustomTextView) bindings[7];
        this.rvdmkhSelectedPaymentMethod = (CustomTextView) bindings[8];
        this.packagePriceLabel = (CustomTextView) bindings[9];
        this.packagePriceEnableLabel = (CustomTextView) bindings[10];
        this.packagePriceLabelBold = (CustomTextView) bindings[11];
        this.layoutInvoice = (LinearLayoutCompat) bindings[12];
        this.tvPackageNote = (CustomTextView) bindings[13];
        this.btnPaymentIPTV = (CustomButton) bindings[14];
        this.layoutFooter = (LinearLayoutCompat) bindings[15];
        this.tvHstNote = (CustomTextView) bindings[16];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which for this layout just resets the
        // flag.
        invalidateAll();
    }

    public static FragmentProductPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to DataBindingUtil with the layout id. With attachToRoot true, the result's
        // root is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_payment, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 1 rather than all bits, because any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so the
            // check sees their latest value.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables to accept.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag ends the pending state that invalidateAll began.
            this.mDirtyFlags = 0L;
        }
    }
}
