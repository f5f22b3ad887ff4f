/*
 * Abstract holder for a user agent and a list of date strings. The static create method returns a
 * ClientContextImpl built from both values.
 */
package unnamed;

import java.util.List;

public abstract class ClientContext {
    public static ClientContext create(String userAgent, List<String> usedDates) {
        return new ClientContextImpl(userAgent, usedDates);
    }

    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();

}
