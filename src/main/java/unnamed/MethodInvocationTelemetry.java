/*
 * Decides whether a call tracked through ClientConnection should be recorded as method-invocation
 * telemetry and, once its task finishes, logs its outcome and timing. create checks the client
 * flag, the global RootTelemetryConfiguration from TelemetryManager and, for a connected client,
 * the per-connection configuration. It returns null to skip logging; otherwise it stamps start
 * times and bumps the connection's invocation count. onComplete repeats these checks, turns the
 * task result into status and error codes, measures elapsed time and passes a MethodInvocation
 * with batching settings to logMethodInvocation. resolveConfiguration holds the shared rules for
 * allow and disallow lists and the per-connection cap.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class MethodInvocationTelemetry implements OnCompleteListener {
    public final ClientConnection client;
    public final int clientId;
    public final ClientKey key;
    /**
     * Both start fields are 0 when timing was off at creation; onComplete treats startTimeMillis 0
     * as timing disabled.
     */
    public final long startElapsedRealtime;
    public final long startTimeMillis;

    public static MethodInvocationTelemetry create(final ClientConnection clientConnection, final int methodKey, final ClientKey clientKey) {
        final RootTelemetryConfiguration config;
        // Returns null when the client does not log telemetry, or when a root configuration exists
        // with invocation telemetry off; a missing root configuration does not block logging.
        if (!clientConnection.shouldLogTelemetry() || (config = TelemetryManager.getInstance().getConfig()) != null && !config.getMethodInvocationTelemetryEnabled()) {
            return null;
        }
        boolean timingEnabled;
        if (config == null) {
            timingEnabled = true;
        } else {
            timingEnabled = config.getMethodTimingTelemetryEnabled();
            final ConnectionHolder connectionHolder = clientConnection.getConnection(clientKey);
            if (connectionHolder != null) {
                // A known connection whose client is not a ConnectionInfo is never logged; an
                // unknown connection falls through with the root timing flag.
                if (!(connectionHolder.getClient() instanceof ConnectionInfo)) {
                    return null;
                }
                final ConnectionInfo connectionInfo = (ConnectionInfo) connectionHolder.getClient();
                // Per-connection rules apply only once the client has connection info and is no
                // longer connecting.
                if (connectionInfo.hasConnectionInfo() && !connectionInfo.isConnecting()) {
                    final ConnectionTelemetryConfiguration resolveConfiguration = resolveConfiguration(connectionHolder, connectionInfo, methodKey);
                    if (resolveConfiguration == null) {
                        return null;
                    }
                    // Counting here uses up one of the connection's logging slots, which
                    // resolveConfiguration compares with its maximum.
                    connectionHolder.incrementInvocationCount();
                    timingEnabled = resolveConfiguration.getMethodTimingTelemetryEnabled();
                }
            }
        }
        long currentTimeMillis;
        if (timingEnabled) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            currentTimeMillis = 0L;
        }
        long elapsedRealtime = 0L;
        if (timingEnabled) {
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        // The methodKey argument is stored in the clientId field and later reused as the method
        // key.
        return new MethodInvocationTelemetry(clientConnection, methodKey, clientKey, currentTimeMillis, elapsedRealtime, null, null);
    }

    public static ConnectionTelemetryConfiguration resolveConfiguration(final ConnectionHolder connectionHolder, final ConnectionInfo connectionInfo, final int methodKey) {
        final ConnectionTelemetryConfiguration telemetryConfiguration = connectionInfo.getTelemetryConfiguration();
        if (telemetryConfiguration == null || !telemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
            return null;
        }
        // An allowlist, when present, decides alone: the key must be in it, and any disallowlist
        // is ignored. Only without an allowlist does a disallowlist entry reject the key.
        final int[] methodInvocationMethodKeyAllowlist = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
        if (methodInvocationMethodKeyAllowlist == null) {
            final int[] methodInvocationMethodKeyDisallowlist = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
            if (methodInvocationMethodKeyDisallowlist != null && ArrayUtils.contains(methodInvocationMethodKeyDisallowlist, methodKey)) {
                return null;
            }
        }
        else if (!ArrayUtils.contains(methodInvocationMethodKeyAllowlist, methodKey)) {
            return null;
        }
        // Caps logged invocations per connection, e.g. with a maximum of 3 the counts 0 to 2 pass
        // and 3 returns null.
        if (connectionHolder.getInvocationCount() < telemetryConfiguration.getMaxMethodInvocationsLogged()) {
            return telemetryConfiguration;
        }
        return null;
    }

    @Override
    public final void onComplete(final Task task) {
        if (!this.client.shouldLogTelemetry()) {
            return;
        }
        final RootTelemetryConfiguration config = TelemetryManager.getInstance().getConfig();
        if (config != null && !config.getMethodInvocationTelemetryEnabled()) {
            return;
        }
        final ConnectionHolder connectionHolder = this.client.getConnection(this.key);
        // Nothing is logged unless the connection is known and its client is a ConnectionInfo.
        if (connectionHolder != null && connectionHolder.getClient() instanceof ConnectionInfo) {
            final ConnectionInfo connectionInfo = (ConnectionInfo) connectionHolder.getClient();
            boolean timingEnabled = false;
            // Timing is on only if create stamped a start time.
            if (this.startTimeMillis > 0L) {
                timingEnabled = true;
            }
            final int gCoreServiceId = connectionInfo.getGCoreServiceId();
            int version;
            int batchPeriodMillis;
            int maxMethodInvocations;
            if (config != null) {
                timingEnabled &= config.getMethodTimingTelemetryEnabled();
                batchPeriodMillis = config.getBatchPeriodMillis();
                maxMethodInvocations = config.getMaxMethodInvocationsInBatch();
                version = config.getVersion();
                // For a connected client the per-connection settings replace the timing flag and
                // maximum, while version and batch period stay from the root configuration.
                if (connectionInfo.hasConnectionInfo() && !connectionInfo.isConnecting()) {
                    final ConnectionTelemetryConfiguration telemetryConfiguration = resolveConfiguration(connectionHolder, connectionInfo, this.clientId);
                    if (telemetryConfiguration == null) {
                        return;
                    }
                    timingEnabled = telemetryConfiguration.getMethodTimingTelemetryEnabled() && this.startTimeMillis > 0L;
                    maxMethodInvocations = telemetryConfiguration.getMaxMethodInvocationsLogged();
                }
            }
            else {
                // Without a root configuration, fixed defaults are used: version 0, a 5000 ms
                // batch period and 100 invocations per batch.
                version = 0;
                batchPeriodMillis = 5000;
                maxMethodInvocations = 100;
            }
            int statusCode;
            int errorCode;
            if (task.isSuccessful()) {
                statusCode = 0;
                errorCode = 0;
            }
            else if (task.isCanceled()) {
                statusCode = 100;
                errorCode = -1;
            }
            else {
                final Exception exception = task.getException();
                if (exception instanceof StatusException) {
                    final Status status = ((StatusException) exception).getStatus();
                    statusCode = status.getStatusCode();
                    final ConnectionResult connectionResult = status.getConnectionResult();
                    // A status without a connection result also reports error code -1.
                    if (connectionResult == null) {
                        errorCode = -1;
                    }
                    else {
                        errorCode = connectionResult.getErrorCode();
                    }
                }
                else {
                    statusCode = 101;
                    errorCode = -1;
                }
            }
            long startMillis;
            long endMillis;
            int elapsedMillis;
            if (timingEnabled) {
                startMillis = this.startTimeMillis;
                endMillis = System.currentTimeMillis();
                // Duration uses the monotonic elapsed-realtime clock, so wall-clock changes do not
                // affect it; e.g. started at 5000 and now 5320 gives 320. The result is narrowed
                // to int.
                elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedRealtime);
            }
            else {
                startMillis = 0L;
                endMillis = 0L;
                elapsedMillis = -1;
            }
            this.client.logMethodInvocation(new MethodInvocation(this.clientId, statusCode, errorCode, startMillis, endMillis, null, null, gCoreServiceId, elapsedMillis), version, batchPeriodMillis, maxMethodInvocations);
        }
    }

    public MethodInvocationTelemetry(final ClientConnection client, final int clientId, final ClientKey key, final long startTimeMillis, final long startElapsedRealtime, final String firstTag, final String secondTag) {
        this.client = client;
        this.clientId = clientId;
        this.key = key;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }
}
