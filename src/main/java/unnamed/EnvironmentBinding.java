/*
 * Abstract data binding for the environment layout. It holds an EditText and a text view and
 * inflates the layout through ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class EnvironmentBinding extends ViewDataBinding {

    public final EditText input;

    public final CustomTextView textView;

    public EnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input, CustomTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.textView = textView;
    }

    public static EnvironmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument inflate with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static EnvironmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is added to root. The returned binding's
        // fields hold the views found in layout_environment.
        return ViewDataBinding.<EnvironmentBinding>inflateInternal(inflater, R.layout.layout_environment, root, attachToRoot, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
