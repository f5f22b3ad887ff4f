/*
 * Contract for loading client metrics, counting dropped log events by reason and event type, and
 * resetting the metrics.
 */
package unnamed;

public interface ClientMetricsLogger {
    ClientMetrics loadClientMetrics();

    void recordLogEventDropped(long eventCount, LogEventDropped.Reason reason, String eventType);

    void resetClientMetrics();
}
