/*
 * Enumerates navigation destinations, each carrying a lowercase, hyphenated string key in value.
 */
package unnamed;

public enum NavigationTarget {
    WATCHING("watching"),
    WATCHED("watched"),
    MY_LIST_CHANNEL("mylist-channel"),
    WATCH_LATER("watch-later"),
    SETTING("setting"),
    SEARCH("search"),
    SUPPORT_PACKAGE("support-package"),
    PROFILE("profile"),
    REMOTE("remote"),
    NOTIFY("notify"),
    /**
     * Its key is "watching-service", not the constant name lowercased, so keys cannot be derived
     * from names.
     */
    WATCHING_IN_SERVICE("watching-service"),
    PLAYLIST("playlist"),
    LIVESCORE("livescore"),
    SETUP_GALAXY("setup-galaxy"),
    MORE_RECOMMEND("more-recommend"),
    SUPPORT_OLD("support-0");

    public final String value;

    private NavigationTarget(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Builds a fresh array in declaration order on each call, so a caller may change it without
     * affecting others.
     */
    public static final NavigationTarget[] allValues() {
        return new NavigationTarget[]{WATCHING, WATCHED, MY_LIST_CHANNEL, WATCH_LATER, SETTING, SEARCH, SUPPORT_PACKAGE, PROFILE, REMOTE, NOTIFY, WATCHING_IN_SERVICE, PLAYLIST, LIVESCORE, SETUP_GALAXY, MORE_RECOMMEND, SUPPORT_OLD};
    }
}
