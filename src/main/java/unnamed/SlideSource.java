/*
 * Abstracts the slide data, so the adapter needs only a count and a way to fill an image holder
 * for a given index.
 */
package unnamed;

/**
 * The slides SlideAdapter shows: how many user slides there are, and how slide [position] fills an
 * image holder.
 */
public abstract class SlideSource {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder holder);
}
