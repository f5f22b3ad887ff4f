/*
 * Rebuilds a zzac object from a Parcel that was written as a run of tagged fields.
 * createFromParcel reads the object header to learn where the object ends. It then reads one field
 * header at a time, switches on its field id and keeps each value in a local. Any field missing
 * from the parcel stays null, zero or false. At the end position, every value goes to the zzac
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator for typed arrays; the elements start out null.
        return new zzac[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the data position where this object ends, and it bounds the loop
        // below.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        zzlk property = null;
        String thirdString = null;
        zzau firstEvent = null;
        zzau secondEvent = null;
        zzau thirdEvent = null;
        long firstLong = 0;
        long secondLong = 0;
        long thirdLong = 0;
        boolean flag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    firstString = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    secondString = ParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    property = ParcelReader.createParcelable(parcel, readHeader, zzlk.CREATOR);
                    break;
                case 5:
                    firstLong = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    thirdString = ParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    firstEvent = ParcelReader.createParcelable(parcel, readHeader, zzau.CREATOR);
                    break;
                case 9:
                    secondLong = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    secondEvent = ParcelReader.createParcelable(parcel, readHeader, zzau.CREATOR);
                    break;
                case 11:
                    thirdLong = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    thirdEvent = ParcelReader.createParcelable(parcel, readHeader, zzau.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, so a parcel with
                    // extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the reads stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field id order, from 2 through 12.
        return new zzac(firstString, secondString, property, firstLong, flag, thirdString, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }
}
