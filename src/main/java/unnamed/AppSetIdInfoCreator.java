/*
 * Parcelable creator that rebuilds a zzc from a Parcel by walking its tagged fields up to the
 * object's end offset. Field 1 becomes the string and field 2 the int. Any other field id is
 * skipped, so extra fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

public final class AppSetIdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults kept if a field is absent: a null string and 0.
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
