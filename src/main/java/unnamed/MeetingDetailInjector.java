/*
 * Injection contract that fills the dependencies of a MeetingDetailFragment instance.
 */
package unnamed;

public interface MeetingDetailInjector {
    void injectVNPTMeetingDetailFragment(MeetingDetailFragment fragment);
}
