/*
 * Client-side Binder proxy for ISignInService that packs a request and a callbacks object into one
 * parcel and sends it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends BaseProxy {
   public SignInServiceProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
   }

   public final void zag(zai request, SignInCallbacks callbacks) throws RemoteException {
      Parcel data = this.zaa();
      // The request is written before the callbacks, and the service reads them in that order.
      ParcelHelper.zad(data, request);
      ParcelHelper.zae(data, callbacks);
      // Sends the parcel with transaction code 12.
      this.zac(12, data);
   }
}
