/*
 * Runnable that looks up the current session ID and passes it to a callback. An ID is delivered
 * only when a feature flag is on, analytics storage consent is granted, the session has not timed
 * out and the stored ID is nonzero; in every other case the callback receives null.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionIdTask implements Runnable {
    public final MeasurementCallback mCallback;
    public final MeasurementFrontend mService;

    public SessionIdTask(MeasurementFrontend appMeasurementTaskService, MeasurementCallback callback) {
        mService = appMeasurementTaskService;
        mCallback = callback;
    }

    @Override
    public final void run() {
        MeasurementComponent component = mService.app.zzu();
        SessionConfigLoader.zzc();
        Long sessionId;
        if (component.app.zzf().zzs(null, MeasurementFlags.sessionIdFlag)) {
            if (!component.app.zzm().getConsentSettings().zzj(ConsentType.ANALYTICS_STORAGE)) {
                component.app.zzaA().zzl().zza("Analytics storage consent denied; will not get session id");
                sessionId = null;
            } else if (!component.app.zzm().hasSessionTimedOut(component.app.zzax().currentTimeMillis())
                    && component.app.zzm().sessionIdPref.zza() != 0L) {
                sessionId = component.app.zzm().sessionIdPref.zza();
            } else {
                sessionId = null;
            }
        } else {
            component.app.zzaA().zzl().zza("getSessionId has been disabled.");
            sessionId = null;
        }
        if (sessionId != null) {
            // A found ID goes through this call, and the return skips the null callback below.
            mService.app.zzv().zzV(mCallback, sessionId);
            return;
        }
        // A RemoteException from the callback is logged and not rethrown, so the task ends
        // normally.
        try {
            mCallback.zze(null);
        } catch (RemoteException e) {
            mService.app.zzaA().zzd().zzb("getSessionId failed with exception", e);
        }
    }
}
