/*
 * Declares lookups for contextual serializers by class and type-argument serializers, and for
 * polymorphic strategies chosen by a value or by a serialized class name. Each lookup returns a
 * nullable strategy.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector

/**
 * Looks up contextual and polymorphic serializers by class.
 */
public abstract class SerializerRegistry {
    public abstract fun dumpTo(collector: SerializersModuleCollector)

    /**
     * typeArgumentsSerializers defaults to an empty list, so callers may leave it out.
     */
    public abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<T>?

    public abstract fun <Base : Any> getPolymorphic(baseClass: KClass<in Base>, value: Base): SerializationStrategy<Base>?

    public abstract fun <Base : Any> getPolymorphic(baseClass: KClass<in Base>, serializedClassName: String?): DeserializationStrategy<Base>?
}
