/*
 * Adds a decrypted rkey parameter to a URL. buildUrl Base64-decodes the model's encrypted data and
 * forms the key by joining keyPrefix with a string resource. decryptAES then runs AES/CFB without
 * padding, using a Base64-decoded IV. With no model the URL returns unchanged, and any decryption
 * exception is printed while the plain URL is kept.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.EncryptUrlModel

object UrlCipher {

    fun buildUrl(ctx: Context, url: String?, model: EncryptUrlModel?): String {

        val encrypted = model ?: return url.orEmpty()

        val data = Base64.decode(encrypted.encryptedData, Base64.DEFAULT)

        var urlTemp: String? = url

        try {
            val rkey = decryptAES(
                data,
                encrypted.keyPrefix + ctx.getString(R.string.text_private_key_decrypt_url),
                encrypted.ivText
            )
            if (!TextUtils.isEmpty(rkey))
                // Joined with an ampersand, so the URL should already carry a query string; an
                // empty result adds nothing.
                urlTemp += "&rkey=$rkey"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // the appended rkey is kept out of the log
        Logger2.d("UrlCipher", "decrypted URL: $url")
        return urlTemp.orEmpty()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun decryptAES(
        encrypted: ByteArray,
        key: String,
        ivText: String,
    ): String {

        val iv = Base64.decode(ivText, Base64.DEFAULT)
        val ivParameterSpec = IvParameterSpec(iv)
        // Key bytes use the default charset, and their count must be 16, 24 or 32, or init throws
        // InvalidKeyException.
        val skeySpec = SecretKeySpec(key.toByteArray(), "AES")

        val cipher = Cipher.getInstance("AES/CFB/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)
        val original = cipher.doFinal(encrypted)

        return String(original)
    }
}
