/*
 * Abstract binding base for the dialog_warning_search_voice layout, holding its title, message,
 * icon and button, with static inflate helpers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class HelpDialogBinding extends ViewDataBinding {
    public final CustomTextView title;
    public final CustomButton button;
    public final CustomImageView icon;
    public final CustomTextView message;

    public HelpDialogBinding(Object obj, View view, int i, CustomTextView title, CustomButton button, CustomImageView icon, CustomTextView message) {
        super(obj, view, i);
        this.title = title;
        this.button = button;
        this.icon = icon;
        this.message = message;
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup.
     */
    public static HelpDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static HelpDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal builds the binding registered for this layout; the cast only succeeds
        // when that binding is a HelpDialogBinding.
        return (HelpDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_warning_search_voice, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
