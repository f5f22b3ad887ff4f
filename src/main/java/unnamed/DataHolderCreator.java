/*
 * Rebuilds a DataHolder from a Parcel laid out as a bounded object of tagged fields. The loop
 * reads each field header, dispatches on its id and stores the value. Fields that never appear
 * keep their defaults: null arrays and bundle, and zero codes. After the end check the holder is
 * constructed, zad() is called on it, and it is returned.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        int statusCode = 0;
        int versionCode = 0;
        // The loop runs until the parcel position reaches the end offset taken from the object
        // header.
        while (parcel.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            // Field ids map as follows: 1 is a string array, 2 a CursorWindow array, 3 the status
            // code, 4 a Bundle and 1000 the version code. Any other id is skipped, so extra fields
            // do not stop the read.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 1000) {
                                ParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                versionCode = ParcelReader.readInt(parcel, readHeader);
                            }
                        } else {
                            bundle = ParcelReader.createBundle(parcel, readHeader);
                        }
                    } else {
                        statusCode = ParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    windows = ParcelReader.createTypedArray(parcel, readHeader, CursorWindow.CREATOR);
                }
            } else {
                columns = ParcelReader.createStringArray(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
        dataHolder.zad();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
