package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding base for the splash layout: the ad's poster, the player view, a loading spinner, the
 * skip button and the version text (named as SplashScreenFragment reads them). Fields are final
 * and set once by the constructor, and no variables are declared here.
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
    public final CustomImageView adsLoadingView;
    public final RelativeLayout container;
    public final StyledPlayerView videoContainerView;
    public final SpinKitView progress;
    public final CustomTextView btnSkip;
    public final CustomTextView txtVersion;

    public FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView adsLoadingView, RelativeLayout container, StyledPlayerView videoContainerView, SpinKitView progress, CustomTextView btnSkip, CustomTextView txtVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLoadingView = adsLoadingView;
        this.container = container;
        this.videoContainerView = videoContainerView;
        this.progress = progress;
        this.btnSkip = btnSkip;
        this.txtVersion = txtVersion;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
