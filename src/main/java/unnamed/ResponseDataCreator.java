/*
 * Rebuilds a zal from a Parcel of tagged fields. Field 1 is an int version code, field 2 a string,
 * and field 3 a typed list read with zam.CREATOR; other ids are skipped. Fields that never appear
 * stay zero or null. After the end check, the three values go to the zal constructor in that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        ArrayList arrayList = null;
        int versionCode = 0;
        // Reading stops at the end offset from the object header, so fields of a following object
        // are never consumed.
        while (parcel.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        arrayList = ParcelReader.createTypedList(parcel, readHeader, zam.CREATOR);
                    }
                } else {
                    str = ParcelReader.createString(parcel, readHeader);
                }
            } else {
                versionCode = ParcelReader.readInt(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zal(versionCode, str, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zal[i];
    }
}
