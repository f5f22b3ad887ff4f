package vn.brivinia.mytvb2c.common

/** The number in this text, or [default] when it is empty or not a whole number. */
fun String?.toIntSafety(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: default
