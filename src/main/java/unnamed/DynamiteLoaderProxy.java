/*
 * Client-side proxy that marshals calls to the named binder interface. Each method writes the
 * interface token, the first wrapper's binder, the string, the int and the second wrapper. It then
 * sends the transaction and turns the returned binder into an IObjectWrapper. The two methods
 * differ only in transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModule(IObjectWrapper wrapper, String str, int i, IObjectWrapper otherWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeStrongInterface(data, otherWrapper);
        // Uses transaction code 2. The reply is recycled right after its binder is read, so the
        // result keeps no hold on the parcel.
        Parcel reply = transactAndReadException(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper wrapper, String str, int i, IObjectWrapper otherWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeStrongInterface(data, otherWrapper);
        // Uses transaction code 3, with the same argument order as loadModule.
        Parcel reply = transactAndReadException(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

}
