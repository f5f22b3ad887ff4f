/*
 * Client-side base for a Binder interface. It builds request parcels stamped with the interface
 * descriptor and sends them through the remote binder, either returning the reply or discarding
 * it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface
{
    public final IBinder remote;
    public final String descriptor;

    /**
     * The caller writes arguments after the token, then hands the parcel to one of the transact
     * methods.
     */
    public final Parcel createRequestParcel()
    {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Takes ownership of data and recycles it on every path, so callers must not reuse it. The
     * caller owns the returned reply and must recycle it.
     */
    public final Parcel transactWithReply(int code, Parcel data)
    throws RemoteException
    {
        final Parcel reply = Parcel.obtain();
        try
        {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        }
        catch (RuntimeException e)
        {
            // The reply is freed here because the caller will never receive it.
            reply.recycle();
            throw e;
        }
        finally
        {
            data.recycle();
        }
        return reply;
    }

    public final void transactVoid(int code, Parcel data)
    throws RemoteException
    {
        final Parcel reply = Parcel.obtain();
        try
        {
            remote.transact(code, data, reply, 0);
            reply.readException();
        }
        finally
        {
            data.recycle();
            // Both parcels are recycled because nothing is returned.
            reply.recycle();
        }
    }

    public RemoteServiceProxy(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }
}
