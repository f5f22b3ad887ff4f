/*
 * Client-side binder proxy that asks a remote install-referrer service for referrer data carried
 * in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BaseProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override // unnamed.InstallReferrerService
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(data, bundle);
        // Sends transaction 1 and rethrows any remote exception before the reply is read.
        Parcel reply = transactAndReadException(1, data);
        Bundle bundle2 = (Bundle) ParcelCodec.createParcelable(reply, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been unmarshalled from it.
        reply.recycle();
        return bundle2;
    }
}
