/*
 * Implements java.lang.reflect.ParameterizedType from a raw class, an optional owner type and a
 * list of argument types. Generic types can then be built at run time and compared with the ones
 * that reflection returns.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type>
) : ParameterizedType, Type {

    /**
     * The caller's list is copied into an array once, at construction, so later changes to that
     * list do not affect this type.
     */
    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun equals(other: Any?): Boolean {
        // Accepts any ParameterizedType, not only this class, so it equals a JDK-made type with
        // the same raw type, owner and arguments.
        return other is ParameterizedType &&
                rawType == other.rawType &&
                ownerType == other.ownerType &&
                typeArguments.contentEquals(other.actualTypeArguments)
    }

    override fun getTypeName(): String {
        val builder = StringBuilder()
        val owner = ownerType
        if (owner != null) {
            builder.append(typeToString(owner))
            // With an owner, the name is the owner's text, then "$", then the raw class's simple
            // name. Arguments follow in angle brackets, joined with joinTo's default ", "
            // separator.
            builder.append("$")
            builder.append(rawType.simpleName)
        } else {
            builder.append(typeToString(rawType))
        }

        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(builder, prefix = "<", postfix = ">", transform = ::typeToString)
        }
        return builder.toString()
    }

    override fun getActualTypeArguments() = typeArguments

    override fun getOwnerType() = ownerType

    override fun getRawType() = rawType

    override fun hashCode(): Int {
        // A null owner adds 0 to the hash, because Kotlin's hashCode on a nullable value returns 0
        // for null.
        return rawType.hashCode() xor ownerType.hashCode() xor typeArguments.contentHashCode()
    }

    override fun toString() = typeName
}
