/*
 * Declares the data-binding base for fragment_channel_zero_home. It exposes one final field for
 * every view with an id: the player view and its buffering bar, the title, description and
 * empty-state text, the clip grid, the play and fullscreen buttons, and the dividers. The views
 * are passed in through the constructor, which the generated implementation calls with the views
 * it has looked up. The static inflate method is the entry point for callers. The screen code
 * reads and drives these views directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_channel_zero_home (the channel-zero screen): the player with its buffering
 * indicator, the title and description, the clip list and the play and fullscreen buttons.
 */
public abstract class ChannelZeroBinding extends ViewDataBinding {
    public final ProgressBar buffering;
    public final View buttonFullscreen;
    public final ImageView buttonFullscreenIcon;
    public final CustomTextView buttonFullscreenLabel;
    public final View buttonPlay;
    public final CustomVerticalGridView clips;
    public final ConstraintLayout container;
    public final CustomTextView description;
    public final View divider;
    public final CustomTextView emptyTitle;
    public final View expendablePart;
    public final ImageView logoMytv;
    public final StyledPlayerView playerView;
    public final CustomTextView title;
    public final View topDivider;

    /**
     * All views are passed in already resolved, so the fields are fixed at construction and never
     * reassigned.
     */
    protected ChannelZeroBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar buffering,
            View buttonFullscreen, ImageView buttonFullscreenIcon, CustomTextView buttonFullscreenLabel, View buttonPlay,
            CustomVerticalGridView clips, ConstraintLayout container, CustomTextView description, View divider,
            CustomTextView emptyTitle, View expendablePart, ImageView logoMytv, StyledPlayerView playerView,
            CustomTextView title, View topDivider) {
        super(bindingComponent, root, localFieldCount);
        this.buffering = buffering;
        this.buttonFullscreen = buttonFullscreen;
        this.buttonFullscreenIcon = buttonFullscreenIcon;
        this.buttonFullscreenLabel = buttonFullscreenLabel;
        this.buttonPlay = buttonPlay;
        this.clips = clips;
        this.container = container;
        this.description = description;
        this.divider = divider;
        this.emptyTitle = emptyTitle;
        this.expendablePart = expendablePart;
        this.logoMytv = logoMytv;
        this.playerView = playerView;
        this.title = title;
        this.topDivider = topDivider;
    }

    /**
     * DataBindingUtil.inflate looks up the binding registered for the layout id and returns it as
     * this type. When attachToRoot is set, the view is also added to root.
     */
    public static ChannelZeroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_channel_zero_home, root, attachToRoot);
    }
}
