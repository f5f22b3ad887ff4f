/*
 * Implements java.lang.reflect.WildcardType with at most one upper and one lower bound. A missing
 * upper bound is reported as Object, as reflection does, so a star and an explicit Any bound
 * compare equal and both print "?". A lower bound takes priority in the printed name. Equality and
 * the hash go through the bound arrays, so this matches any WildcardType with the same bounds.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * An out projection gives an upper bound, an in projection a lower bound; a star has neither.
 */
class WildcardTypeImpl(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType, Type {

    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    override fun getTypeName(): String = when {
        lowerBound != null -> "? super ${TypeUtils2.typeName(lowerBound)}"
        upperBound != null && upperBound != Any::class.java -> "? extends ${TypeUtils2.typeName(upperBound)}"
        else -> "?"
    }

    override fun equals(other: Any?): Boolean =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString() = typeName

    companion object {
        @JvmField
        val STAR = WildcardTypeImpl(null, null)
    }
}
