/*
 * Abstract data binding base for a loading screen layout. It holds the layout's GIF view, logo,
 * three text views and two constraint layouts as final fields, each set once in the constructor.
 * It accepts no variables by id.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class GifLoadingBinding extends ViewDataBinding {

    public final GifImageView loadingGif;

    public final CustomImageView logoImage;

    public final ConstraintLayout contentLayout;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final CustomTextView errorText;

    public GifLoadingBinding(Object obj, View view, int i, GifImageView gifImageView, CustomImageView customImageView, ConstraintLayout constraintLayout, CustomTextView customTextView, CustomTextView customTextView2, ConstraintLayout constraintLayout2, CustomTextView customTextView3) {
        // obj is the binding component, view is the root, and i is the count of observable local
        // fields, all passed straight to ViewDataBinding.
        super(obj, view, i);
        this.loadingGif = gifImageView;
        this.logoImage = customImageView;
        this.contentLayout = constraintLayout;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.rootLayout = constraintLayout2;
        this.errorText = customTextView3;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
