/*
 * Feeds a paged guide slider in which each GuideData entry becomes one slide. A slide has an image
 * loaded by Glide, an underlined step label numbered from one, and caption text. The holder looks
 * up its three views once at creation. bind rewrites all three, so a recycled slide shows nothing
 * from its previous position.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.GuideData

class GuideSliderAdapter(private val sliderItems: List<GuideData>) : RecyclerView.Adapter<GuideSliderAdapter.GuideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_guide_slider, parent, false)


        return GuideViewHolder(view)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        holder.bind(sliderItems[position], position)
    }

    override fun getItemCount(): Int = sliderItems.size



    inner class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.sliderImageView)
        private val titleView: TextView = itemView.findViewById(R.id.sliderTextView)
        private val stepView: TextView = itemView.findViewById(R.id.slideTextStep)

        @SuppressLint("SuspiciousIndentation")
        fun bind(sliderItem: GuideData, position: Int) {
            Glide.with(itemView).load(sliderItem.img).into(imageView) // Load ảnh bằng Glide

            // Position 0 gives the label "Bước 1:"; the underline span then covers the whole
            // label.
            stepView.text = "Bước ${position + 1}:"
            val stepText = stepView.text
            val spannableStep = SpannableString(stepText)
            spannableStep.setSpan(UnderlineSpan(), 0, spannableStep.length, 0)
            stepView.text = spannableStep


            titleView.text = sliderItem.text

            // Replace the "*remote*" tag with the remote control icon
            val tag = "*remote*"
            // Only the first occurrence is replaced. For "Press *remote* now", tagIndex is 6 and
            // tagEnd is 14, so the icon is drawn in place of those eight characters while the rest
            // stays plain text.
            val tagIndex = sliderItem.text.indexOf(tag)
            if (tagIndex != -1) {
                val tagEnd = tagIndex + tag.length
                val spannableText = SpannableString(sliderItem.text)
                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_remote_guide)
                // Bounds at the icon's intrinsic size give the span its drawn size and the line
                // height it takes.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = ImageSpan(drawable!!, ImageSpan.ALIGN_BOTTOM)
                spannableText.setSpan(imageSpan, tagIndex, tagEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                if (titleView.text.contains(tag)) {
                    titleView.text = spannableText
                }
            }
        }
    }

   }
