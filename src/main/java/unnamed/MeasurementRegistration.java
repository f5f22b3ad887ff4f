/*
 * Links an analytics logger to a connector listener: the constructor stores both, wraps itself in
 * a new measurement event listener and registers that on the logger right away. The static getter
 * returns the stored connector listener.
 */
package unnamed;

public final class MeasurementRegistration
{
    public final AnalyticsConnector.Listener listener;
    public final AnalyticsLogger measurementSource;
    public final MeasurementEventListener measurementListener;
    
    public MeasurementRegistration(final AnalyticsLogger measurementSource, final AnalyticsConnector.Listener listener) {
        this.listener = listener;
        this.measurementSource = measurementSource;
        this.measurementListener = new MeasurementEventListener(this);
        measurementSource.registerOnMeasurementEventListener(this.measurementListener);
    }

    public static AnalyticsConnector.Listener getListener(final MeasurementRegistration registration) {
        return registration.listener;
    }
}
