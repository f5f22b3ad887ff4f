/*
 * Computes a SHA-1 hash of an installed package's signing certificate.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class PackageSignatures {
    @Deprecated
    public static byte[] getPackageCertificateHashBytes(Context context, String str) throws PackageManager.NameNotFoundException {
        Signature[] signatureArr;
        // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package name throws
        // NameNotFoundException to the caller.
        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(str, 64);
        // Only a package with exactly one signature is hashed; null, empty or multiple signatures
        // give null.
        if (!((signatureArr = packageInfo.signatures) == null || signatureArr.length != 1)) {
            MessageDigest digest = getDigest("SHA1");
            if (digest != null) {
                return digest.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }

    public static MessageDigest getDigest(String str) {
        // Requests the algorithm up to two times and returns null if both attempts fail.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }
}
