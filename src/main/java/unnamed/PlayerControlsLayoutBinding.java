/*
 * Holds every view of the player controls layout as public final fields, each set once by the
 * protected constructor. A subclass passes all the views in, and the constructor hands
 * bindingComponent, root and localFieldCount to ViewDataBinding before storing them. setVariable
 * always returns false, so no layout variable can be set by id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of PlayerControlsBinding (the data binding plugin generates it from the layout; written from
 * what PlayerControlsBinding passes to it and uses).
 */
public abstract class PlayerControlsLayoutBinding extends ViewDataBinding {
    /**
     * All views are public and final: callers read them directly, and none can be swapped after
     * construction.
     */
    public final android.widget.ImageView btnAdd;
    public final android.widget.ImageView btnAddContentPlaylist;
    public final android.widget.ImageView btnAttendance;
    public final android.widget.ImageView btnDislike;
    public final android.widget.ImageView btnLike;
    /**
     * btnNext and btnPrev are RelativeLayouts rather than ImageViews, so code that treats the
     * buttons alike must not cast these two to ImageView.
     */
    public final android.widget.RelativeLayout btnNext;
    public final android.widget.ImageView btnPartition;
    public final android.widget.ImageView btnPlay;
    public final android.widget.RelativeLayout btnPrev;
    public final android.widget.ImageView btnRecommendation;
    public final android.widget.ImageView btnRecommendationPlaylist;
    public final android.widget.ImageView btnRemoveAd;
    public final android.widget.ImageView btnRepeat;
    public final android.widget.ImageView btnSchedule;
    public final android.widget.ImageView btnSeek;
    public final android.widget.ImageView btnShuffle;
    /**
     * btnSpeed is a CustomTextView, unlike the image buttons around it, so it is set with text
     * rather than an image.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnSpeed;
    public final android.widget.ImageView btnTrackSelection;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonNextPartition;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonPrevPartition;
    /**
     * A plain View with no content of its own.
     */
    public final android.view.View centerLineTrackSelection;
    public final vn.brivinia.mytvb2c.widget.CustomTextView contentName;
    public final android.widget.FrameLayout controlFeature;
    public final androidx.appcompat.widget.LinearLayoutCompat groupAudio;
    /**
     * Stored apart from the root given to ViewDataBinding; this class does not tie the two
     * together.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat groupNextPrevPartition;
    public final androidx.constraintlayout.widget.ConstraintLayout groupPartition;
    public final androidx.appcompat.widget.LinearLayoutCompat groupSubtitle;
    public final androidx.appcompat.widget.LinearLayoutCompat groupTrackSelection;
    /**
     * A ConstraintLayout Guideline, which is not drawn.
     */
    public final androidx.constraintlayout.widget.Guideline guideLine;
    /**
     * icTooltipBtnDd has no matching layoutTooltipBtn or txtTooltipBtn field, while the other
     * icons pair with one by suffix, such as icTooltipBtnSeek with layoutTooltipBtnSeek and
     * txtTooltipBtnSeek.
     */
    public final android.widget.ImageView icTooltipBtnDd;
    public final android.widget.ImageView icTooltipBtnDislike;
    public final android.widget.ImageView icTooltipBtnFav;
    public final android.widget.ImageView icTooltipBtnPartition;
    public final android.widget.ImageView icTooltipBtnPlay;
    public final android.widget.ImageView icTooltipBtnRecommendation;
    public final android.widget.ImageView icTooltipBtnSchedule;
    public final android.widget.ImageView icTooltipBtnSeek;
    public final android.widget.ImageView icTooltipBtnSpeed;
    public final android.widget.ImageView icTooltipBtnTrackSelection;
    public final vn.brivinia.mytvb2c.widget.CustomTextView labelAudio;
    public final vn.brivinia.mytvb2c.widget.CustomTextView labelSubtitle;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutContentPartition;
    /**
     * layoutTooltipBtnAdd and txtTooltipBtnAdd have no icTooltipBtnAdd beside them, so the Add
     * tooltip is one view shorter than the others.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnAdd;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnDislike;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnFav;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnPartition;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnPlay;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnRecommendation;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnSchedule;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnSeek;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnSpeed;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnTrackSelection;
    /**
     * The list views have different types: partitions use a CustomVerticalGridView,
     * recommendations a CustomHorizontalGridView, audio and subtitles CustomRecyclerView, and seek
     * thumbnails PlayerRecyclerView. Each needs its own adapter setup.
     */
    public final vn.brivinia.mytvb2c.widget.CustomVerticalGridView partitionsRecycler;
    public final vn.brivinia.mytvb2c.widget.CustomImageView posterContentNext;
    public final vn.brivinia.mytvb2c.widget.CustomImageView posterContentPrev;
    public final android.widget.ProgressBar progressBar;
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recommendationsRecycler;
    public final vn.brivinia.mytvb2c.widget.CustomRecyclerView recyclerAudio;
    public final vn.brivinia.mytvb2c.widget.CustomRecyclerView recyclerSubtitle;
    public final vn.brivinia.mytvb2c.player.PlayerRecyclerView seekThumbnailsRecycler;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textContentNext;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textContentPrev;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleContentNext;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleContentPrev;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvSpace1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvSpace2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvTotalPartitionMovie;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvTypeMovie;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvYearMovie;
    /**
     * These tooltip text views are plain TextViews, while the other labels here are
     * CustomTextView.
     */
    public final android.widget.TextView txtTooltipBtnAdd;
    public final android.widget.TextView txtTooltipBtnDislike;
    public final android.widget.TextView txtTooltipBtnFav;
    public final android.widget.TextView txtTooltipBtnPartition;
    public final android.widget.TextView txtTooltipBtnPlay;
    public final android.widget.TextView txtTooltipBtnRecommendation;
    public final android.widget.TextView txtTooltipBtnSchedule;
    public final android.widget.TextView txtTooltipBtnSeek;
    public final android.widget.TextView txtTooltipBtnSpeed;
    public final android.widget.TextView txtTooltipBtnTrackSelection;
    public final vn.brivinia.mytvb2c.widget.CustomTextView vpTextElapsedTime;
    public final vn.brivinia.mytvb2c.widget.CustomTextView vpTextTitle;
    public final vn.brivinia.mytvb2c.widget.CustomTextView vpTextTotalTime;

    /**
     * Many parameters share a type, so passing two ImageViews in swapped order still compiles and
     * binds the wrong views; the argument order must follow this list exactly.
     */
    protected PlayerControlsLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView btnAdd,
            android.widget.ImageView btnAddContentPlaylist,
            android.widget.ImageView btnAttendance,
            android.widget.ImageView btnDislike,
            android.widget.ImageView btnLike,
            android.widget.RelativeLayout btnNext,
            android.widget.ImageView btnPartition,
            android.widget.ImageView btnPlay,
            android.widget.RelativeLayout btnPrev,
            android.widget.ImageView btnRecommendation,
            android.widget.ImageView btnRecommendationPlaylist,
            android.widget.ImageView btnRemoveAd,
            android.widget.ImageView btnRepeat,
            android.widget.ImageView btnSchedule,
            android.widget.ImageView btnSeek,
            android.widget.ImageView btnShuffle,
            vn.brivinia.mytvb2c.widget.CustomTextView btnSpeed,
            android.widget.ImageView btnTrackSelection,
            androidx.appcompat.widget.LinearLayoutCompat buttonNextPartition,
            androidx.appcompat.widget.LinearLayoutCompat buttonPrevPartition,
            android.view.View centerLineTrackSelection,
            vn.brivinia.mytvb2c.widget.CustomTextView contentName,
            android.widget.FrameLayout controlFeature,
            androidx.appcompat.widget.LinearLayoutCompat groupAudio,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.appcompat.widget.LinearLayoutCompat groupNextPrevPartition,
            androidx.constraintlayout.widget.ConstraintLayout groupPartition,
            androidx.appcompat.widget.LinearLayoutCompat groupSubtitle,
            androidx.appcompat.widget.LinearLayoutCompat groupTrackSelection,
            androidx.constraintlayout.widget.Guideline guideLine,
            android.widget.ImageView icTooltipBtnDd,
            android.widget.ImageView icTooltipBtnDislike,
            android.widget.ImageView icTooltipBtnFav,
            android.widget.ImageView icTooltipBtnPartition,
            android.widget.ImageView icTooltipBtnPlay,
            android.widget.ImageView icTooltipBtnRecommendation,
            android.widget.ImageView icTooltipBtnSchedule,
            android.widget.ImageView icTooltipBtnSeek,
            android.widget.ImageView icTooltipBtnSpeed,
            android.widget.ImageView icTooltipBtnTrackSelection,
            vn.brivinia.mytvb2c.widget.CustomTextView labelAudio,
            vn.brivinia.mytvb2c.widget.CustomTextView labelSubtitle,
            androidx.appcompat.widget.LinearLayoutCompat layoutContentPartition,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnAdd,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnDislike,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnFav,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnPartition,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnPlay,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnRecommendation,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnSchedule,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnSeek,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnSpeed,
            androidx.appcompat.widget.LinearLayoutCompat layoutTooltipBtnTrackSelection,
            vn.brivinia.mytvb2c.widget.CustomVerticalGridView partitionsRecycler,
            vn.brivinia.mytvb2c.widget.CustomImageView posterContentNext,
            vn.brivinia.mytvb2c.widget.CustomImageView posterContentPrev,
            android.widget.ProgressBar progressBar,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recommendationsRecycler,
            vn.brivinia.mytvb2c.widget.CustomRecyclerView recyclerAudio,
            vn.brivinia.mytvb2c.widget.CustomRecyclerView recyclerSubtitle,
            vn.brivinia.mytvb2c.player.PlayerRecyclerView seekThumbnailsRecycler,
            vn.brivinia.mytvb2c.widget.CustomTextView textContentNext,
            vn.brivinia.mytvb2c.widget.CustomTextView textContentPrev,
            vn.brivinia.mytvb2c.widget.CustomTextView titleContentNext,
            vn.brivinia.mytvb2c.widget.CustomTextView titleContentPrev,
            vn.brivinia.mytvb2c.widget.CustomTextView tvSpace1,
            vn.brivinia.mytvb2c.widget.CustomTextView tvSpace2,
            vn.brivinia.mytvb2c.widget.CustomTextView tvTotalPartitionMovie,
            vn.brivinia.mytvb2c.widget.CustomTextView tvTypeMovie,
            vn.brivinia.mytvb2c.widget.CustomTextView tvYearMovie,
            android.widget.TextView txtTooltipBtnAdd,
            android.widget.TextView txtTooltipBtnDislike,
            android.widget.TextView txtTooltipBtnFav,
            android.widget.TextView txtTooltipBtnPartition,
            android.widget.TextView txtTooltipBtnPlay,
            android.widget.TextView txtTooltipBtnRecommendation,
            android.widget.TextView txtTooltipBtnSchedule,
            android.widget.TextView txtTooltipBtnSeek,
            android.widget.TextView txtTooltipBtnSpeed,
            android.widget.TextView txtTooltipBtnTrackSelection,
            vn.brivinia.mytvb2c.widget.CustomTextView vpTextElapsedTime,
            vn.brivinia.mytvb2c.widget.CustomTextView vpTextTitle,
            vn.brivinia.mytvb2c.widget.CustomTextView vpTextTotalTime) {
        // Must be the first statement under Java's rules; ViewDataBinding keeps the root and sizes
        // its observed-field tracking from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAddContentPlaylist = btnAddContentPlaylist;
        this.btnAttendance = btnAttendance;
        this.btnDislike = btnDislike;
        this.btnLike = btnLike;
        this.btnNext = btnNext;
        this.btnPartition = btnPartition;
        this.btnPlay = btnPlay;
        this.btnPrev = btnPrev;
        this.btnRecommendation = btnRecommendation;
        this.btnRecommendationPlaylist = btnRecommendationPlaylist;
        this.btnRemoveAd = btnRemoveAd;
        this.btnRepeat = btnRepeat;
        this.btnSchedule = btnSchedule;
        this.btnSeek = btnSeek;
        this.btnShuffle = btnShuffle;
        this.btnSpeed = btnSpeed;
        this.btnTrackSelection = btnTrackSelection;
        this.buttonNextPartition = buttonNextPartition;
        this.buttonPrevPartition = buttonPrevPartition;
        this.centerLineTrackSelection = centerLineTrackSelection;
        this.contentName = contentName;
        this.controlFeature = controlFeature;
        this.groupAudio = groupAudio;
        this.rootLayout = rootLayout;
        this.groupNextPrevPartition = groupNextPrevPartition;
        this.groupPartition = groupPartition;
        this.groupSubtitle = groupSubtitle;
        this.groupTrackSelection = groupTrackSelection;
        this.guideLine = guideLine;
        this.icTooltipBtnDd = icTooltipBtnDd;
        this.icTooltipBtnDislike = icTooltipBtnDislike;
        this.icTooltipBtnFav = icTooltipBtnFav;
        this.icTooltipBtnPartition = icTooltipBtnPartition;
        this.icTooltipBtnPlay = icTooltipBtnPlay;
        this.icTooltipBtnRecommendation = icTooltipBtnRecommendation;
        this.icTooltipBtnSchedule = icTooltipBtnSchedule;
        this.icTooltipBtnSeek = icTooltipBtnSeek;
        this.icTooltipBtnSpeed = icTooltipBtnSpeed;
        this.icTooltipBtnTrackSelection = icTooltipBtnTrackSelection;
        this.labelAudio = labelAudio;
        this.labelSubtitle = labelSubtitle;
        this.layoutContentPartition = layoutContentPartition;
        this.layoutTooltipBtnAdd = layoutTooltipBtnAdd;
        this.layoutTooltipBtnDislike = layoutTooltipBtnDislike;
        this.layoutTooltipBtnFav = layoutTooltipBtnFav;
        this.layoutTooltipBtnPartition = layoutTooltipBtnPartition;
        this.layoutTooltipBtnPlay = layoutTooltipBtnPlay;
        this.layoutTooltipBtnRecommendation = layoutTooltipBtnRecommendation;
        this.layoutTooltipBtnSchedule = layoutTooltipBtnSchedule;
        this.layoutTooltipBtnSeek = layoutTooltipBtnSeek;
        this.layoutTooltipBtnSpeed = layoutTooltipBtnSpeed;
        this.layoutTooltipBtnTrackSelection = layoutTooltipBtnTrackSelection;
        this.partitionsRecycler = partitionsRecycler;
        this.posterContentNext = posterContentNext;
        this.posterContentPrev = posterContentPrev;
        this.progressBar = progressBar;
        this.recommendationsRecycler = recommendationsRecycler;
        this.recyclerAudio = recyclerAudio;
        this.recyclerSubtitle = recyclerSubtitle;
        this.seekThumbnailsRecycler = seekThumbnailsRecycler;
        this.textContentNext = textContentNext;
        this.textContentPrev = textContentPrev;
        this.titleContentNext = titleContentNext;
        this.titleContentPrev = titleContentPrev;
        this.tvSpace1 = tvSpace1;
        this.tvSpace2 = tvSpace2;
        this.tvTotalPartitionMovie = tvTotalPartitionMovie;
        this.tvTypeMovie = tvTypeMovie;
        this.tvYearMovie = tvYearMovie;
        this.txtTooltipBtnAdd = txtTooltipBtnAdd;
        this.txtTooltipBtnDislike = txtTooltipBtnDislike;
        this.txtTooltipBtnFav = txtTooltipBtnFav;
        this.txtTooltipBtnPartition = txtTooltipBtnPartition;
        this.txtTooltipBtnPlay = txtTooltipBtnPlay;
        this.txtTooltipBtnRecommendation = txtTooltipBtnRecommendation;
        this.txtTooltipBtnSchedule = txtTooltipBtnSchedule;
        this.txtTooltipBtnSeek = txtTooltipBtnSeek;
        this.txtTooltipBtnSpeed = txtTooltipBtnSpeed;
        this.txtTooltipBtnTrackSelection = txtTooltipBtnTrackSelection;
        this.vpTextElapsedTime = vpTextElapsedTime;
        this.vpTextTitle = vpTextTitle;
        this.vpTextTotalTime = vpTextTotalTime;
    }

    /**
     * Returning false tells the caller that the variable was not applied, whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
