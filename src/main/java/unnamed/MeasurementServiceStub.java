/*
 * Decodes incoming Binder transactions for the measurement service interface and routes each one
 * to an abstract handler. dispatchTransaction switches on the transaction code and reads the
 * arguments from the data Parcel in a fixed order. It then checks the parcel once every read is
 * done, calls the handler, and writes the no-exception marker to the reply, followed by any return
 * value. A code without a case returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public abstract class MeasurementServiceStub extends BinderStub implements IMeasurementService {
   public MeasurementServiceStub() {
      super("com.google.android.gms.measurement.internal.IMeasurementService");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes 3 and 8 have no case and fall to default, like any other unlisted code.
      switch(code) {
      case 1: {
         // Arguments are read in the exact order the caller wrote them; swapping two reads would
         // misparse every later field.
         zzau event = (zzau)ParcelHelper.createTypedObject(data, zzau.CREATOR);
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         // Called after the last read and before the handler, so any check on leftover data
         // happens before the handler can run.
         ParcelHelper.enforceNoDataAvail(data);
         this.logEvent(event, app);
         // A RemoteException or runtime exception thrown by the handler propagates before this
         // line, so nothing is written to the reply.
         reply.writeNoException();
         return true;
      }
      case 2: {
         zzlk property = (zzlk)ParcelHelper.createTypedObject(data, zzlk.CREATOR);
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.setUserProperty(property, app);
         reply.writeNoException();
         return true;
      }
      case 4: {
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.initialize(app);
         reply.writeNoException();
         return true;
      }
      case 5: {
         zzau event = (zzau)ParcelHelper.createTypedObject(data, zzau.CREATOR);
         // Both strings come from readString, so either may be null if the sender wrote null.
         String first = data.readString();
         String second = data.readString();
         ParcelHelper.enforceNoDataAvail(data);
         this.logEventWithAppId(event, first, second);
         reply.writeNoException();
         return true;
      }
      case 6: {
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.activate(app);
         reply.writeNoException();
         return true;
      }
      case 7: {
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         boolean flag = ParcelHelper.readBoolean(data);
         ParcelHelper.enforceNoDataAvail(data);
         List result = this.getUserProperties(app, flag);
         reply.writeNoException();
         // The no-exception marker must come before the result so the client can read the status
         // before it reads the list.
         reply.writeTypedList(result);
         return true;
      }
      case 9: {
         zzau event = (zzau)ParcelHelper.createTypedObject(data, zzau.CREATOR);
         String first = data.readString();
         ParcelHelper.enforceNoDataAvail(data);
         byte[] bytes = this.logEventForBytes(event, first);
         reply.writeNoException();
         // writeByteArray writes the length ahead of the bytes and encodes null, so the client
         // reads back exactly what the handler returned.
         reply.writeByteArray(bytes);
         return true;
      }
      case 10: {
         // Unlike the other codes, this one carries no Parcelable: a long followed by three
         // strings.
         long time = data.readLong();
         String first = data.readString();
         String second = data.readString();
         String third = data.readString();
         ParcelHelper.enforceNoDataAvail(data);
         this.logEventAtTime(time, first, second, third);
         reply.writeNoException();
         return true;
      }
      case 11: {
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         String instanceId = this.getAppInstanceId(app);
         reply.writeNoException();
         // The id is written after the status marker; writeString accepts null.
         reply.writeString(instanceId);
         return true;
      }
      case 12: {
         zzac conditionalProperty = (zzac)ParcelHelper.createTypedObject(data, zzac.CREATOR);
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.setConditionalUserProperty(conditionalProperty, app);
         reply.writeNoException();
         return true;
      }
      case 13: {
         zzac conditionalProperty = (zzac)ParcelHelper.createTypedObject(data, zzac.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.clearConditionalUserProperty(conditionalProperty);
         reply.writeNoException();
         return true;
      }
      case 14: {
         String first = data.readString();
         String second = data.readString();
         boolean flag = ParcelHelper.readBoolean(data);
         // Here the app descriptor comes last, after the two strings and the flag, unlike codes 1,
         // 2 and 12, where it follows the other Parcelable.
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         List result = this.queryUserProperties(first, second, flag, app);
         reply.writeNoException();
         reply.writeTypedList(result);
         return true;
      }
      case 15: {
         String first = data.readString();
         String second = data.readString();
         String third = data.readString();
         boolean flag = ParcelHelper.readBoolean(data);
         ParcelHelper.enforceNoDataAvail(data);
         List result = this.queryUserPropertiesFiltered(first, second, third, flag);
         reply.writeNoException();
         reply.writeTypedList(result);
         return true;
      }
      case 16: {
         String first = data.readString();
         String second = data.readString();
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         List result = this.queryConditionalUserProperties(first, second, app);
         reply.writeNoException();
         reply.writeTypedList(result);
         return true;
      }
      case 17: {
         String first = data.readString();
         String second = data.readString();
         String third = data.readString();
         ParcelHelper.enforceNoDataAvail(data);
         List result = this.getConditionalUserProperties(first, second, third);
         reply.writeNoException();
         reply.writeTypedList(result);
         return true;
      }
      case 18: {
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.resetAnalyticsData(app);
         reply.writeNoException();
         return true;
      }
      case 19: {
         // The Bundle is read with the same typed-object helper as the service's own Parcelables,
         // using Bundle.CREATOR.
         Bundle bundle = (Bundle)ParcelHelper.createTypedObject(data, Bundle.CREATOR);
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.setConsentBundle(bundle, app);
         reply.writeNoException();
         return true;
      }
      case 20: {
         zzq app = (zzq)ParcelHelper.createTypedObject(data, zzq.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.setDefaultEventParameters(app);
         reply.writeNoException();
         return true;
      }
      // Returning false reports the code as unhandled; nothing has been read from data or written
      // to reply.
      default:
         return false;
      }
   }
}
