/*
 * Shows a dialog with an HTML-formatted message and an image loaded by Glide. newInstance puts
 * both into the arguments, and onViewCreated reads them back. The image view is hidden when
 * loading fails. The title is hidden for kid profiles; tapping it closes the dialog, logs a help
 * action and opens a guide screen, while the button only closes the dialog.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class HelpDialogFragment : BaseDialogFragment5() {
    private lateinit var binding: HelpDialogBinding

    companion object {
        /**
         * The keys "message" and "image" must match the keys read back in onViewCreated.
         */
        fun newInstance(message: String, image: String): HelpDialogFragment {
            return HelpDialogFragment().apply {
                val bundle = Bundle().apply {
                    putString("message", message)
                    putString("image", image)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated for each view: a recreated view must not reuse a root that the previous
        // dialog window still holds.
        binding = HelpDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { onCloseClick() }
        // Both branches set visibility, so the title's state follows the current profile each time
        // the view is created.
        if (AccountProfileManager.isKid) {
            binding.title.setVisibility(View.GONE)
        } else {
            binding.title.setVisibility(View.VISIBLE)
        }
        binding.title.setOnClickListener { onHelpClick() }

        binding.message.setText(getStringInArguments("message").toHtml())

        val image =  getStringInArguments("image")

        Glide.with(this)
            .load(image)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.icon.setVisibility(View.GONE)
                    // Returning true tells Glide the failure is handled, so it does not apply an
                    // error drawable to the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.icon.setVisibility(View.VISIBLE)
                    binding.icon.setImageDrawable(resource)
                    // Returning true stops Glide from putting the resource on the target itself,
                    // which is why the drawable is set by hand above.
                    return true
                }

            }).into(binding.icon)
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onHelpClick() {
        dismiss()
        submitLogBehaviourWithAction(LogBehaviourAction.HELP)
        activity().commitFragment(GuideFragment3.newInstance())
    }
}
