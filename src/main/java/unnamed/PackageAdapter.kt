/*
 * Binds each Packages item into a list row whose header shows an icon, a status text color and a
 * note with a separately tinted "(*)" marker, and whose body is a vertical column built at runtime
 * with one cell and one divider per packageInfo entry. The cell content depends on info.type: "1"
 * shows a check or cross icon, "3" parses a price text into current price, old price and discount,
 * and any other type shows the raw value. bind runs bindHeader first, then swaps the new column
 * into layoutPackageInfo. It keeps the created title views in a list that a focus listener on
 * layoutItem captures, so focus changes recolor those titles, the note, the header and footer
 * selection and the focus border together.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.intuit.sdp.R as SdpR
import com.intuit.ssp.R as SspR
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.Packages
import vn.brivinia.mytvb2c.model.Value

class PackageAdapter(val context: Context, val onItemClick: (Packages) -> Unit) :
    BaseListAdapter<Packages, ItemBuyPackageBinding>() {
    override fun layoutId() = R.layout.item_buy_package

    fun bindHeader(binding: ItemBuyPackageBinding, pack: Packages) {
        // The spacer shows only for the row whose item equals the last element of
        // getCurrentList(), which holds at least the item being bound.
        binding.viewLastItemSpace.visibility =
            if (pack == getCurrentList()[getCurrentList().size - 1]) View.VISIBLE else View.GONE
        // A null packageNote gives an empty string here, which clears the note.
        binding.txtNote.setNoteText(pack.packageNote?.toHtml()?.toString().orEmpty(), R.color.text_gray_1)
        Glide.with(context).load(pack.packageIcon).into(binding.imgPackageIcon)
        // Color.parseColor needs a color string it can parse, such as "#RRGGBB", and throws
        // IllegalArgumentException for anything else.
        binding.txtPackageStatus.setTextColor(Color.parseColor(pack.packageStatusTextColor))
    }

    /**
     * This is an extension on CustomTextView, so it reaches the adapter's context through
     * this@PackageAdapter. Only the first "(*)" is tinted, with note_red over its three
     * characters, and the given color runs from just after the marker to the end. Example: "abc
     * (*) d" has the marker at index 4, so red covers 4..7 and the given color covers 7..9; "abc "
     * gets no span here. Without a marker the given color covers the whole text.
     */
    fun CustomTextView.setNoteText(string: String, grayColor: Int) {
        if (string.isNotEmpty()) {
            val spannable = SpannableString(string)
            val markerStart = spannable.indexOf("(*)")
            // the "(*)" marker is shown in red, the rest of the note in the given color
            if (markerStart >= 0) {
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@PackageAdapter.context, R.color.note_red)), markerStart, markerStart + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@PackageAdapter.context, grayColor)),
                if (markerStart >= 0) markerStart + 3 else 0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(spannable)
        } else {
            // An empty note skips the span work and just sets the empty text.
            setText(string)
        }
    }

    /**
     * Each bind clears layoutPackageInfo and adds a fresh root to it.
     */
    @SuppressLint("ResourceType")
    override fun bind(binding: ItemBuyPackageBinding, item: Packages, position: Int) {
        binding.setAdapter(this)
        binding.setData(item)
        bindHeader(binding, item)
        // Holds every title created below in packageInfo order, including titles that type "1"
        // cells never add to a layout. The focus listener uses this list, and position 0 is always
        // the headline title.
        val listTextViews = ArrayList<TextView>()
        val linearLayoutRoot = LinearLayout(context)
        linearLayoutRoot.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayoutRoot.orientation = LinearLayout.VERTICAL
        linearLayoutRoot.gravity = Gravity.CENTER
        // property
        item.packageInfo.forEachIndexed { index, info ->
            val value = Value()
            // A type "3" value is read through toString() as text of the form {current_price=...,
            // old_price=..., discount_percent=...}. The key names and the closing brace are
            // stripped and the rest is split on commas. Positions 0, 1 and 2 become the current
            // price, old price and discount, and later parts are ignored. Example:
            // "{current_price=100, old_price=120, discount_percent=-17%}" gives "100", "120" and
            // "-17%". Fields that are missing keep what Value() starts with.
            if (info.type == "3") {
                val listProperties = info.value.toString().replace("{current_price=", "")
                    .replace("old_price=", "")
                    .replace("discount_percent=", "")
                    .replace("}", "")
                    .split(",")
                listProperties.forEachIndexed { indexProperties, item ->
                    when (indexProperties) {
                        0 -> value.currentPrice = item.trim()
                        1 -> value.oldPrice = item.trim()
                        2 -> value.discountPercent = item.trim()
                    }
                }
            }
            // current price
            val title = TextView(context)
            title.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // set view
            if (index == 0) {
                title.setTextColor(ContextCompat.getColor(title.context, R.color.blue))
                if (info.value.toString().length >= 10) {
                    title.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        title.resources.getDimension(SspR.dimen._13ssp)
                    )
                } else {
                    title.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        title.resources.getDimension(SspR.dimen._14ssp)
                    )
                }
            } else {
                title.setTextColor(ContextCompat.getColor(title.context, R.color.color_white))
                title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    title.resources.getDimension(SspR.dimen._9ssp)
                )
            }
            if (index == 0) {
                title.setTypeface(title.getTypeface(), Typeface.BOLD)
            }
            title.setIncludeFontPadding(false)
            // For type "3" the title holds only the current price, because the old price and
            // discount go in the row below it.
            title.text = if (info.type == "3") value.currentPrice else info.value.toString()
            listTextViews.add(title)
            // check mark
            val imageView = ImageView(context)
            val widthCheckMark = imageView.resources.getDimensionPixelSize(SdpR.dimen._8sdp)
            val heightCheckMark = imageView.resources.getDimensionPixelSize(SdpR.dimen._8sdp)
            val layoutParamsCheckMark = ViewGroup.LayoutParams(widthCheckMark, heightCheckMark)
            imageView.layoutParams = layoutParamsCheckMark
            // The check icon is used only when the raw value is exactly "1", and the grey cross
            // otherwise; only type "1" cells display this image.
            imageView.setImageResource(if (info.value.toString() == "1") R.drawable.ic_check_buy else R.drawable.ic_close_grey)
            // old price
            val oldPriceValue = TextView(context)
            val layoutParamsOldPriceValue = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            oldPriceValue.layoutParams = layoutParamsOldPriceValue
            oldPriceValue.setTextColor(ContextCompat.getColor(oldPriceValue.context, R.color.color_white))
            oldPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, oldPriceValue.resources.getDimension(SspR.dimen._8ssp))
            oldPriceValue.setTextColor(Color.parseColor("#969696"))
            // The paint flag is ORed in, so the strike-through is added to the old price without
            // clearing the flags already set.
            oldPriceValue.paintFlags = oldPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldPriceValue.setPadding(0, 0, oldPriceValue.resources.getDimensionPixelSize(SdpR.dimen._3sdp), 0)
            oldPriceValue.setIncludeFontPadding(false)
            oldPriceValue.text = value.oldPrice
            // discount
            val discountValue = TextView(context)
            val layoutParamsDiscountValue = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            discountValue.layoutParams = layoutParamsDiscountValue
            discountValue.setTextColor(ContextCompat.getColor(discountValue.context, R.color.color_white))
            discountValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, discountValue.resources.getDimension(SspR.dimen._9ssp))
            discountValue.setTypeface(discountValue.getTypeface(), Typeface.BOLD)
            discountValue.setTextColor(Color.parseColor("#E20000"))
            discountValue.setIncludeFontPadding(false)
            discountValue.text = value.discountPercent
            // option old price + discount
            val linearLayoutOptionPrice = LinearLayout(context)
            val layoutParamsOptionPrice = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            linearLayoutOptionPrice.layoutParams = layoutParamsOptionPrice
            linearLayoutOptionPrice.orientation = LinearLayout.HORIZONTAL
            linearLayoutOptionPrice.addView(oldPriceValue)
            linearLayoutOptionPrice.addView(discountValue)
            // item layout
            val itemLayout = LinearLayout(context)
            val widthLayout = itemLayout.resources.getDimensionPixelSize(SdpR.dimen._77sdp)
            // Cells are 77sdp wide. The first cell is 28sdp tall. Later cells are 19sdp tall when
            // the package has 9 or more entries and 21sdp tall otherwise, so longer lists stay
            // compact.
            val heightLayout = when {
                index == 0 -> itemLayout.resources.getDimension(SdpR.dimen._28sdp).toInt()
                index == item.packageInfo.size -> itemLayout.resources.getDimension(SdpR.dimen._32sdp).toInt()
                item.packageInfo.size >= 9 -> itemLayout.resources.getDimension(SdpR.dimen._19sdp).toInt()
                else -> itemLayout.resources.getDimension(SdpR.dimen._21sdp).toInt()
            }
            val layoutParamsItemLayout = LinearLayout.LayoutParams(widthLayout, heightLayout)
            itemLayout.layoutParams = layoutParamsItemLayout
            itemLayout.orientation = LinearLayout.VERTICAL
            itemLayout.gravity = Gravity.CENTER
            // Types other than "1" and "3" show the title alone, the same as type "2".
            when (info.type) {
                "1" -> {
                    itemLayout.addView(imageView)
                }
                "2" -> {
                    itemLayout.addView(title)
                }
                "3" -> {
                    itemLayout.addView(title)
                    // The old-price and discount row is added only when at least one of the two is
                    // not the empty string.
                    if (value.oldPrice != "" || value.discountPercent != "") {
                        itemLayout.addView(linearLayoutOptionPrice)
                    }
                }
                else -> {
                    itemLayout.addView(title)
                }
            }
            // item divider
            val divider = View(context)
            val widthDivider = divider.resources.getDimensionPixelSize(SdpR.dimen._67sdp)
            val heightDivider = ErrorCodeHelper.convertDpToPixel(context, 1)
            val layoutParamsDivider = ViewGroup.LayoutParams(widthDivider, heightDivider)
            divider.layoutParams = layoutParamsDivider
            divider.setBackgroundResource(R.drawable.divider_package)
            // add view to layout root
            linearLayoutRoot.addView(itemLayout)
            linearLayoutRoot.addView(divider)
        }
        // Clearing first means that binding the same binding again replaces the column instead of
        // stacking a second one under it.
        binding.layoutPackageInfo.removeAllViews()
        binding.layoutPackageInfo.addView(linearLayoutRoot)
        // Setting this listener replaces any earlier one on layoutItem. It captures this bind's
        // item and listTextViews, so it only ever recolors the current item's views. On focus,
        // every title turns black and the note text after the marker turns black. When focus is
        // lost, the headline goes back to blue, the other titles to white and the note to
        // text_gray_1, which match the colors set at bind time.
        binding.layoutItem.setOnFocusChangeListener { _, hasFocus ->
            binding.layoutHeader.isSelected = hasFocus
            binding.layoutFooter.isSelected = hasFocus
            binding.viewFocusBorder.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            binding.txtNote.setNoteText(
                item.packageNote?.toHtml()?.toString().orEmpty(),
                if (hasFocus) R.color.color_black else R.color.text_gray_1
            )
            listTextViews.forEachIndexed { index, textView ->
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (index == 0) {
                            if (hasFocus) R.color.color_black else R.color.blue
                        } else {
                            if (hasFocus) R.color.color_black else R.color.color_white
                        }
                    )
                )
            }
        }
    }
}
