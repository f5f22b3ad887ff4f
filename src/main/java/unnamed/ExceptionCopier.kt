/*
 * Copies a throwable so that the copy has the original as its cause, picking a constructor by
 * reflection and caching one copier per exception class. Exceptions of type wx0 use their own
 * createCopy. Other classes are copied only when their instance field count equals Throwable's.
 * Lookups in the weak cache share the read lock, and inserts take the write lock.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Computed once and set to -1 if counting fails. No class count is ever -1, so in that case no
 * class passes the field check.
 */
private val baseFieldCount = safeInstanceFieldCount(Throwable::class.java, -1)

private val cacheLock = ReentrantReadWriteLock()

/**
 * A stored null-returning function marks a class as not copyable, and weak keys let unused classes
 * drop out.
 */
private val copierCache = WeakHashMap<Class<out Throwable>, Function1<Throwable, Throwable?>?>()

@Suppress("UNCHECKED_CAST")
fun <E : Throwable> tryCopyException(exception: E, cause: Throwable): E? {
    if (exception is wx0<*>) {
        // Any failure inside createCopy gives null instead of propagating.
        return try {
            exception.createCopy() as E?
        } catch (t: Throwable) {
            null
        }
    }

    // fast path
    val cached = cacheLock.read {
        copierCache[exception.javaClass]
    }
    // A cached null-returning function is still non-null here, so classes already known to be
    // uncopyable also skip exploration and return null.
    if (cached != null) {
        return cached.invoke(exception) as E?
    }

    // Subclasses with extra instance fields are not copied
    if (baseFieldCount != safeInstanceFieldCount(exception.javaClass, 0)) {
        cacheLock.write { copierCache[exception.javaClass] = NullThrowableFunction }
        return null
    }

    // exploration, constructors with the most parameters first
    var found: Function1<Throwable, Throwable?>? = null
    // Example: with (String, Throwable), (String) and () constructors, the two-argument one is
    // tried first. Constructors of any other shape give no copier.
    for (ctor in exception.javaClass.constructors.sortedWith(compareByDescending {
        it.parameterTypes.size
    })) {
        found = createCopier(ctor)
        if (found != null) {
            break
        }
    }
    val frozenCopier = found
    cacheLock.write {
        copierCache[exception.javaClass] = frozenCopier ?: NullThrowableFunctionAlt
    }
    return frozenCopier?.invoke(exception) as E?
}

/**
 * Returns a copier only for the four supported parameter shapes. Each copier returns null on any
 * failure, including initCause throwing because the constructor already set a cause.
 */
private fun createCopier(constructor: Constructor<*>): Function1<Throwable, Throwable?>? {
    val parameterTypes = constructor.parameterTypes
    when (parameterTypes.size) {
        0 -> return { e ->
            try {
                (constructor.newInstance() as Throwable).also { it.initCause(e) }
            } catch (t: Throwable) {
                null
            }
        }
        1 -> when (parameterTypes[0]) {
            Throwable::class.java -> return { e ->
                try {
                    constructor.newInstance(e) as Throwable
                } catch (t: Throwable) {
                    null
                }
            }
            String::class.java -> return { e ->
                try {
                    (constructor.newInstance(e.message) as Throwable).also { it.initCause(e) }
                } catch (t: Throwable) {
                    null
                }
            }
        }
        2 -> if (parameterTypes[0] == String::class.java && parameterTypes[1] == Throwable::class.java) {
            return { e ->
                try {
                    constructor.newInstance(e.message, e) as Throwable
                } catch (t: Throwable) {
                    null
                }
            }
        }
    }
    return null
}

/**
 * Adds up the non-static declared fields of the class and of every superclass up to Object.
 */
private fun countInstanceFields(c: Class<*>, initial: Int = 0): Int {
    var total = initial
    var current: Class<*>? = c
    do {
        total += current!!.declaredFields.count { !Modifier.isStatic(it.modifiers) }
        current = current.superclass
    } while (current != null)
    return total
}

/**
 * Any exception thrown while counting gives the supplied default instead.
 */
private fun safeInstanceFieldCount(c: Class<out Throwable>, default: Int) =
    c.kotlin.runCatching { countInstanceFields(c) }.getOrDefault(default)
