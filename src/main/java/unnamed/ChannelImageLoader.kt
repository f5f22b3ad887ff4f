/*
 * Loads a channel image into a CustomImageView with Glide, rounding the top, left or all corners
 * both in the decoded bitmap and in the view's outline clip. A null url loads only the fallback
 * drawable; otherwise the url loads with a placeholder, an error image, a cross-fade and a disk
 * cache chosen by the caller.
 */
package unnamed

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.intuit.sdp.R
import vn.brivinia.mytvb2c.widget.CustomImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun loadImageUri(
    imageView: CustomImageView,
    url: String?,
    altUrl: String?,
    errorDrawable: Drawable?,
    fallbackDrawable: Drawable?,
    cornerRadius: Float = 0f,
    cornerType: String? = "top",
    cacheSource: Boolean = true,
    placeholder: Drawable?,
) {
    // A null cornerType counts as "top"; any value other than "top" or "left" rounds all four
    // corners.
    val corner = cornerType ?: "top"
    // A radius of 0 selects the _2sdp dimension for the bitmap transform, while the outline below
    // uses the cornerRadius argument as given.
    val cornerRadiusReal =
        if (cornerRadius == 0f) imageView.context.resources.getDimension(R.dimen._2sdp) else cornerRadius
    // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so with
    // radius 8 "top" gives (8, 8, 0, 0) and "left" gives (8, 0, 0, 8).
    val options = GlideOptions
        .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
        .transform(
            if (corner == "top")
                GranularRoundedCorners(cornerRadiusReal, cornerRadiusReal, 0f, 0f)
            else if (corner == "left")
                GranularRoundedCorners(cornerRadiusReal, 0f, 0f, cornerRadiusReal)
            else RoundedCorners(cornerRadiusReal.toInt())
        )

    // View outlines and clipToOutline exist only from API 21, so older devices get just the bitmap
    // rounding.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (corner == "top")
                    // The rect reaches cornerRadius below the view, so its rounded bottom corners
                    // fall outside the bounds and only the top two show; a 100 px tall view with
                    // radius 8 gets a 108 px tall rect.
                    outline?.setRoundRect(
                        0,
                        0,
                        view!!.width,
                        (view.height + cornerRadius).toInt(),
                        cornerRadius,
                    )
                else if (corner == "left")
                    // Here the rect reaches cornerRadius past the right edge, leaving only the
                    // left corners visibly rounded.
                    outline?.setRoundRect(
                        0,
                        0,
                        (view!!.width + cornerRadius).toInt(),
                        view.height,
                        cornerRadius,
                    )
                else {
                    outline?.setRoundRect(
                        0,
                        0,
                        view!!.width,
                        view.height,
                        cornerRadius,
                    )
                }
            }
        }
        // To finalize rounding the corners
        imageView.clipToOutline = true
    }
    // Returns here either way, and with no fallback the view is left as it was.
    if (url == null) {
        if (fallbackDrawable != null)
            Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(fallbackDrawable)
                .into(imageView)
        return
    }


    // The disk cache strategy set on this request takes precedence over the AUTOMATIC default, so
    // cacheSource false turns off disk caching for this load.
    Glide.with(imageView.context)
        .applyDefaultRequestOptions(options)
        .load(url)
        .error(
            errorDrawable
                ?: ContextCompat.getDrawable(
                    imageView.context,
                    vn.brivinia.mytvb2c.R.drawable.no_image_channel
                )
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(placeholder)
        .diskCacheStrategy(if (cacheSource) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
        .listener(object : RequestListener<Drawable?> {
            // Returning false lets Glide go on to show the error drawable.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

        })
        .into(imageView)
}
