/*
 * Converts zzlk events to and from a Parcel as numbered fields and serves as the
 * Parcelable.Creator for zzlk. write puts fields 1 to 8 between a header start and a header
 * finish. createFromParcel reads fields by id up to the object's end position, so the order of
 * fields in the parcel does not matter. newArray supplies typed arrays for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzlk;

public final class EventParcelCreator implements Parcelable.Creator {
    public static void write(zzlk event, Parcel parcel, int i) {
        // The returned start position must be passed to finishObjectHeader once all fields are
        // written, so every field write has to sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, event.f);
        SafeParcelWriter.writeString(parcel, 2, event.g, false);
        SafeParcelWriter.writeLong(parcel, 3, event.h);
        SafeParcelWriter.writeLongObject(parcel, 4, event.i, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, event.j, false);
        SafeParcelWriter.writeString(parcel, 7, event.k, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, event.l, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        Float f = null;
        Long l = null;
        Double d = null;
        long j = 0;
        // Loops until the position reaches end. Fields that were not written keep the defaults
        // above (null, or 0 for the primitives), and ids this reader does not know are skipped
        // instead of failing.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 6 is read into str3 and field 7 into str2, and they reach the constructor in that
        // order.
        return new zzlk(i, str, j, l, f, str3, str2, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzlk[i];
    }
}
