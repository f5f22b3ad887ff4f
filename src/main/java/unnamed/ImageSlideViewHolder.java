/*
 * Holds one slide; the constructor casts the whole item view to ImageView, so a slide layout with
 * any other root view throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of an image slide of SlideAdapter; its view is the slide's ImageView.
 */
public class ImageSlideViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView;
    }
}
