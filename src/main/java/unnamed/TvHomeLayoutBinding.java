/*
 * Holds direct references to the views of one TV home screen layout so that code can reach them
 * without looking each one up by id. A concrete subclass passes the binding component, the root
 * view, a local field count and every view into the single constructor. The constructor forwards
 * the first three values to ViewDataBinding and copies each view into a public final field. After
 * construction the fields never change, so any reader sees the same view objects for the life of
 * the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.player.PlayerRecyclerView;

/**
 * Data binding base class holding the views of the layout.
 */
public abstract class TvHomeLayoutBinding extends ViewDataBinding {
    /**
     * Every field below is public and final and is assigned exactly once in the constructor, so a
     * field holds a view only if the caller passed one; nothing here checks for null.
     */
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ImageView searchIcon;
    public final ImageView menuIcon;
    public final ImageView profileAvatar;
    /**
     * The header and footer containers are RelativeLayouts, so the icons they hold are placed by
     * relative rules rather than by the ConstraintLayout constraints used for the content and
     * bottom panels.
     */
    public final RelativeLayout headerContainer;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final RelativeLayout footerContainer;
    public final ImageView infoIcon;
    public final ImageView favoriteIcon;
    public final ImageView fullscreenIcon;
    public final ImageView castIcon;
    public final ImageView nextIcon;
    public final ImageView previousIcon;
    public final ImageView volumeIcon;
    public final CustomTextView titleText;
    public final ImageView channelLogo;
    public final LinearLayoutCompat actionRow;
    public final LinearLayoutCompat infoRow;
    /**
     * Typed as a plain View because only its bounds and background matter to callers; no widget
     * methods are needed.
     */
    public final View divider;
    public final CustomTextView genreText;
    public final FrameLayout playerContainer;
    public final LinearLayoutCompat controlsRow;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat menuRow;
    public final ConstraintLayout bottomPanel;
    public final LinearLayoutCompat buttonRow;
    public final LinearLayoutCompat tabRow;
    /**
     * A Guideline is invisible and only anchors constraints inside its ConstraintLayout, so moving
     * it shifts every view constrained to it.
     */
    public final Guideline splitGuideline;
    public final CustomTextView headingText;
    public final CustomTextView descriptionText;
    public final LinearLayoutCompat listRow;
    /**
     * The grid, recycler and player list fields use the program's own widget classes, so scrolling
     * and focus behaviour depend on those classes, not on the stock Android ones.
     */
    public final CustomVerticalGridView verticalGrid;
    public final CustomImageView posterImage;
    public final CustomImageView thumbnailImage;
    public final ProgressBar loadingSpinner;
    public final CustomHorizontalGridView channelGrid;
    public final CustomRecyclerView programRecycler;
    public final CustomRecyclerView categoryRecycler;
    public final PlayerRecyclerView playerList;
    public final CustomTextView timeText;
    public final CustomTextView ratingText;
    public final CustomTextView durationText;
    public final CustomTextView subtitleText;
    public final CustomTextView dateText;
    public final CustomTextView summaryText;
    public final CustomTextView castText;
    public final CustomTextView priceText;
    public final CustomTextView errorText;
    public final CustomTextView hintText;
    public final CustomTextView countText;
    public final CustomTextView statusText;

    /**
     * The caller must pass all the views in exactly the order of the parameters; because several
     * neighbouring parameters share the same type, swapping two of them still compiles and
     * silently binds the wrong views.
     */
    public TvHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            ImageView closeButton,
            ImageView searchButton,
            ImageView menuButton,
            ImageView profileIcon,
            RelativeLayout headerLayout,
            ImageView playButton,
            ImageView pauseButton,
            RelativeLayout footerLayout,
            ImageView infoButton,
            ImageView favoriteButton,
            ImageView fullscreenButton,
            ImageView castButton,
            ImageView nextButton,
            ImageView previousButton,
            ImageView volumeButton,
            CustomTextView titleDisplay,
            ImageView logoImage,
            LinearLayoutCompat actionLayout,
            LinearLayoutCompat infoLayout,
            View separatorLine,
            CustomTextView genreLabel,
            FrameLayout videoContainer,
            LinearLayoutCompat playbackControls,
            ConstraintLayout mainContent,
            LinearLayoutCompat navigationBar,
            ConstraintLayout detailPanel,
            LinearLayoutCompat actionButtons,
            LinearLayoutCompat infoTabs,
            Guideline verticalSplit,
            CustomTextView categoryTitle,
            CustomTextView channelInfo,
            LinearLayoutCompat infoList,
            CustomVerticalGridView episodeList,
            CustomImageView backgroundImage,
            CustomImageView previewImage,
            ProgressBar progressIndicator,
            CustomHorizontalGridView channelScroll,
            CustomRecyclerView epgList,
            CustomRecyclerView categoryList,
            PlayerRecyclerView mainList,
            CustomTextView startLabel,
            CustomTextView ratingLabel,
            CustomTextView endLabel,
            CustomTextView episodeInfo,
            CustomTextView dateDisplay,
            CustomTextView descriptionLabel,
            CustomTextView streamingInfo,
            CustomTextView availabilityStatus,
            CustomTextView errorDisplay,
            CustomTextView helpText,
            CustomTextView countLabel,
            CustomTextView statusLabel) {
        // This call has to come first because Java requires the superclass constructor to run
        // before any field is assigned; ViewDataBinding keeps the root and uses the local field
        // count to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored by position, and parameter names differ from field names, so the
        // field name, not the parameter name, is what callers use.
        this.backIcon = backButton;
        this.closeIcon = closeButton;
        this.searchIcon = searchButton;
        this.menuIcon = menuButton;
        this.profileAvatar = profileIcon;
        this.headerContainer = headerLayout;
        this.playIcon = playButton;
        this.pauseIcon = pauseButton;
        this.footerContainer = footerLayout;
        this.infoIcon = infoButton;
        this.favoriteIcon = favoriteButton;
        this.fullscreenIcon = fullscreenButton;
        this.castIcon = castButton;
        this.nextIcon = nextButton;
        this.previousIcon = previousButton;
        this.volumeIcon = volumeButton;
        this.titleText = titleDisplay;
        this.channelLogo = logoImage;
        this.actionRow = actionLayout;
        this.infoRow = infoLayout;
        this.divider = separatorLine;
        this.genreText = genreLabel;
        this.playerContainer = videoContainer;
        this.controlsRow = playbackControls;
        this.contentLayout = mainContent;
        this.menuRow = navigationBar;
        this.bottomPanel = detailPanel;
        this.buttonRow = actionButtons;
        this.tabRow = infoTabs;
        this.splitGuideline = verticalSplit;
        // categoryTitle is stored in headingText and channelInfo in descriptionText; a search by
        // parameter name will not find these fields.
        this.headingText = categoryTitle;
        this.descriptionText = channelInfo;
        this.listRow = infoList;
        this.verticalGrid = episodeList;
        this.posterImage = backgroundImage;
        this.thumbnailImage = previewImage;
        this.loadingSpinner = progressIndicator;
        this.channelGrid = channelScroll;
        this.programRecycler = epgList;
        this.categoryRecycler = categoryList;
        this.playerList = mainList;
        // startLabel goes to timeText and endLabel goes to durationText, so the field names
        // describe a time and a duration even though the parameters name a start and an end.
        this.timeText = startLabel;
        this.ratingText = ratingLabel;
        this.durationText = endLabel;
        this.subtitleText = episodeInfo;
        this.dateText = dateDisplay;
        this.summaryText = descriptionLabel;
        // streamingInfo is stored in castText and availabilityStatus in priceText, which again
        // pairs different names for the same view.
        this.castText = streamingInfo;
        this.priceText = availabilityStatus;
        this.errorText = errorDisplay;
        this.hintText = helpText;
        this.countText = countLabel;
        // statusLabel is the last argument and fills the last field, so every parameter has been
        // assigned once and none is left unset.
        this.statusText = statusLabel;
    }
}
