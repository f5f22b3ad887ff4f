/*
 * Builds an Android Bundle from key/value pairs by choosing, for each value, the typed put method
 * that matches its runtime type. The order of the when branches decides the result: scalars first,
 * then Bundle, CharSequence and Parcelable, then primitive arrays, then object arrays sorted by
 * their component type through reflection, then any other Serializable. Only values that fit none
 * of these reach IBinder and, from Lollipop on, Size and SizeF, which go through helper objects.
 * Any other value throws IllegalArgumentException naming its type and key.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Create a new [Bundle] with [pairs] as contents.
 *
 * For example, the code snippet:
 *
 * ```
 * val b = bundleOf(Pair("a", 5), Pair("b", "hello"))
 * ```
 *
 * is equivalent to:
 *
 * ```
 * val b = Bundle()
 * b.putInt("a", 5)
 * b.putString("b", "hello")
 * ```
 */
fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    // Bundle(pairs.size) only sets the starting capacity. A repeated key replaces the earlier
    // entry, so the last pair with that key wins.
    pairs.forEach { (key, value) ->
        when (value) {
            null -> putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            // References
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // The value is known to be an array here, so its class always has a component type
                // and the !! cannot throw; for arrayOf("a") it is String.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    // Parcelable is tested first. String comes before CharSequence, so
                    // Array<String> uses putStringArray while an Array<StringBuilder> falls
                    // through to putCharSequenceArray.
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Other serializable element types, such as Array<Int> (boxed Integer[]), are
                    // stored as one serializable object.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        // Reached, for example, by arrayOf<Any>(1): its component type is Object,
                        // which is none of the four types tested above.
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> putSerializable(key, value)

            else -> {
                when {
                    // Only values that are not Serializable get here, so IBinder, Size and SizeF
                    // are tested after every other type.
                    value is IBinder -> {
                        BundleBinderHelper.putBinder(this, key, value)
                    }
                    // Below Lollipop the Size and SizeF tests are skipped, so such values end in
                    // the exception branch.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            && value is Size -> {
                        BundleSizeHelper.putSize(this, key, value)
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            && value is SizeF -> {
                        BundleSizeHelper.putSizeF(this, key, value)
                    }
                    else -> {
                        // canonicalName is null for anonymous or local classes, and the message
                        // then shows "null" as the type.
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
        }
    }
}
