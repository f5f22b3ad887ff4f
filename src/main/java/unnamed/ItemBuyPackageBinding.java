/*
 * Holds a package card's views as final fields, plus the PackageAdapter and the Packages the card
 * is bound to. The subclass constructor passes in the views it found in its layout, in the
 * parameter order given here. The subclass also implements setAdapter and setData, the typed way
 * to supply both values, since no variable id is accepted.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of PackageItemBinding (the data binding plugin generates it from the layout; written from
 * what PackageItemBinding passes to it and uses, and what PackageAdapter reads).
 */
public abstract class ItemBuyPackageBinding extends ViewDataBinding {
    /** The buy / cancel action label. */
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtAction;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView imgPackageIcon;
    /** The focusable card; its click goes to the adapter's onItemClick. */
    public final androidx.appcompat.widget.LinearLayoutCompat layoutItem;
    /** Holds the package info rows PackageAdapter builds. */
    public final android.widget.FrameLayout layoutPackageInfo;
    public final android.view.View viewLastItemSpace;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtPackageStatus;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtNote;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtPackageName;
    public final android.widget.FrameLayout layoutHeader;
    public final android.widget.FrameLayout layoutFooter;
    public final android.view.View viewFocusBorder;

    /**
     * This class never reads or writes mAdapter or mData; both are left to subclasses.
     */
    protected PackageAdapter mAdapter;

    protected vn.brivinia.mytvb2c.model.Packages mData;

    /**
     * Four CustomTextView, three FrameLayout and three plain View parameters share types, so a
     * swapped argument compiles and binds the wrong field. Keep the subclass's argument order
     * matched to this list.
     */
    protected ItemBuyPackageBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView txtAction,
            android.view.View divider,
            androidx.appcompat.widget.AppCompatImageView imgPackageIcon,
            androidx.appcompat.widget.LinearLayoutCompat layoutItem,
            android.widget.FrameLayout layoutPackageInfo,
            android.view.View viewLastItemSpace,
            vn.brivinia.mytvb2c.widget.CustomTextView txtPackageStatus,
            vn.brivinia.mytvb2c.widget.CustomTextView txtNote,
            vn.brivinia.mytvb2c.widget.CustomTextView txtPackageName,
            android.widget.FrameLayout layoutHeader,
            android.widget.FrameLayout layoutFooter,
            android.view.View viewFocusBorder) {
        // localFieldCount goes to ViewDataBinding unchanged; it is how many observable fields the
        // subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.txtAction = txtAction;
        this.divider = divider;
        this.imgPackageIcon = imgPackageIcon;
        this.layoutItem = layoutItem;
        this.layoutPackageInfo = layoutPackageInfo;
        this.viewLastItemSpace = viewLastItemSpace;
        this.txtPackageStatus = txtPackageStatus;
        this.txtNote = txtNote;
        this.txtPackageName = txtPackageName;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.viewFocusBorder = viewFocusBorder;
    }

    /**
     * The subclass decides what it stores and which views it refreshes.
     */
    public abstract void setAdapter(PackageAdapter value);

    /**
     * The same contract as setAdapter, for the package shown on the card.
     */
    public abstract void setData(vn.brivinia.mytvb2c.model.Packages value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
