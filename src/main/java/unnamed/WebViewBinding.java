/*
 * Abstract data binding exposing a LinearLayoutCompat container and a CustomWebView; setVariable
 * accepts no variable.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomWebView;

public abstract class WebViewBinding extends ViewDataBinding {

   public final LinearLayoutCompat container;
   public final CustomWebView webView;

   /**
    * localFieldCount is passed to ViewDataBinding, which sizes its table of observed local fields
    * from it.
    */
   public WebViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat container, CustomWebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.webView = webView;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
