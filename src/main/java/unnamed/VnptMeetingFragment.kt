package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The VNPT meeting tab of the settings screen (SettingAppFragment): shows fragment_vnpt_meeting;
 * what its buttons do is not in the sources.
 */
class VnptMeetingFragment : BaseReloadFragment<Any>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVnptMeetingBinding.inflate(inflater, container, false).root
    }
}
