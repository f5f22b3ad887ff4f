/*
 * Gathers launch settings for a measurement request. The constructor keeps the application context
 * and launch time and, when settings are given, copies their fields. Without settings, enabled
 * stays true, configTimestamp stays 0 and the other fields stay null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcl;

public final class RequestItem {

    public final Long launchTime;
    public final Context appContext;
    public zzcl remoteSettings;
    public String firebaseAppId;
    public String appInstanceId;
    public String packageId;
    public boolean enabled = true;
    public long configTimestamp;
    public String measurementId;
    public Boolean dataCollectionDefault;

    public RequestItem(Context context, zzcl settings, Long launchTime)
    {
        Preconditions2.checkNotNull(context);
        // Only the application context is stored, never the passed-in context itself, and both are
        // null-checked.
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.launchTime = launchTime;
        if (settings != null) {
            this.remoteSettings = settings;
            this.appInstanceId = settings.k;
            this.firebaseAppId = settings.j;
            this.packageId = settings.i;
            this.enabled = settings.h;
            this.configTimestamp = settings.g;
            this.measurementId = settings.m;
            Bundle bundle = settings.l;
            // dataCollectionDefault stays null when there is no bundle; when there is one, a
            // missing key gives true.
            if (bundle != null) {
                this.dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
