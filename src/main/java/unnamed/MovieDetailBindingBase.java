/*
 * Gives the movie detail screen typed, final access to its views. These are text views for the
 * metadata; the like, dislike, trailer, play and episode buttons with their icons and labels; the
 * poster with its mask; and the related-titles row. A subclass passes every view through the
 * constructor in one fixed order, and this class only stores them. Many arguments share a type, so
 * passing two of them in swapped positions would still compile but bind the wrong views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of MovieDetailBinding (the data binding plugin generates it from the layout; written from
 * what MovieDetailBinding passes to it and uses).
 */
public abstract class MovieDetailBindingBase extends ViewDataBinding {
    /**
     * The metadata fields (actors, description, director, duration, genre, movieAge, title,
     * totalEpisode, year) are all CustomTextView. Their text is set by code outside this class,
     * since setVariable accepts nothing.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView actors;
    /**
     * The action buttons are typed as LinearLayoutCompat groups, not Button, so any click or focus
     * handling is set on the group view.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat buttonChooseEpisode;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonDislike;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonLike;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonPlay;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonPlayText;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonTrailer;
    public final androidx.appcompat.widget.LinearLayoutCompat content;
    public final vn.brivinia.mytvb2c.widget.CustomTextView description;
    public final vn.brivinia.mytvb2c.widget.CustomTextView director;
    /**
     * The three dividers are typed as plain View, so any view class the layout uses for them fits;
     * showing or hiding them is left to the screen code.
     */
    public final android.view.View dividerDuration;
    public final android.view.View dividerGenre;
    public final android.view.View dividerTotalEpisode;
    public final vn.brivinia.mytvb2c.widget.CustomTextView duration;
    public final vn.brivinia.mytvb2c.widget.CustomTextView genre;
    public final androidx.appcompat.widget.LinearLayoutCompat groupTitle;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icDislike;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icLike;
    /**
     * progress is a nested binding for an included layout, not a view. Its own fields lead to the
     * views inside it, and its root is the part placed on screen.
     */
    public final ItemBinding progress;
    public final android.view.View maskPoster;
    public final vn.brivinia.mytvb2c.widget.CustomTextView movieAge;
    public final vn.brivinia.mytvb2c.widget.CustomImageView poster;
    /**
     * A horizontal grid, so the related titles are laid out in one scrolling row.
     */
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView rvRelated;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textDislike;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textLike;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;
    public final androidx.appcompat.widget.LinearLayoutCompat titleRelated;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleRelatedText;
    public final vn.brivinia.mytvb2c.widget.CustomTextView totalEpisode;
    public final vn.brivinia.mytvb2c.widget.CustomTextView year;

    /**
     * The views arrive in alphabetical order of the field names, except progress, which comes
     * between icLike and maskPoster. A subclass must pass them in exactly this order.
     */
    protected MovieDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView actors,
            androidx.appcompat.widget.LinearLayoutCompat buttonChooseEpisode,
            androidx.appcompat.widget.LinearLayoutCompat buttonDislike,
            androidx.appcompat.widget.LinearLayoutCompat buttonLike,
            androidx.appcompat.widget.LinearLayoutCompat buttonPlay,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonPlayText,
            androidx.appcompat.widget.LinearLayoutCompat buttonTrailer,
            androidx.appcompat.widget.LinearLayoutCompat content,
            vn.brivinia.mytvb2c.widget.CustomTextView description,
            vn.brivinia.mytvb2c.widget.CustomTextView director,
            android.view.View dividerDuration,
            android.view.View dividerGenre,
            android.view.View dividerTotalEpisode,
            vn.brivinia.mytvb2c.widget.CustomTextView duration,
            vn.brivinia.mytvb2c.widget.CustomTextView genre,
            androidx.appcompat.widget.LinearLayoutCompat groupTitle,
            vn.brivinia.mytvb2c.widget.CustomImageView icDislike,
            vn.brivinia.mytvb2c.widget.CustomImageView icLike,
            ItemBinding progress,
            android.view.View maskPoster,
            vn.brivinia.mytvb2c.widget.CustomTextView movieAge,
            vn.brivinia.mytvb2c.widget.CustomImageView poster,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView rvRelated,
            vn.brivinia.mytvb2c.widget.CustomTextView textDislike,
            vn.brivinia.mytvb2c.widget.CustomTextView textLike,
            vn.brivinia.mytvb2c.widget.CustomTextView title,
            androidx.appcompat.widget.LinearLayoutCompat titleRelated,
            vn.brivinia.mytvb2c.widget.CustomTextView titleRelatedText,
            vn.brivinia.mytvb2c.widget.CustomTextView totalEpisode,
            vn.brivinia.mytvb2c.widget.CustomTextView year) {
        // localFieldCount goes to ViewDataBinding unchanged; it tells the base class how many
        // observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.actors = actors;
        this.buttonChooseEpisode = buttonChooseEpisode;
        this.buttonDislike = buttonDislike;
        this.buttonLike = buttonLike;
        this.buttonPlay = buttonPlay;
        this.buttonPlayText = buttonPlayText;
        this.buttonTrailer = buttonTrailer;
        this.content = content;
        this.description = description;
        this.director = director;
        this.dividerDuration = dividerDuration;
        this.dividerGenre = dividerGenre;
        this.dividerTotalEpisode = dividerTotalEpisode;
        this.duration = duration;
        this.genre = genre;
        this.groupTitle = groupTitle;
        this.icDislike = icDislike;
        this.icLike = icLike;
        this.progress = progress;
        this.maskPoster = maskPoster;
        this.movieAge = movieAge;
        this.poster = poster;
        this.rvRelated = rvRelated;
        this.textDislike = textDislike;
        this.textLike = textLike;
        this.title = title;
        this.titleRelated = titleRelated;
        this.titleRelatedText = titleRelatedText;
        this.totalEpisode = totalEpisode;
        this.year = year;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
