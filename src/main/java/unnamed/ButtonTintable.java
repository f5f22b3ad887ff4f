/*
 * Declares a getter and setter pair for a button's tint color list and for the Porter-Duff mode
 * used to apply that tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable {
    void setSupportButtonTintList(ColorStateList tint);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportButtonTintMode();
}
