/*
 * Lists the meetings the hosting meeting activity already holds and previews whichever one has
 * focus; the meeting chosen with OK is the one the roll-call and poll buttons act on.
 * MeetingPresenterImpl is created in onCreate. The user and username are read from the activity on
 * each action, so the activity must have them before a click. Answers come back through the
 * PollView callbacks, which change the views only while the binding exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.AddMemberResponseModel
import vn.brivinia.mytvb2c.data.models.ListMeetingModel
import vn.brivinia.mytvb2c.data.models.MemberState
import vn.brivinia.mytvb2c.data.models.PollModel
import vn.brivinia.mytvb2c.network.impl.MeetingLoginRepositoryImpl
import vn.brivinia.mytvb2c.views.vnpt_meeting.VNPTMeetingActivity

/**
 * The VNPT meetings of the logged-in meeting user (VNPTMeetingActivity.meetings) in the grid, the
 * focused one's title, time, place and description above it; OK on a meeting shows its members'
 * state (getMemberState), and "Điểm danh" answers the roll call for the user (addMemberState);
 * "Biểu quyết", for a meeting with a poll open, asks for the poll (getPollInfor) and shows it
 * (PollDialogFragment).
 */
class MeetingDetailFragment : InjectableFragment4<PollApi>(), PollView {

    /**
     * Null until the first onCreateView and never cleared; show and onGetMemberState return early
     * while it is null.
     */
    private var binding: MeetingDetailWithBannerBinding? = null

    /**
     * A getter, so the cast to the meeting activity runs on every access.
     */
    private val meetingActivity get() = activity() as VNPTMeetingActivity

    /**
     * The meeting last opened with OK; focus changes only the preview, so actions keep targeting
     * this meeting until another is clicked.
     */
    private var chosen: ListMeetingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MeetingPresenterImpl(this, MeetingLoginRepositoryImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses an existing binding, so a recreated view keeps the same views, but the adapter
        // and listeners below are set again each time.
        val b = binding ?: MeetingDetailWithBannerBinding.inflate(inflater, container, false).also { binding = it }
        // Read from the activity once per view creation; the adapter's positions index into this
        // same list.
        val meetings = meetingActivity.meetings
        b.gridView.adapter = MeetingListAdapter(meetings).apply {
            // hasFocus is compared to true and position is cast to Int; getOrNull skips positions
            // outside the list.
            setOnItemFocusChangeListener { position, hasFocus ->
                if (hasFocus == true) meetings.getOrNull(position as Int)?.let { show(it) }
            }
            // Sets chosen before asking for member state, so onGetMemberState can decide on the
            // poll button from chosen's pollId.
            setOnItemClickListener { position ->
                chosen = meetings[position]
                // Without a meeting user, an empty unit id is sent instead of skipping the
                // request.
                presenter.getMemberState(meetings[position].scheduleId, meetingActivity.userMeeting?.scUnitMapId.orEmpty())
            }
        }
        b.actionView.setOnClickListener {
            // Roll call does nothing until a meeting is chosen and the activity has a meeting
            // user.
            val meeting = chosen ?: return@setOnClickListener
            val user = meetingActivity.userMeeting ?: return@setOnClickListener
            presenter.addMemberState(meeting.scheduleId, user.userId, meetingActivity.username, user.scUnitMapId)
        }
        b.root.findViewById<View>(R.id.btn_poll).setOnClickListener {
            // Only a chosen meeting with a pollId asks for the poll; a missing user id is sent as
            // empty.
            val pollId = chosen?.pollId ?: return@setOnClickListener
            presenter.getPollInfor(pollId, meetingActivity.userMeeting?.userId.orEmpty())
        }
        return b.root
    }

    private fun show(meeting: ListMeetingModel) {
        val b = binding ?: return
        b.titleView.text = meeting.title
        b.timeView.text = meeting.timeBegin
        b.subtitleView.text = meeting.location
        b.descriptionView.text = meeting.description
        // Previewing another meeting hides the member list and buttons of the chosen one, while
        // moving focus back to the chosen one keeps them. !== compares identity, so only the same
        // list object counts as chosen.
        if (meeting !== chosen) {
            b.infoView.text = ""
            b.actionView.visibility = View.GONE
            b.root.findViewById<View>(R.id.btn_poll).visibility = View.GONE
        }
    }

    override fun onGetMemberState(code: Int, message: String, list: List<MemberState>?) {
        // A failed request shows the message and leaves the earlier info and buttons as they were.
        if (!isResponseCodeSuccess(code)) {
            showMessage(message)
            return
        }
        // A null list counts as empty, which gives a header of 0 of 0.
        val members = list.orEmpty()
        val b = binding ?: return
        // The header counts members with state 1 against all members, so states 1, 0, 1 give 2 of
        // 3. One row per member follows, marked joined or absent.
        b.infoView.text = (listOf(getString(R.string.meeting_members, members.count { it.state == 1 }, members.size)) +
            members.map {
                getString(R.string.meeting_member_row, it.fullName,
                    getString(if (it.state == 1) R.string.meeting_member_joined else R.string.meeting_member_absent))
            }).joinToString("\n")
        // Member state arrives only for a chosen meeting, so the roll-call button appears; the
        // poll button appears only when the chosen meeting has a pollId.
        b.actionView.visibility = View.VISIBLE
        b.root.findViewById<View>(R.id.btn_poll).visibility = if (chosen?.pollId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onAddMemberState(code: Int, messae: String, addMemberResponseModel: AddMemberResponseModel?) {
        // The message shows whatever the result; on success the member state is fetched again, so
        // the list reflects the new roll call.
        showMessage(messae)
        val meeting = chosen ?: return
        if (isResponseCodeSuccess(code)) presenter.getMemberState(meeting.scheduleId, meetingActivity.userMeeting?.scUnitMapId.orEmpty())
    }

    override fun onGetPollInfor(code: Int, message: String, pollModel: PollModel?) {
        // Opening the dialog needs both a success code and a poll.
        if (!isResponseCodeSuccess(code) || pollModel == null) {
            showMessage(message)
            return
        }
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        PollDialogFragment.newInstance(pollModel).show(childFragmentManager, "PollDialogFragment")
    }

    override fun onSubmitPoll(code: Int, messae: String, result: JsonObject?) {
    }
}
