/*
 * Rebuilds a GoogleSignInOptions from a Parcel written as a sequence of tagged fields. The object
 * header gives the end position, and the loop reads one field header after another until the
 * parcel position reaches it. Each header's field id picks which local the value goes into. Ids 1
 * to 10 are known, and any other id is skipped, so unknown fields do not stop the read.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator<GoogleSignInOptions> {
    @Override
    public final GoogleSignInOptions[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }

    @Override
    public final GoogleSignInOptions createFromParcel(Parcel parcel) {
        // The returned value is used as the end position of this object's data; both the loop
        // bound and the final end check rely on it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        ArrayList<Scope> scopes = null;
        Account account = null;
        String firstString = null;
        String secondString = null;
        ArrayList<GoogleSignInOptionsExtensionParcelable> extensions = null;
        String thirdString = null;
        // Fields missing from the parcel keep these defaults: 0 for the version, null for lists,
        // account and strings, and false for the three flags.
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = ParcelReader.readHeader(parcel);
            // For example, a header whose field id is 7 fills firstString, and one with id 9 fills
            // the extensions list.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    extensions = ParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                // An unrecognised id has its payload skipped so that the next header is read from
                // the right position.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position the header gave.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow the field ids: version (1), scopes (2), account (3), the flags (4
        // to 6), the strings (7 and 8), extensions (9) and the last string (10).
        return new GoogleSignInOptions(version, scopes, account, firstFlag, secondFlag, thirdFlag, firstString, secondString, extensions, thirdString);
    }
}
