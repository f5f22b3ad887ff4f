/*
 * Gathers stateless helpers for reading typed values out of Gson JsonObjects and argument Bundles,
 * for formatting times and dates, for normalizing text, and for turning number key codes into
 * digits. The JsonObject getters check that the key is present, and most of them also check the
 * value's kind, before reading; otherwise they return a default, an empty array or null. The
 * Fragment Bundle readers pass through to the Bundle extensions, which return the default when a
 * key is absent. A key code accepted by isNumberKeyCode maps through getCharacter to a digit that
 * appendCharacter can add to a CustomTextView. No state is shared, because each Gson,
 * SimpleDateFormat, Random and MessageDigest is created inside the call.
 */
@file:JvmName("CommonExtensionsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.KeyEvent.KEYCODE_0
import android.view.KeyEvent.KEYCODE_1
import android.view.KeyEvent.KEYCODE_2
import android.view.KeyEvent.KEYCODE_3
import android.view.KeyEvent.KEYCODE_4
import android.view.KeyEvent.KEYCODE_5
import android.view.KeyEvent.KEYCODE_6
import android.view.KeyEvent.KEYCODE_7
import android.view.KeyEvent.KEYCODE_8
import android.view.KeyEvent.KEYCODE_9
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.security.MessageDigest
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import vn.brivinia.mytvb2c.widget.CustomTextView

fun CustomTextView.appendCharacter(newCharacter: CharSequence) {
    this.text = this.text.toString() + newCharacter
}

/**
 * The TypeToken carries the full generic type, such as List<Foo>, which a plain Class cannot
 * express.
 */
fun <T> JsonElement.convert(returnType: TypeToken<T>): T {
    return Gson().fromJson(this, returnType.type)
}

fun CustomTextView.deleteLastCharacter() {
    this.text = this.text.toString().let {
        // Empty text stays empty; otherwise exactly one UTF-16 char is dropped.
        if (it.isNotEmpty()) it.substring(0, it.length - 1) else it
    }
}

fun String.extract(pattern: String): String {
    val pCode = Pattern.compile(pattern)
    val mMatcher = pCode.matcher(this)
    // Returns capture group 1 of the first match, so the pattern must contain at least one group
    // or group(1) throws.
    return if (mMatcher.find()) mMatcher.group(1) ?: "" else ""
}

fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int {
    // Returns -1 when no element matches.
    return this.indexOfFirst(predicate)
}

// Formats a number of seconds as "HHhMM"
fun String.formatHHmm(): String {
    if (TextUtils.isEmpty(this)) return this
    // A non-numeric string throws NumberFormatException here; only an empty string is returned
    // unchanged above.
    val seconds = this.toInt()
    // Example: "3725" gives minute = 62 % 60 = 2 and hour = 1, which formats as "01h02".
    val minute = seconds / 60 % 60
    val hour = seconds / 3600
    return if (hour == 0) {
        "00h${if (minute > 9) minute else "0$minute"}"
    } else {
        "${if (hour > 9) hour else "0$hour"}h${if (minute > 9) minute else "0$minute"}"
    }
}

fun JsonObject.getBoolean(key: String, defVal: Boolean = false): Boolean {
    // A JSON null is not a primitive, so it yields defVal; a string primitive is read as true only
    // when its text is "true", ignoring case.
    return if (this.has(key) && this[key].isJsonPrimitive) this[key].asBoolean else defVal
}

fun Fragment.getBooleanInArguments(key: String, defVal: Boolean = false): Boolean {
    return arguments?.getBoolean(key, defVal) ?: defVal
}

fun JsonObject.getDouble(key: String, defVal: Double = 0.0): Double {
    // Unlike the other getters, there is no primitive check, so the value is read whenever the key
    // exists.
    return if (this.has(key)) this[key].asDouble else defVal
}

fun JsonObject.getInt(key: String, defVal: Int = 0): Int {
    // A string primitive that does not parse as a number throws instead of returning defVal.
    return if (this.has(key) && this[key].isJsonPrimitive) this[key].asInt else defVal
}

fun Fragment.getIntInArguments(key: String, defVal: Int = 0): Int {
    return arguments?.getInt(key, defVal) ?: defVal
}

fun JsonObject.getJsonArr(key: String): JsonArray {
    return when {
        this.has(key) && this.get(key).isJsonArray -> this.get(key).asJsonArray
        else -> JsonArray()
    }
}

fun JsonObject.getJsonElement(key: String): JsonElement? {
    return when {
        // A key mapped to JSON null returns a JsonNull element, not Kotlin null.
        this.has(key) -> this.get(key)
        else -> null
    }
}

fun JsonObject.getJsonObj(key: String): JsonObject? {
    return when {
        this.has(key) && this.get(key).isJsonObject -> this.get(key).asJsonObject
        else -> null
    }
}

fun JsonObject.getLong(key: String, defVal: Long = 0): Long {
    return if (this.has(key) && this[key].isJsonPrimitive) this[key].asLong else defVal
}

fun <T : Parcelable> Bundle.getParcelableArrayListByKey(key: String, defVal: ArrayList<T>): ArrayList<T> {
    return if (this.containsKey(key)) {
        // A present key whose value is null also falls back to defVal.
        getParcelableArrayList<T>(key) ?: defVal
    } else {
        defVal
    }
}

fun <T : Parcelable> Bundle.getParcelableByKey(key: String): T? {
    return if (this.containsKey(key)) {
        getParcelable(key)
    } else {
        null
    }
}

fun JsonObject.getString(key: String, defVal: String = ""): String {
    return when {
        this.has(key) && this[key].isJsonPrimitive -> this[key].asString
        else -> defVal
    }
}

fun Activity.getStringFromIntent(key: String, defValue: String = ""): String {
    return this.intent?.getStringExtra(key) ?: defValue
}

fun Fragment.getStringInArguments(key: String, def: String = ""): String {
    return arguments?.getString(key, def) ?: def
}

fun isNumberKeyCode(keyCode: Int): Boolean {
    return mutableListOf(KEYCODE_0,
            KEYCODE_1,
            KEYCODE_2,
            KEYCODE_3,
            KEYCODE_4,
            KEYCODE_5,
            KEYCODE_6,
            KEYCODE_7,
            KEYCODE_8,
            KEYCODE_9
    ).contains(keyCode)
}

fun JsonObject.isPropertyNotNull(key: String): Boolean {
    // Objects and arrays count as not null; a primitive counts as not null unless its string form
    // is "null", so {"a":"null"} gives false and {"a":0} gives true.
    return this.has(key) && ((!this.get(key).isJsonNull && !this.get(key).isJsonPrimitive) || (this.get(key).isJsonPrimitive && this.get(key).asString != null && this.get(key).asString != "null"))
}

fun Context.openApp(uri: String, msgError: String) {
    try {
        // Throws NameNotFoundException when the package is not installed, which jumps to the catch
        // and shows msgError.
        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        val intent = packageManager.getLaunchIntentForPackage(uri)
        intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        startActivity(intent)
    } catch (e: Exception) {
        if (!TextUtils.isEmpty(msgError)) {
            Toast.makeText(this, msgError, Toast.LENGTH_SHORT).show()
        }
    }
}

fun String.removeVNCharacter(): String {
    // NFD splits each accented letter into a base letter plus combining marks, and the regex
    // deletes the marks: "Hà Nội" becomes "ha noi".
    return Normalizer.normalize(this.lowercase(Locale.getDefault()), Normalizer.Form.NFD).let {
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(it).replaceAll("")
    }
}

fun String.removeVNCharacter2(): String {
    return Normalizer.normalize(this.lowercase(Locale.getDefault()), Normalizer.Form.NFD).let {
        // "đ" has no decomposition, so it is mapped by hand, and spaces become underscores: "Đà
        // Nẵng" becomes "da_nang".
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(it).replaceAll("").replace("đ", "d").replace(" ", "_")
    }
}

fun String.toDateTimeFormat(locale: Locale = Locale.getDefault()): SimpleDateFormat {
    return SimpleDateFormat(this, locale)
}

@Throws(ParseException::class)
fun String.toDateTimeWithFormat(format: String): Date {
    // Throws ParseException when the text does not match the pattern.
    return format.toDateTimeFormat().parse(this)
}

fun String.toHtml(): Spanned {
    // API 23 and below use the one-argument Html.fromHtml; later levels go through HtmlCompat in
    // legacy mode.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        Html.fromHtml(this)
    } else {
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

fun String.toJsonArr(): JsonArray {
    return try {
        // Malformed JSON, or JSON that is not an array, lands in the catch and returns an empty
        // array.
        Gson().fromJson(this, JsonArray::class.java)
    } catch (e: Exception) {
        JsonArray()
    }
}

fun String.toJsonObj(): JsonObject? {
    // Empty input returns null before Gson is called.
    if (TextUtils.isEmpty(this)) return null
    return try {
        Gson().fromJson(this, JsonObject::class.java)
    } catch (ex: Exception) {
        null
    }
}

fun String.toMd5(): String {
    // The string is encoded as UTF-8 bytes, and each of the 16 digest bytes becomes two lowercase
    // hex digits, for 32 characters in all.
    return MessageDigest.getInstance("MD5")
            .digest(toByteArray())
            .joinToString("") {
                "%02x".format(it) // hex format
            }
}

fun toStringDateWithFormat(mls: Long, format: String): String {
    return try {
        // An invalid pattern makes SimpleDateFormat throw, which is caught and turns into "".
        format.toDateTimeFormat().format(Date(mls))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun ArgumentsHolder.getBooleanInArguments(key: String, defVal: Boolean = false): Boolean {
    return arguments?.getBoolean(key, defVal) ?: defVal
}

fun ArgumentsHolder.getIntInArguments(key: String, defVal: Int = 0): Int {
    return arguments?.getInt(key, defVal) ?: defVal
}

fun ArgumentsHolder.getStringInArguments(key: String, def: String = ""): String {
    return arguments?.getString(key, def) ?: def
}

fun <T : Parcelable> Fragment.getParcelableArrayListByKey(key: String, defVal: ArrayList<T> = ArrayList()): ArrayList<T> {
    return arguments?.getParcelableArrayListByKey(key, defVal) ?: defVal
}

fun <T : Parcelable> Fragment.getParcelableByKey(key: String): T? {
    return arguments?.getParcelableByKey(key)
}

fun <T : Parcelable> ArgumentsHolder.getParcelableByKey(key: String): T? {
    // When arguments is null the condition is true, but the safe call still returns null.
    return if (arguments == null || arguments!!.containsKey(key)) {
        arguments?.getParcelable(key)
    } else {
        null
    }
}

fun <T : Parcelable> ArgumentsHolder.getParcelableArrayListByKey(key: String, defVal: ArrayList<T> = ArrayList()): ArrayList<T> {
    // A null arguments, or a present key with no list, yields defVal.
    return if (arguments == null || arguments!!.containsKey(key)) {
        arguments?.getParcelableArrayList<T>(key) ?: defVal
    } else {
        defVal
    }
}

// Maps a number key code to its digit
fun getCharacter(keyCode: Int): String {
    return when {
        keyCode == KEYCODE_0 -> "0"
        keyCode == KEYCODE_1 -> "1"
        keyCode == KEYCODE_2 -> "2"
        keyCode == KEYCODE_3 -> "3"
        keyCode == KEYCODE_4 -> "4"
        keyCode == KEYCODE_5 -> "5"
        keyCode == KEYCODE_6 -> "6"
        keyCode == KEYCODE_7 -> "7"
        keyCode == KEYCODE_8 -> "8"
        keyCode == KEYCODE_9 -> "9"
        else -> ""
    }
}

fun isResponseCodeSessionInvalid(code: Int): Boolean {
    // The range -20 through -24 inclusive is treated as an invalid session.
    return code == -20 || code == -21 || code == -22 || code == -23 || code == -24
}

fun isResponseCodeSuccess(code: Int): Boolean {
    return code == 0
}

/**
 * The extension also compiles to a static isResponseCodeSuccess(int), so a separate JVM name
 * avoids a clash with the top-level function.
 */
@JvmName("isResponseCodeSuccessOf")
fun Int.isResponseCodeSuccess(): Boolean = isResponseCodeSuccess(this)

fun randomInt(min: Int, max: Int): Int {
    // Both bounds are inclusive: min 3, max 5 gives nextInt(3) in 0..2 plus 3, so 3..5; max < min
    // makes the bound non-positive and nextInt throws.
    return Random().nextInt(max + 1 - min) + min
}
