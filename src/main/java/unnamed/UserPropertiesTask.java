/*
 * Runnable that asks a remote measurement service for user properties matching an origin and name
 * prefix, converts them into a Bundle and delivers a Bundle to the callback from its finally
 * block. The callback therefore fires on success, when the service is unavailable and after a
 * RemoteException; in the failure cases it gets the empty Bundle created first.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public final class UserPropertiesTask implements Runnable {
    public final MeasurementService2 service;
    public final String origin;
    public final String namePrefix;
    public final zzq appInfo;
    public final boolean includeInternal;
    public final ResultCallback2 callback;

    public UserPropertiesTask(MeasurementService2 measurementService, String origin, String namePrefix, zzq appInfo, boolean includeInternal, ResultCallback2 resultCallback) {
        this.service = measurementService;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            MeasurementService2 measurementService = this.service;
            IMeasurementService remoteService = MeasurementService2.getService(measurementService);
            if (remoteService == null) {
                // Reports the failure with origin and prefix, then returns; the finally block
                // still passes the empty bundle on.
                measurementService.runtime.zzaA().zzd().zzc("Failed to get user properties; not connected to service", this.origin, this.namePrefix);
                return;
            }
            // appInfo must be non-null before the remote query.
            Preconditions2.checkNotNull(this.appInfo);
            List<zzlk> properties = remoteService.queryUserProperties(this.origin, this.namePrefix, this.includeInternal, this.appInfo);
            Bundle result = new Bundle();
            if (properties != null) {
                // For each property the first non-null of j, i and l decides whether a String,
                // long or double is stored under key g; a property with all three null is skipped,
                // and a later property with the same key overwrites an earlier one.
                for (zzlk property : properties) {
                    String str = property.j;
                    if (str != null) {
                        result.putString(property.g, str);
                    } else {
                        Long l = property.i;
                        if (l != null) {
                            result.putLong(property.g, l.longValue());
                        } else {
                            Double d = property.l;
                            if (d != null) {
                                result.putDouble(property.g, d.doubleValue());
                            }
                        }
                    }
                }
            }
            // Only a fully read result is handed to the callback
            bundle = result;
            // Called only after a successful query.
            MeasurementService2.onServiceResponse(measurementService);
        } catch (RemoteException e) {
            this.service.runtime.zzaA().zzd().zzc("Failed to get user properties; remote exception", this.origin, e);
        } finally {
            this.service.runtime.zzv().zzS(this.callback, bundle);
        }
    }
}
