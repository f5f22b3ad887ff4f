package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of PackageItemBinding (the data binding plugin generates it from the layout; written from
 * what PackageItemBinding passes to it and uses).
 */
public abstract class ItemBuyPackageBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView B;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView imgPackageIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat E;
    public final android.widget.FrameLayout layoutContent;
    public final android.view.View space;
    public final vn.brivinia.mytvb2c.widget.CustomTextView H;
    public final vn.brivinia.mytvb2c.widget.CustomTextView I;
    public final vn.brivinia.mytvb2c.widget.CustomTextView J;

    protected PackageAdapter K;

    protected vn.brivinia.mytvb2c.model.Packages L;

    protected ItemBuyPackageBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView B,
            android.view.View divider,
            androidx.appcompat.widget.AppCompatImageView imgPackageIcon,
            androidx.appcompat.widget.LinearLayoutCompat E,
            android.widget.FrameLayout layoutContent,
            android.view.View space,
            vn.brivinia.mytvb2c.widget.CustomTextView H,
            vn.brivinia.mytvb2c.widget.CustomTextView I,
            vn.brivinia.mytvb2c.widget.CustomTextView J) {
        super(bindingComponent, root, localFieldCount);
        this.B = B;
        this.divider = divider;
        this.imgPackageIcon = imgPackageIcon;
        this.E = E;
        this.layoutContent = layoutContent;
        this.space = space;
        this.H = H;
        this.I = I;
        this.J = J;
    }

    public abstract void setAdapter(PackageAdapter value);

    public abstract void setData(vn.brivinia.mytvb2c.model.Packages value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
