/*
 * Base for the item cards. It builds in code a poster that fills the card and a one-line title at
 * the bottom, and binds a ContentModel into them with Glide. On every focus change it calls the
 * added listeners, and when the card gains focus it also submits a focus log holding the bound
 * item and the focus info set last. Subclasses choose the poster orientation, the title visibility
 * and the error drawable through open members that setItemContent reads on each bind.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import unnamed.BaseItemCustomView
import unnamed.FocusItemInfo
import unnamed.LogBehaviourItem
import unnamed.submitLogBehaviourFocus
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * Common part of the item cards the row and grid adapters inflate (channel, livestream, grid,
 * horizontal, coming soon): a poster with the title below it. Focus changes go to the listeners
 * added and are logged (submitLogBehaviourFocus) with the focus info the adapter sets.
 */
abstract class ItemContentBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseItemCustomView<ContentModel>(context, attrs, defStyleAttr) {

    /**
     * CENTER_CROP fills the card at any poster aspect, cropping the edges instead of leaving bars.
     */
    protected val imageView = CustomImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    protected val titleView = CustomTextView(context).apply { maxLines = 1 }

    /**
     * The last item bound, null included; the focus log reads it, so a card bound with null logs a
     * focus without an item.
     */
    var item: ContentModel? = null
        private set
    private var focusItemInfo: FocusItemInfo? = null
    /**
     * Listeners only accumulate; each one runs on every focus change for the life of the view.
     */
    private val focusListeners = ArrayList<(View, Boolean) -> Unit>()

    /** Whether the poster is the vertical image (true) or the horizontal one. */
    protected open val verticalPoster: Boolean = false

    /** Whether the card shows the title under the poster. */
    protected open val showTitle: Boolean = true

    /**
     * Being focusable makes the card reachable by D-pad focus.
     */
    init {
        isFocusable = true
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The title is added after the poster and pinned to the bottom, so it draws over the lower
        // edge of the full-size poster.
        addView(titleView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // This is the view's only focus listener. Callers must use addOnFocusListener, because
        // another setOnFocusChangeListener would replace this one and stop the logging.
        setOnFocusChangeListener { v, hasFocus ->
            focusListeners.forEach { it(v, hasFocus) }
            // Only a gain of focus is logged; a loss of focus reaches the listeners alone.
            if (hasFocus) {
                val content = item
                // With no item bound, the log item is null and only the focus info goes with it.
                submitLogBehaviourFocus(content?.let {
                    LogBehaviourItem().apply {
                        contentId = it.contentId
                        typeId = it.typeId
                    }
                }, focusItemInfo)
            }
        }
    }

    open fun setItemContent(item: ContentModel?) {
        this.item = item
        // A null item clears the stored item but leaves the previous title and image on screen.
        if (item == null) return
        titleView.text = item.contentTitle
        titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
        // Picks the image for the card's orientation and falls back to the other one when it is
        // empty; for example, a vertical card whose contentImage is empty loads contentImageHor.
        val url = if (verticalPoster) item.contentImage.ifEmpty { item.contentImageHor }
        else item.contentImageHor.ifEmpty { item.contentImage }
        // A new load into the same image view cancels the earlier one, so a recycled card ends up
        // with the newest poster only.
        Glide.with(context).load(url).error(errorDrawable()).into(imageView)
    }

    /** Drawable shown when the poster fails to load; none by default. */
    protected open fun errorDrawable(): Drawable? = null

    fun addOnFocusListener(listener: (View, Boolean) -> Unit) {
        focusListeners.add(listener)
    }

    /**
     * Kept for the next focus log; passing null sends logs without focus info.
     */
    fun setLogBehaviourFocusPropertiesModel(focusItemInfo: FocusItemInfo?) {
        this.focusItemInfo = focusItemInfo
    }
}
