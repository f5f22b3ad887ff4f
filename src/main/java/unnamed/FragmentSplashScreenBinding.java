package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding base for the splash layout: an image, a player view, a loading spinner and two text
 * views. Fields are final and set once by the constructor, and no variables are declared here.
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
    public final CustomImageView imageView;
    public final RelativeLayout container;
    public final StyledPlayerView playerView;
    public final SpinKitView loadingView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    public FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView imageView, RelativeLayout container, StyledPlayerView playerView, SpinKitView loadingView, CustomTextView titleText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.playerView = playerView;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
