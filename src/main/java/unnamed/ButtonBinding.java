/*
 * Data-binding holder that keeps the layout's CustomButton in a final field and passes the other
 * constructor arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public final CustomButton button;

    public ButtonBinding(Object obj, View view, int i, CustomButton customButton) {
        super(obj, view, i);
        this.button = customButton;
    }
}
