@file:JvmName("UrlStringExtensions")

package tv.anypoint.flower.sdk.core.common

/** Extension form of [UrlStringExtKt.replaceUrlPrefix] for Kotlin callers. */
fun String.replaceUrlPrefix(prefix: String?): String = UrlStringExtKt.replaceUrlPrefix(this, prefix)
