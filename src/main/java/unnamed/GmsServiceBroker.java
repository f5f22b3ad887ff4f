/*
 * Binder interface that requests a service by passing callbacks and a GetServiceRequest.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GmsServiceBroker extends IInterface {
  public void getService(GmsCallbacks
       callback, GetServiceRequest request)
      throws RemoteException;
}
