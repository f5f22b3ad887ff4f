/*
 * Binds a package-info dialog layout. It finds the views, copies PackagesInfo text into two text
 * views, and makes titleText dismiss the current dialog on click. Setters store their value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the lock
 * and updates only the views whose inputs changed. Bit 0x4 marks a full rebind, which is the only
 * time the click listener is attached.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.PackagesInfo;

public class PackageInfoBinding extends PackageDialogBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the banner is found by id, at slot 4; the other slots come from the views' binding
        // tags.
        viewsWithIds.put(R.id.imgBanner, 4);
    }

    // views
    public final LinearLayout rootLayout;

    // listeners
    public final View.OnClickListener clickCallback;

    // dirtyFlags
    public long dirtyFlags = -1;

    public PackageInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, with slot 0 the root layout. The casts in the next constructor depend on
        // this slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public PackageInfoBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomImageView) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickHandler(this, 1);
        // Leaves a full rebind pending, so the first executeBindings attaches the listener and
        // fills the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Until the constructor calls invalidateAll, the field starts at -1, so this already
        // reports pending work.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full rebind already covers the data bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDialog(DialogData Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // executeBindings has no step for this bit. The click handler reads mDialog when
            // clicked, so a new dialog takes effect without a view update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setData(PackagesInfo Data) {
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataDescription = null;
        java.lang.CharSequence dataDescriptionJavaLangObjectNull = null;
        vn.brivinia.mytvb2c.model.PackagesInfo data = this.mData;
        // Mask 0x6 matches either the data bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {

            // dataName receives getDescription and dataDescription receives getPackageName; with
            // null data both stay null.
            if (data != null) {
                // read data.getDescription()
                dataName = data.getDescription();
                // read data.getPackageName()
                dataDescription = data.getPackageName();
            }

            // read android.text.Html.fromHtml(data.getDescription())
            dataDescriptionJavaLangObjectNull = android.text.Html.fromHtml(dataName);

        }
        // clickCallback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // nameText shows the description rendered from HTML; descriptionText shows the package
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, dataDescription);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        BaseDialogFragment dialog = this.mDialog;

        dialogJavaLangObjectNull = (dialog) != (null);
        // sourceId is not checked because this class creates one callback only. A click while no
        // dialog is set does nothing.
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
