package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType, Type {

    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = TypeUtils2.typeName(elementType) + "[]"

    /**
     * Equal to any GenericArrayType with the same component type, not only to this class.
     */
    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode(): Int = genericComponentType.hashCode()

    override fun toString() = typeName
}
