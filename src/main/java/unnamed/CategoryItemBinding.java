/*
 * Abstract data-binding holder that exposes thirteen view references for one item layout: eleven
 * text views, an image view and a linear layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class CategoryItemBinding extends ViewDataBinding {

    /**
     * Each field is final and is set only by the constructor below.
     */
    public final CustomTextView nameText;
    public final CustomTextView timeText;
    public final CustomTextView descText;
    public final CustomTextView priceText;
    public final CustomTextView ratingText;
    public final CustomTextView genreText;
    public final CustomTextView channelText;
    public final CustomTextView durationText;
    public final CustomTextView progressText;
    public final CustomTextView statusText;
    public final CustomTextView badgeText;
    public final CustomImageView imageView;
    public final LinearLayoutCompat rootLayout;

    /**
     * The text views are assigned in parameter order, so callers must pass them in the same order
     * as the declared fields.
     */
    public CategoryItemBinding(Object obj, View view, int i,
            CustomTextView nameText,
            CustomTextView timeText,
            CustomTextView descText,
            CustomTextView priceText,
            CustomTextView ratingText,
            CustomTextView genreText,
            CustomTextView channelText,
            CustomTextView durationText,
            CustomTextView progressText,
            CustomTextView statusText,
            CustomTextView badgeText,
            CustomImageView imageView,
            LinearLayoutCompat rootLayout) {
        // Hands the binding component, the root view and the local field count to ViewDataBinding
        // before storing the views.
        super(obj, view, i);
        this.nameText = nameText;
        this.timeText = timeText;
        this.descText = descText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.channelText = channelText;
        this.durationText = durationText;
        this.progressText = progressText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
