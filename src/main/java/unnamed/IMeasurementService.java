/*
 * Declares a binder interface, since it extends IInterface, for a remote measurement service. Its
 * calls send event data for an app or a package, store entries, bundles and items, and read lists
 * of entries with or without a boolean flag. Others register, reset, refresh or update an app, or
 * encode data to bytes. Every method declares RemoteException, so each caller must handle an
 * unreachable or dead remote process.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface IMeasurementService extends IInterface {
    String getAppValue(zzq app) throws RemoteException;

    /**
     * Returns a raw List, so the caller must cast each element; the element type is not declared.
     */
    List getAppEntries(zzq app, boolean flag) throws RemoteException;

    List getEntriesForApp(String first, String second, zzq app) throws RemoteException;

    List getEntries(String first, String second, String third) throws RemoteException;

    List getFilteredEntriesForApp(String first, String second, boolean flag, zzq app) throws RemoteException;

    List getFilteredEntries(String first, String second, String third, boolean flag) throws RemoteException;

    void registerApp(zzq app) throws RemoteException;

    void sendForApp(zzau data, zzq app) throws RemoteException;

    void sendForPackage(zzau data, String first, String second) throws RemoteException;

    void resetApp(zzq app) throws RemoteException;

    void putEntryForApp(zzac entry, zzq app) throws RemoteException;

    void putEntry(zzac entry) throws RemoteException;

    void refreshApp(zzq app) throws RemoteException;

    void record(long time, String first, String second, String third) throws RemoteException;

    void putBundleForApp(Bundle bundle, zzq app) throws RemoteException;

    void updateApp(zzq app) throws RemoteException;

    void putItemForApp(zzlk item, zzq app) throws RemoteException;

    byte[] encodeForPackage(zzau data, String name) throws RemoteException;
}
