/*
 * Data binding base holding the views of an info panel layout: header, divider, description and
 * footer text, two linear containers and a relative layout, all passed in by a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class InfoPanelBinding2 extends ViewDataBinding {
    public final CustomTextView headerView;
    public final View dividerView;
    public final CustomTextView descriptionView;
    public final LinearLayoutCompat leftContainer;
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat rightContainer;
    public final CustomTextView footerTextView;

    /**
     * Parameter order differs from field order. The second LinearLayoutCompat (rightContainer)
     * comes before the RelativeLayout (rootLayout), so callers must pass them in that order.
     */
    public InfoPanelBinding2(Object obj, View view, int i, CustomTextView customTextView, View view2, CustomTextView customTextView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RelativeLayout relativeLayout, CustomTextView customTextView3) {
        super(obj, view, i);
        this.headerView = customTextView;
        this.dividerView = view2;
        this.descriptionView = customTextView2;
        this.leftContainer = linearLayoutCompat;
        this.rightContainer = linearLayoutCompat2;
        this.rootLayout = relativeLayout;
        this.footerTextView = customTextView3;
    }
}
