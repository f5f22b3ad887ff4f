package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

/**
 * Base stub implementation of appset.internal.IAppSetIdCallback. The subclass is responsible
 * for implementing the action in {@link #onAppSetIdResult}.
 */
public abstract class AppSetIdCallbackStub extends RemoteBinderStub
    implements AppSetIdCallbackListener {

  /**
   * Creates the stub.
   */
  public AppSetIdCallbackStub() {
    // The descriptor must match the interface name the remote side uses.
    super("com.google.android.gms.appset.internal.IAppSetIdCallback");
  }

  @Override
  public final boolean handleTransaction(
      int code, Parcel parcel, Parcel out, int flags) throws RemoteException {
    // Only code 1 is handled: a Status followed by app set info, read in that order. Other codes
    // return false, meaning the transaction was not handled.
    switch (code) {
      case 1:
        Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
        zzc appSetInfo = ParcelHelper.readParcelable(parcel, zzc.CREATOR);
        onAppSetIdResult(status, appSetInfo);
        return true;

      default:
        return false;
    }
  }
}
