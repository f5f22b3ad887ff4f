/*
 * Keeps the views of a content card: two posters, a title image and title text, the info texts,
 * and a StyledPlayerView for previews, plus the model they show. The constructor only stores the
 * views it is given. The abstract setModel is how callers hand over a ContentModel, since
 * setVariable accepts no id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.data.models.ContentModel;

/**
 * Binding base class of ContentItemBinding3 (the data binding plugin generates it from the layout; written from
 * what ContentItemBinding3 passes to it and uses): a content card with vertical and horizontal posters, its info
 * texts and a preview player.
 */
public abstract class ContentItemBinding3Base extends ViewDataBinding {
    public final CustomTextView country;
    public final CustomTextView duration;
    public final ConstraintLayout itemContentCardHorizontal;
    public final LinearLayoutCompat groupInfo;
    public final CustomImageView posterHorImage;
    public final CustomImageView posterImage;
    public final CustomImageView ivTitle;
    public final CustomTextView level;
    /**
     * This class never attaches a player to this view.
     */
    public final StyledPlayerView preview;
    public final CustomTextView tvTitle;
    public final CustomTextView year;

    /**
     * Only this class and its subclasses can reach it. Nothing here assigns it, so it is null
     * until a subclass does.
     */
    protected ContentModel content;

    /**
     * The argument order is the contract with the subclass. Several arguments share a type, so
     * swapping two of them, such as posterHorImage and posterImage, still compiles but binds the
     * wrong view.
     */
    protected ContentItemBinding3Base(Object bindingComponent, View root, int localFieldCount,
            CustomTextView country, CustomTextView duration, ConstraintLayout itemContentCardHorizontal,
            LinearLayoutCompat groupInfo, CustomImageView posterHorImage, CustomImageView posterImage,
            CustomImageView ivTitle, CustomTextView level, StyledPlayerView preview, CustomTextView tvTitle,
            CustomTextView year) {
        super(bindingComponent, root, localFieldCount);
        this.country = country;
        this.duration = duration;
        this.itemContentCardHorizontal = itemContentCardHorizontal;
        this.groupInfo = groupInfo;
        this.posterHorImage = posterHorImage;
        this.posterImage = posterImage;
        this.ivTitle = ivTitle;
        this.level = level;
        this.preview = preview;
        this.tvTitle = tvTitle;
        this.year = year;
    }

    public abstract void setModel(ContentModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
