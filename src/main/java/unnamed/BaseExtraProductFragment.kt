/*
 * Inflates fragment_extra_product_terms once per fragment and hands the binding to setupView;
 * webView exposes the page so subclasses can load the product text into it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R

/**
 * A step of an extra product flow showing the product's text in a web view with back and continue
 * buttons; subclasses wire the buttons in setupView.
 */
open class BaseExtraProductFragment : BaseLogFragment() {
    @JvmField
    var _binding: DataBindingBase2? = null
    /**
     * Throws NullPointerException before the first onCreateView.
     */
    val binding: DataBindingBase2 get() = _binding!!

    val webView: WebView get() = binding.webView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so the views are wired only once.
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_extra_product_terms, container, false)
            setupView(binding)
        }
        return binding.root
    }

    /**
     * Called once, right after the first inflate; the default wires nothing.
     */
    open fun setupView(binding: DataBindingBase2) {
    }
}
