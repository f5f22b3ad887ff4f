/*
 * Abstract data-binding class for the dialog_two_button_lqmb layout, exposing its
 * constraint-layout container, title text, an image view stored as textView, and positive and
 * negative buttons. The three-argument inflate delegates to the deprecated four-argument one with
 * a null component, which calls inflateInternal. setVariable accepts no variable ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final CustomButton negativeButton;
    public final CustomButton positiveButton;
    public final CustomImageView textView;
    public final CustomTextView titleText;

    /**
     * Arguments map in order to the positive button, negative button, layout, image view and
     * title.
     */
    public DialogTwoButtonBinding(Object obj, View view, int localFieldCount, CustomButton customButton, CustomButton customButton2, ConstraintLayout constraintLayout, CustomImageView customImageView, CustomTextView customTextView) {
        super(obj, view, localFieldCount);
        this.positiveButton = customButton;
        this.negativeButton = customButton2;
        this.layout = constraintLayout;
        this.textView = customImageView;
        this.titleText = customTextView;
    }

    @Deprecated
    public static DialogTwoButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (DialogTwoButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_two_button_lqmb, viewGroup, attachToParent, obj);
    }

    public static DialogTwoButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The default component's value is unused; null is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
