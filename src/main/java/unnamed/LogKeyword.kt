/*
 * Each constant keeps a fixed string, so renaming a constant does not change what is logged.
 */
package unnamed

/**
 * Keywords attached to behaviour-log actions; `value` is the string that is logged.
 */
enum class LogKeyword(val value: String) {
    COMING_SOON("coming_soon"),
    RELATED("related")
}
