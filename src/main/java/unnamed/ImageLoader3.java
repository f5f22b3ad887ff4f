/*
 * Abstraction for loading an image from a URL into an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader3 {
    void loadImage(String url, ImageView image);
}
