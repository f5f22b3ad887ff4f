/*
 * Glide listener for poster loads. On success it returns false, so Glide shows the image as usual.
 * On failure it returns true, which stops Glide's own failure handling for the target. It then
 * schedules ErrorCodeHelper.loadImageFromUrl with the stored fallback URI as a later message on
 * the main looper, which runs after the current Glide callback finishes.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import vn.brivinia.mytvb2c.widget.CustomImageView

class PosterLoadListener(
    private val imageView: CustomImageView, private val imageUri: String
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        Handler(Looper.getMainLooper()).post {
            loadPosterImage(imageView, imageUri)
        }
        return true
    }

    companion object {
        private fun loadPosterImage(imageView: CustomImageView, imageUri: String) {
            ErrorCodeHelper.loadImageFromUrl(imageView, imageUri)
        }
    }
}
