/*
 * Holds a movie waiting screen's views as public final fields: poster and title images, two arrow
 * images, category and genre layouts, three category texts, the country, description, duration,
 * lock level, name and year texts, an ExoPlayer StyledPlayerView and a scene view. The subclass
 * constructor supplies all seventeen in one call, and the fields never change afterwards. A
 * WaitingScreenFragment reaches the binding through the abstract setView, since setVariable
 * accepts no id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of MovieDetailBinding2 (the data binding plugin generates it from the layout; written from
 * what MovieDetailBinding2 passes to it and uses).
 */
public abstract class WaitingScreenBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgArrow1;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgArrow2;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgMovieName;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgPoster;
    public final android.widget.LinearLayout layoutCategory;
    public final android.widget.LinearLayout layoutGenre;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCate1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCate2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCate3;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCountry;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtDesc;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtDuration;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtLockedLevel;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtMovieName;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtYear;
    /**
     * This class never attaches a player to the StyledPlayerView.
     */
    public final com.google.android.exoplayer2.ui.StyledPlayerView videoView;
    public final android.view.View viewScene;

    /**
     * This class never assigns mView, so it stays null until a subclass sets it.
     */
    protected WaitingScreenFragment mView;

    /**
     * The parameters must keep this exact order. Thirteen of them are CustomImageView or
     * CustomTextView, so swapping, say, txtCountry and txtYear compiles but wires each field to
     * the other view.
     */
    protected WaitingScreenBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imgArrow1,
            vn.brivinia.mytvb2c.widget.CustomImageView imgArrow2,
            vn.brivinia.mytvb2c.widget.CustomImageView imgMovieName,
            vn.brivinia.mytvb2c.widget.CustomImageView imgPoster,
            android.widget.LinearLayout layoutCategory,
            android.widget.LinearLayout layoutGenre,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCate1,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCate2,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCate3,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCountry,
            vn.brivinia.mytvb2c.widget.CustomTextView txtDesc,
            vn.brivinia.mytvb2c.widget.CustomTextView txtDuration,
            vn.brivinia.mytvb2c.widget.CustomTextView txtLockedLevel,
            vn.brivinia.mytvb2c.widget.CustomTextView txtMovieName,
            vn.brivinia.mytvb2c.widget.CustomTextView txtYear,
            com.google.android.exoplayer2.ui.StyledPlayerView videoView,
            android.view.View viewScene) {
        // super gets only the component, root and field count; the views are kept here, not in
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.imgArrow1 = imgArrow1;
        this.imgArrow2 = imgArrow2;
        this.imgMovieName = imgMovieName;
        this.imgPoster = imgPoster;
        this.layoutCategory = layoutCategory;
        this.layoutGenre = layoutGenre;
        this.txtCate1 = txtCate1;
        this.txtCate2 = txtCate2;
        this.txtCate3 = txtCate3;
        this.txtCountry = txtCountry;
        this.txtDesc = txtDesc;
        this.txtDuration = txtDuration;
        this.txtLockedLevel = txtLockedLevel;
        this.txtMovieName = txtMovieName;
        this.txtYear = txtYear;
        this.videoView = videoView;
        this.viewScene = viewScene;
    }

    public abstract void setView(WaitingScreenFragment value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
