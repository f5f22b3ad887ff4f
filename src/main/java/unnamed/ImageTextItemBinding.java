/*
 * Holds the views of an item made of a divider, a container, an icon and a label, each passed to
 * the constructor and kept in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {
   public final View divider;
   public final LinearLayoutCompat container;
   public final ImageView icon;
   public final CustomTextView label;

   public ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  View divider,
                                  LinearLayoutCompat container, ImageView icon,
                                  CustomTextView label) {
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.container = container;
      this.icon = icon;
      this.label = label;
   }

    /**
     * Returning false reports every variable id as unhandled, so a generic setVariable call never
     * changes this binding, whatever id or value it gets.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
