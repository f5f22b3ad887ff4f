/*
 * Client-side Binder proxy for the ICertData interface. Each call sends a parcel from zza() with a
 * transaction code through zzB, reads a single reply value, and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BaseCommonProxy implements CertDataService {
   public CertDataProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.common.internal.ICertData");
   }

   @Override
   public final int zzc() throws RemoteException {
      // Transaction code 2 returns a single int.
      Parcel reply = this.zzB(2, this.zza());
      int value = reply.readInt();
      reply.recycle();
      return value;
   }

   @Override
   public final IObjectWrapper zzd() throws RemoteException {
      // Transaction code 1 returns a strong binder, which is wrapped as an IObjectWrapper.
      Parcel reply = this.zzB(1, this.zza());
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }
}
