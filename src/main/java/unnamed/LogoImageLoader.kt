/*
 * Glide.with(this) ties the request to the fragment, and the view gets whatever the url yields,
 * with no placeholder or transformation set here.
 */
package unnamed

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * Loads a screen's logo from its url into the given view, tied to the fragment's lifecycle.
 * Callers pass the content type the logo belongs to; the image is the url's whatever the type.
 */
fun Fragment.loadImage(url: String, typeId: String, imageView: ImageView) {
    Glide.with(this).load(url).into(imageView)
}
