package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding holding one text view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
   public final CustomTextView textView;

   public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView textView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.textView = textView;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
