/*
 * Abstract data binding for the app-settings fragment layout. It holds a wrapper frame, a
 * guideline, top and bottom images, a plain view, a vertical grid, a title and a description. The
 * two static inflate methods create it, with the three-argument one passing a null binding
 * component to the four-argument one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class SettingAppFragmentBinding extends ViewDataBinding
{

    public final CustomVerticalGridView gridView;

    public final Guideline guideline;

    public final CustomImageView imageBottom;

    public final CustomImageView imageTop;

    public final CustomTextView textDescription;

    public final CustomTextView title;

    /**
     * This is a separate view from the constructor's root view parameter; it comes from the view1
     * argument.
     */
    public final View view;

    public final FrameLayout wrapper;

    /**
     * Parameter order does not follow field order. framelayout goes to wrapper, the two images to
     * top then bottom, view1 to view, and the last two text views to title then textDescription. i
     * is the local field count given to ViewDataBinding.
     */
    public SettingAppFragmentBinding(Object obj, View view, int i, FrameLayout framelayout, Guideline guideline1, CustomImageView customimageview, CustomImageView customimageview1, 
            View view1, CustomVerticalGridView customverticalgridview, CustomTextView customtextview, CustomTextView customtextview1)
    {
        super(obj, view, i);
        wrapper = framelayout;
        guideline = guideline1;
        imageTop = customimageview;
        imageBottom = customimageview1;
        this.view = view1;
        gridView = customverticalgridview;
        title = customtextview;
        textDescription = customtextview1;
    }

    public static SettingAppFragmentBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutinflater, viewgroup, flag, null);
    }

    @Deprecated
    public static SettingAppFragmentBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        // When flag is true, the inflated layout is attached to viewgroup. The cast throws
        // ClassCastException if fragment_setting_app's binding is not a subclass of this class.
        return (SettingAppFragmentBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_setting_app, viewgroup, flag, obj);
    }
}
