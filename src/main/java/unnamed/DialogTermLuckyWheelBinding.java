/*
 * Binds the terms dialog layout and exposes its title, its description, a web view and a
 * LinearLayoutCompat container as final fields. Callers get an instance through inflate, which
 * inflates the dialog_term_lucky_wheel layout and has ViewDataBinding build the concrete binding.
 * The constructor then only stores the view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomWebView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogTermLuckyWheelBinding extends ViewDataBinding {
  public final CustomTextView textTitle;

  public final LinearLayoutCompat wheelContainer;

  public final CustomTextView textDescription;

  public final CustomWebView webView;

  public DialogTermLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textTitle, LinearLayoutCompat wheelContainer, CustomTextView textDescription,
      CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.wheelContainer = wheelContainer;
    this.textDescription = textDescription;
    this.webView = webView;
  }

  public static DialogTermLuckyWheelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component, so no custom binding
    // component reaches the created binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogTermLuckyWheelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogTermLuckyWheelBinding>inflateInternal(inflater, R.layout.dialog_term_lucky_wheel, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
