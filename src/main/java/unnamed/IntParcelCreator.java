/*
 * Rebuilds a zzaj from a Parcel by reading field headers up to the object's end position. Field 1
 * is kept as an int and any other field is skipped; if field 1 is absent, the value is 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzaj;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = l06.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = l06.readHeader(parcel);
            if (l06.getFieldId(readHeader) != 1) {
                l06.skipUnknownField(parcel, readHeader);
            } else {
                // If field 1 appears more than once, the later value wins.
                i = l06.readInt(parcel, readHeader);
            }
        }
        l06.ensureAtEnd(parcel, validateObjectHeader);
        return new zzaj(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaj[i];
    }
}
