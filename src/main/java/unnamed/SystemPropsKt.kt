/*
 * Kotlin String extensions in which the receiver is the property name and each call forwards to
 * SystemPropsCommon or SystemPropsPlatform. Bounded overloads pass min and max through, while the
 * no-default overload returns null when nothing is found.
 */
package unnamed

public inline fun String.systemProp(defaultValue: Int, min: Int, max: Int): Int {
    return SystemPropsCommon.systemProp(this, defaultValue, min, max);
}

public inline fun String.systemProp(defaultValue: Long, min: Long, max: Long): Long {
    return SystemPropsCommon.systemProp(this, defaultValue, min, max);
}

public inline fun String.systemProp(): String? {
    return SystemPropsPlatform.systemProp(this);
}

public inline fun String.systemProp(defaultValue: String): String {
    return SystemPropsCommon.systemProp(this, defaultValue);
}

public inline fun String.systemProp(defaultValue: Boolean): Boolean {
    return SystemPropsCommon.systemProp(this, defaultValue);
}

/**
 * The getter asks the platform on every access instead of caching the value.
 */
public val AVAILABLE_PROCESSORS: Int
    get() = SystemPropsPlatform.getAVAILABLE_PROCESSORS();
