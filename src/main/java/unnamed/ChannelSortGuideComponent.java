/*
 * Component contract with one method taking a GuideFragment2 to inject into.
 */
package unnamed;

public interface ChannelSortGuideComponent {

    void injectChannelSortGuideFragment(GuideFragment2 guideFragment);
}
