package unnamed

/**
 * Base of the screens shown inside the VNPT meeting activity (VNPTMeetingActivity), such as the
 * meeting password screen.
 */
abstract class MeetingBaseFragment : BaseScreenFragment()
