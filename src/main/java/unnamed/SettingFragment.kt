/*
 * Inflates the settings page, shows the account's area code from the login response and keeps the
 * binding so that focus can later move into the page. When there is no response or no area code,
 * the text is empty.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig

/**
 * The "setting" tab of the settings screen (SettingAppFragment): the start-up screen, the home page
 * and the account's area. Nothing in the app stores a start-up screen or home page choice, so those
 * two rows show the default; the area is the one the login returned.
 */
class SettingFragment : BaseReloadFragment<Any>() {
    /**
     * Nullable because only onCreateView sets it; until then handleFocus returns false.
     */
    private var binding: SettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SettingsBinding>(inflater, R.layout.fragment_setting, container, false)
        // SettingsBinding hands area_value to its parent as titleText.
        binding.titleText.text = AppConfig.response?.areaCode.orEmpty()
        this.binding = binding
        return binding.root
    }

    /** D-pad right from the tab list enters the page on its first row (rowThree is setting_startup). */
    override fun handleFocus(): Boolean = binding?.rowThree?.requestFocus() == true
}
