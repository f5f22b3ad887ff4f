package tv.anypoint.flower.sdk.core.util

/** The list as the platform's own list type. */
fun <T> toPlatformList(list: List<T>): ArrayList<T> = ArrayList(list)
