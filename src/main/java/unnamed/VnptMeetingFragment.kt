/*
 * A settings tab whose single button opens the meeting login activity, handing it the stored
 * account's username.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.vnpt_meeting.VNPTMeetingActivity

/**
 * The VNPT meeting tab of the settings screen (SettingAppFragment): its button opens the meeting
 * login (VNPTMeetingActivity) for the stored account.
 */
class VnptMeetingFragment : BaseReloadFragment<Any>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = FragmentVnptMeetingBinding.inflate(inflater, container, false)
        binding.buttonMeeting.setOnClickListener {
            // A missing user record or username becomes an empty string through orEmpty, so the
            // extra is always a non-null String.
            startActivity(Intent(requireContext(), VNPTMeetingActivity::class.java)
                .putExtra("username", StorageUtils.getUserInfo()?.get("username").orEmpty()))
        }
        return binding.root
    }
}
