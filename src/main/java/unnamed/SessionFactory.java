/*
 * Holds a context and two Clock values and passes them, with a caller-supplied string, to
 * Session.create to build each new session.
 */
package unnamed;

import android.content.Context;

public class SessionFactory {

    public final Context context;
    public final Clock primaryCache;
    public final Clock secondaryCache;

    public SessionFactory(Context context, Clock primaryCache, Clock secondaryCache) {
        this.context = context;
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
    }


    public Session createSession(String s2) {
        return Session.create(context, primaryCache, secondaryCache, s2);
    }
}
