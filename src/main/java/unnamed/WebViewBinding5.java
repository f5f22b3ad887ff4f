/*
 * Abstract data-binding base holding one CustomWebView. Subclasses pass the view and their local
 * field count through the constructor, and the count goes on to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomWebView;

public abstract class WebViewBinding5 extends ViewDataBinding {

  @NonNull
  public final CustomWebView webView;

  public WebViewBinding5(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, CustomWebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

    /**
     * Returning false tells the caller that the variable id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
