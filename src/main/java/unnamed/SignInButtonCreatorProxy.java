/*
 * Binder proxy for the sign-in button creator interface. It marshals a wrapper and a config into a
 * parcel, sends transaction 2, and unwraps the returned binder as a t13.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

public final class SignInButtonCreatorProxy extends c38 {
   public SignInButtonCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
   }

   public final t13 createSignInButton(t13 wrapper, zax config) throws RemoteException {
      Parcel parcel = this.zaa();
      m48.zae(parcel, wrapper);
      m48.zad(parcel, config);
      parcel = this.zab(2, parcel);
      wrapper = t13.a.asInterface(parcel.readStrongBinder());
      // The reply parcel is recycled only after its binder has been read.
      parcel.recycle();
      return wrapper;
   }
}
