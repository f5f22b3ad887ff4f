/*
 * Runnable that updates a measurement event on the frontend, then dispatches it with its timestamp
 * and cache flag. When a flag check passes, it also dispatches the change from that event to a
 * fallback event.
 */
package unnamed;

public final class EventUploadTask implements Runnable {
    public final boolean mFromCache;
    public final EventParams mEvent;
    public final EventParams mFallbackEvent;
    public final MeasurementFrontend mService;
    public final long mTimestamp;

    public EventUploadTask(MeasurementFrontend appMeasurementTaskService, EventParams eventParams, long nanoTime, boolean discardEvent, EventParams fallbackEvent) {
        mService = appMeasurementTaskService;
        mEvent = eventParams;
        mTimestamp = nanoTime;
        mFromCache = discardEvent;
        mFallbackEvent = fallbackEvent;
    }

    @Override
    public final void run() {
        // The service updates the event before dispatching it, so the dispatch sees the updated
        // state.
        mService.updateEvent(mEvent);
        MeasurementFrontend.dispatchEvent(mService, mEvent, mTimestamp, false, mFromCache);
        ConfigLoaderTask.zzc();
        if (mService.app.zzf().zzs(null, MeasurementFlags.fallbackEventFlag)) {
            MeasurementFrontend.dispatchEventChange(mService, mEvent, mFallbackEvent);
        }
    }
}
