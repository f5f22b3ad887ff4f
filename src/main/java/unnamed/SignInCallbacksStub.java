/*
 * Binder stub for sign-in callbacks that reads each incoming transaction by its code. Only the
 * code 8 response reaches the subclass, through zab. For the other known codes the payload is
 * still unparceled, then dropped. Unknown codes return false and write no reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends q38 implements l58 {
   public SignInCallbacksStub() {
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   @Override
   public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only code 8 is forwarded; the other payloads are read and discarded
      switch (code) {
         case 3: {
            // Both parcelables are read in order, matching how the sender writes them, even though
            // neither is used.
            ConnectionResult connectionResult = (ConnectionResult) m48.zaa(data, ConnectionResult.CREATOR);
            zaa result = (zaa) m48.zaa(data, zaa.CREATOR);
            m48.zab(data);
            break;
         }
         case 4: {
            Status status = (Status) m48.zaa(data, Status.CREATOR);
            m48.zab(data);
            break;
         }
         case 6: {
            Status status = (Status) m48.zaa(data, Status.CREATOR);
            m48.zab(data);
            break;
         }
         case 7: {
            Status status = (Status) m48.zaa(data, Status.CREATOR);
            GoogleSignInAccount account = (GoogleSignInAccount) m48.zaa(data, GoogleSignInAccount.CREATOR);
            m48.zab(data);
            break;
         }
         case 8: {
            zak response = (zak) m48.zaa(data, zak.CREATOR);
            m48.zab(data);
            // zab runs only after the whole payload has been read.
            this.zab(response);
            break;
         }
         case 9: {
            zag result = (zag) m48.zaa(data, zag.CREATOR);
            m48.zab(data);
            break;
         }
         default:
            return false;
      }

      // Every handled code, including those whose payload is dropped, writes a no-exception reply
      // and returns true.
      reply.writeNoException();
      return true;
   }
}
