/*
 * Holds a measurement source, a callback and a pending set. On construction it wraps itself in an
 * event listener and registers that listener with the source.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementHolder
{
    public final MeasurementEventListener eventListener;
    public final Set pending;
    public final MeasurementConnector.Listener callback;
    public final MeasurementSource measurementSource;
    
    public MeasurementHolder(final MeasurementSource measurementSource, final MeasurementConnector.Listener callback) {
        super();
        this.callback = callback;
        this.measurementSource = measurementSource;
        this.eventListener = new MeasurementEventListener(this);
        measurementSource.registerOnMeasurementEventListener(this.eventListener);
        this.pending = new HashSet();
    }
    
    /**
     * Static accessor for the holder's callback; a null holder throws NullPointerException.
     */
    public static MeasurementConnector.Listener getCallback(final MeasurementHolder holder) {
        return holder.callback;
    }
}
