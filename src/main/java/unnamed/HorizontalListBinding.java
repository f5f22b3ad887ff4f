/*
 * Holds the views of a horizontal list layout: a left panel, a grid list and a title, each passed
 * to the constructor and kept in a final field for data binding subclasses.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class HorizontalListBinding extends ViewDataBinding {
   public final View leftPanel;
   public final HorizontalGridView list;
   public final CustomTextView title;

   public HorizontalListBinding(Object bindingComponent, View root, int localFieldCount,
                                   View leftPanel,
                                   HorizontalGridView list,
                                   CustomTextView title) {
      super(bindingComponent, root, localFieldCount);
      this.leftPanel = leftPanel;
      this.list = list;
      this.title = title;
   }

    /**
     * Returning false tells the binding framework that no variable with this id is handled,
     * whatever id or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
