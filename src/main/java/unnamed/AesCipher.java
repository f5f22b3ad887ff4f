/*
 * Decrypts Base64 text with AES in CBC mode and PKCS5 padding and returns the UTF-8 plaintext.
 * decrypt decodes the input, turns the key string into a fixed 16-byte key with keyToBytes, and
 * hands both to aesCbcDecrypt. Cipher failures reach the caller unchanged through sneakyThrow.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AesCipher {
    /**
     * Shared stateless instance; every call builds its own Cipher, so nothing carries over between
     * calls or threads.
     */
    public static final AesCipher INSTANCE = new AesCipher();

    public final byte[] aesCbcDecrypt(byte[] encrypted, byte[] keyBytes, byte[] ivBytes){
        try {
            Cipher localCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec localSecretKey = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec localIV = new IvParameterSpec(ivBytes);
            localCipher.init(Cipher.DECRYPT_MODE, localSecretKey, localIV);
            byte[] decrypted = localCipher.doFinal(encrypted);
            Intrinsics.checkNotNullExpressionValue(decrypted, "localCipher.doFinal(arr1)");
            return decrypted;
        }
        catch (Throwable thrown) {
            // Checked exceptions such as a bad padding or an invalid key leave the method
            // unwrapped, even though its signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always yields 16 bytes, the AES-128 key length: UTF-8 bytes beyond 16 are dropped and
     * shorter keys are padded with zeros, so "abc" gives its 3 bytes followed by 13 zero bytes.
     */
    public final byte[] keyToBytes(String key) {
        byte[] rVal = new byte[16];
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = key.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        System.arraycopy(bytes, 0, rVal, 0, RangesKt.coerceAtMost(bytes.length, 16));
        return rVal;
    }

    public final String decrypt(String value, String key) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(key, "key");
        byte[] decodedBytes;
        decodedBytes = Base64.decode(value, 0);
        byte[] kBytes = keyToBytes(key);
        Intrinsics.checkNotNullExpressionValue(decodedBytes, "valueByteArr");

        // the key bytes also serve as the IV
        byte[] dataEnc = aesCbcDecrypt(decodedBytes, kBytes, kBytes);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        String dataDec = new String(dataEnc, charset);
        return dataDec;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
