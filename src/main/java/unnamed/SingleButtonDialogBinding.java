/*
 * Abstract data binding for a single-button dialog with a button, an image and a text view.
 * inflate loads the layout, and setVariable accepts no variable.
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

public abstract class SingleButtonDialogBinding extends ViewDataBinding
{

    public final CustomButton button;

    public final CustomImageView imageView;

    public final CustomTextView textView;

    /**
     * i is the local field count passed to ViewDataBinding.
     */
    public SingleButtonDialogBinding(Object obj, View view, int i, CustomButton custombutton, CustomImageView customimageview, CustomTextView customtextview)
    {
        super(obj, view, i);
        button = custombutton;
        imageView = customimageview;
        textView = customtextview;
    }

    public static SingleButtonDialogBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutinflater, viewgroup, flag, null);
    }

    @Deprecated
    public static SingleButtonDialogBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        // The cast throws ClassCastException if dialog_single_button_lqmb's binding is not a
        // subclass of this class.
        return (SingleButtonDialogBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.dialog_single_button_lqmb, viewgroup, flag, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
