/*
 * Abstract binding for the meeting player layout that keeps the views a subclass finds and passes
 * in. These are the member and poll buttons, their group, two images, a guideline, the ExoPlayer
 * StyledPlayerView, and the group and name texts. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores each view in a final field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of PlayerLayoutBinding2 (the data binding plugin generates it from the layout; written from
 * what PlayerLayoutBinding2 passes to it and uses).
 */
public abstract class FragmentMeetingBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat btnMember;
    public final androidx.appcompat.widget.LinearLayoutCompat btnPoll;
    public final android.widget.RelativeLayout groupButton;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageView;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and is never drawn.
     */
    public final androidx.constraintlayout.widget.Guideline line1;
    /**
     * The fields use fully qualified types, so the class needs no imports. This field ties the
     * class to the exoplayer2 UI library.
     */
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public final vn.brivinia.mytvb2c.widget.CustomImageView poster;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvGroupname;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvName;

    protected FragmentMeetingBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat btnMember,
            androidx.appcompat.widget.LinearLayoutCompat btnPoll,
            android.widget.RelativeLayout groupButton,
            vn.brivinia.mytvb2c.widget.CustomImageView imageView,
            androidx.constraintlayout.widget.Guideline line1,
            com.google.android.exoplayer2.ui.StyledPlayerView playerView,
            vn.brivinia.mytvb2c.widget.CustomImageView poster,
            vn.brivinia.mytvb2c.widget.CustomTextView tvGroupname,
            vn.brivinia.mytvb2c.widget.CustomTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.btnMember = btnMember;
        this.btnPoll = btnPoll;
        this.groupButton = groupButton;
        this.imageView = imageView;
        this.line1 = line1;
        this.playerView = playerView;
        this.poster = poster;
        this.tvGroupname = tvGroupname;
        this.tvName = tvName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
