/*
 * Client-side proxy for a remote binder service. Each method takes a parcel from the base class,
 * sends it under its own fixed transaction code, reads one value from the reply and recycles the
 * reply before it returns. Any failure of the remote call surfaces as a RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteBinderProxy implements AdvertisingIdService {

  public AdvertisingIdServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final boolean isLimitAdTrackingEnabled() throws RemoteException {
    Parcel data = obtainParcel();
    Parcel reply = transact(6, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean setOptOutEnabled(boolean enabled) throws RemoteException {
    Parcel data = obtainParcel();
    // Always sends true, whatever the argument is.
    ParcelUtils.writeBoolean(data, true);
    Parcel reply = transact(2, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel data = obtainParcel();
    Parcel reply = transact(1, data);
    // A null string written by the service comes back here as null, because Parcel.readString
    // returns null for a null entry.
    String result = reply.readString();
    reply.recycle();
    return result;
  }
}
