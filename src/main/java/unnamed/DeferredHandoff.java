/*
 * Carries the five arguments of one handoff so that it can be posted or queued as a Runnable and
 * run later. run passes them unchanged to the static SessionRestorer.dispatchHandoff, so the
 * fields set at construction are exactly what is dispatched.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredHandoff implements Runnable {
    public final SessionRestorer owner;
    public final Bundle args;
    public final ResultCallback startCallback;
    public final ResultCallback endCallback;
    public final long timestamp;

    public DeferredHandoff(SessionRestorer owner, Bundle bundle, ResultCallback startCb, ResultCallback endCb, long timestamp) {
        this.owner = owner;
        this.args = bundle;
        this.startCallback = startCb;
        this.endCallback = endCb;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SessionRestorer.dispatchHandoff(owner, args, startCallback, endCallback, timestamp);
    }
}
