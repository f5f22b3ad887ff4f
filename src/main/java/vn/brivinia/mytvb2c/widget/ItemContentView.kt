/*
 * Builds a focusable poster card as a frame holding an image, a title and an optional sort-order
 * badge at the top left. The host adapter sets the layout, corner, radius, error image and ratio
 * first, then calls setItem, which picks the poster URL by layout and loads it with Glide. Corners
 * are clipped through the image's outline, and the ratio fixes the card's height in onMeasure.
 * Focus changes run the added listeners and, on gaining focus, log the item with the focus info
 * the adapter set.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import androidx.core.content.ContextCompat
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import unnamed.FocusItemInfo
import unnamed.LogBehaviourItem
import unnamed.SectionType
import unnamed.submitLogBehaviourFocus
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Poster card of one content item: the poster image (vertical image for vertical layouts, the
 * horizontal one otherwise), rounded on the corners asked for, with the title below it. Focus
 * changes go to the listeners added and are logged with the focus info set by the adapter.
 */
class ItemContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = CustomImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val titleView = CustomTextView(context).apply { maxLines = 1 }
    /**
     * The channel's sort order number, white and bold on a dark badge inside the focus frame; shown
     * only on cards that set its size (setSortOrderSize).
     */
    private val sortOrderView = CustomTextView(context).apply {
        maxLines = 1
        visibility = View.GONE
        setTextColor(android.graphics.Color.WHITE)
        setTypeface(typeface, android.graphics.Typeface.BOLD)
        background = ContextCompat.getDrawable(context, R.drawable.bg_channel_sort_order)
    }

    var item: ContentModel? = null
        private set
    /**
     * Read only by setItem, so a change shows when the next item is set.
     */
    private var posterLayout: SectionType = SectionType.HORIZONTAL
    private var corner: String = ""
    private var radius: Float = 0f
    private var errorResource: Drawable? = null
    private var dimensionRatio: Float = 0f
    private var focusItemInfo: FocusItemInfo? = null
    /**
     * Listeners are only ever added, and each focus change runs all of them in order.
     */
    private val focusListeners = ArrayList<(View, Boolean) -> Unit>()

    init {
        isFocusable = true
        // The focused card is framed, so the remote's position shows.
        foreground = ContextCompat.getDrawable(context, R.drawable.fg_focus_card)
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The title shares the frame with the image, so it is drawn over the image's bottom edge.
        addView(titleView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // Six density-independent pixels: 12 px on a screen of density 2.
        val inset = (6 * resources.displayMetrics.density).toInt()
        addView(sortOrderView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
            .apply { setMargins(inset, inset, 0, 0) })
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // For a 200×100 image with radius 16, "top" outlines 0,0 to 200,116, which pushes
                // the bottom corners out of view. Any value other than "top" or "left", including
                // "all", rounds all four corners.
                val r = radius.toInt()
                // "top" rounds only the top corners, "left" only the left ones: the rounded rect
                // reaches past the other edges by the radius.
                when (corner) {
                    "top" -> outline.setRoundRect(0, 0, view.width, view.height + r, radius)
                    "left" -> outline.setRoundRect(0, 0, view.width + r, view.height, radius)
                    else -> outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
        }
        setOnFocusChangeListener { v, hasFocus ->
            focusListeners.forEach { it(v, hasFocus) }
            if (hasFocus) {
                val content = item
                // With no item, null is passed in place of the log entry, along with the focus
                // info.
                submitLogBehaviourFocus(content?.let {
                    LogBehaviourItem().apply {
                        contentId = it.contentId
                        typeId = it.typeId
                    }
                }, focusItemInfo)
            }
        }
    }

    fun setItem(item: ContentModel?) {
        this.item = item
        // A null item only clears the stored item; the image, title and badge keep what was shown
        // before.
        if (item == null) return
        // Resets the scale type that setResource(drawable, true) may have left at CENTER on a
        // reused card.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        titleView.text = item.contentTitle
        sortOrderView.text = item.sortOrder
        // A vertical layout prefers contentImage and falls back to contentImageHor when it is
        // empty; other layouts do the reverse.
        val url = if (posterLayout == SectionType.VERTICAL) item.contentImage.ifEmpty { item.contentImageHor }
        else item.contentImageHor.ifEmpty { item.contentImage }
        // errorResource must be set before this call to be used if the load fails.
        Glide.with(context).load(url).error(errorResource).into(imageView)
    }

    /** Shows a fixed image instead of a poster (the "view more" entry). */
    fun setResource(drawable: Drawable?) {
        // Cancels any pending poster load first, so it cannot replace the fixed image when it
        // finishes.
        Glide.with(context).clear(imageView)
        imageView.setImageDrawable(drawable)
        titleView.text = ""
    }

    /**
     * The "view more" entry with its kind of image: [isIcon] (the kid mode's small icon) is shown
     * centred at its own size, a full image fills the card.
     */
    fun setResource(drawable: Drawable?, isIcon: Boolean) {
        imageView.scaleType = if (isIcon) ImageView.ScaleType.CENTER else ImageView.ScaleType.CENTER_CROP
        setResource(drawable)
    }

    /** Text size of the sort order number in the app's scaled units (ssp), which this call makes visible. */
    fun setSortOrderSize(size: Float) {
        // size counts in ssp units: 12 with one ssp at 1.5 px gives 18 px.
        sortOrderView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * resources.getDimension(com.intuit.ssp.R.dimen._1ssp))
        sortOrderView.visibility = View.VISIBLE
    }

    fun setPosterLayout(posterLayout: SectionType) {
        this.posterLayout = posterLayout
    }

    /** "all", "top" or "left" (strings corner_all, corner_top, corner_left). */
    fun setCorner(corner: String) {
        this.corner = corner
        updateClip()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        updateClip()
    }

    fun setErrorResource(drawable: Drawable?) {
        errorResource = drawable
    }

    fun setBackgroundV2(drawable: Drawable?) {
        background = drawable
    }

    fun setImageLayoutParams(params: ViewGroup.LayoutParams) {
        // Only the width and height are copied into frame layout params; the gravity and margins
        // of the given params are dropped.
        imageView.layoutParams = LayoutParams(params.width, params.height)
    }

    /** Poster ratio "width:height"; the height follows the measured width. */
    fun setImageDimensionRation(ratio: String) {
        val parts = ratio.split(":")
        val w = parts.getOrNull(0)?.toFloatOrNull() ?: 0f
        val h = parts.getOrNull(1)?.toFloatOrNull() ?: 0f
        // "16:9" gives 1.78. A missing, unparsable or non-positive part gives 0, which turns the
        // ratio off.
        dimensionRatio = if (w > 0f && h > 0f) w / h else 0f
        requestLayout()
    }

    fun setVisibleGroupTitleView(visibility: Int) {
        titleView.visibility = visibility
    }

    fun addOnFocusListener(listener: (View, Boolean) -> Unit) {
        focusListeners.add(listener)
    }

    fun setLogBehaviourFocusPropertiesModel(focusItemInfo: FocusItemInfo?) {
        this.focusItemInfo = focusItemInfo
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (dimensionRatio > 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // A 320 px wide card at 16:9 is measured 180 px high, whatever height the parent
            // offered.
            val height = (width / dimensionRatio).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun updateClip() {
        // Clipping is on only with a positive radius, and invalidateOutline makes the provider run
        // again with the new corner and radius.
        imageView.clipToOutline = radius > 0f
        imageView.invalidateOutline()
    }
}
