/*
 * Builds a user-agent string of name/version tokens from a set of library versions obtained from a
 * service locator. The base part is computed once at construction, while getUserAgent reads the
 * platform's versions on every call and appends them.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
    public final String userAgentBase;
    public final PlatformInfo platformInfo;

    public UserAgentProvider(Set<LibraryVersion> libraryVersions, PlatformInfo platformInfo) {
        userAgentBase = buildUserAgent(libraryVersions);
        this.platformInfo = platformInfo;
    }

    /**
     * Registers a component that depends on the set of LibraryVersion entries and is built through
     * create.
     */
    public static ComponentBuilder2<UserAgentSource> component() {
        return ComponentBuilder2.builder(UserAgentSource.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(locator -> create(locator))
                .build();
    }

    public static UserAgentSource create(ServiceLocator locator) {
        // get the set of LibraryVersions from the locator
        Set<LibraryVersion> libraryVersions = locator.setOf(LibraryVersion.class);

        // return a new UserAgentProvider instance with this set
        return new UserAgentProvider(libraryVersions, PlatformInfo.getInstance());
    }

    /**
     * Tokens are name/version joined by single spaces with no trailing space, e.g. a 1 and b 2
     * give "a/1 b/2"; order follows the set's iterator, and an empty set gives an empty string.
     */
    public static String buildUserAgent(Set<LibraryVersion> libraryVersions) {
        // Build the user agent string.
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> versions = libraryVersions.iterator(); versions.hasNext(); ) {
            LibraryVersion libVersion = versions.next();
            sb.append(libVersion.getLibraryName()).append('/').append(libVersion.getVersion());
            if (versions.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // With no platform versions the base is returned alone, so no trailing space is added.
        if (platformInfo.getLibraryVersions().isEmpty()) {
            return userAgentBase;
        }
        return userAgentBase + " " + buildUserAgent(platformInfo.getLibraryVersions());
    }
}
