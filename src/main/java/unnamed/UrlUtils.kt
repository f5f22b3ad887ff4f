package unnamed

/**
 * Appends the host and the path of a file URL.
 */
fun Appendable.appendAuthorityAndPath(host: String, urlPath: String) {

    append("://")
    append(host)

    // Only separate the path from the host by a '/' character if the urlPath does not already start with a '/'.
    if (!urlPath.startsWith('/')) {
        append('/')
    }

    append(urlPath)
}

/**
 * Appends the part after the scheme of a mailto URL.
 */
fun Appendable.appendSchemeAndSpecificPart(userInfo: String, host: String) {

    append(":") // Opaque urls are preceded by a colon.
    append(userInfo)
    append(host)
}

fun <Appendable : kotlin.text.Appendable> UrlBuilder.appendUrlTo(appendable: Appendable): Appendable {
    appendable.append(protocol.name)

    // file and mailto URLs skip the authority, query and fragment handling used by the other
    // schemes.
    when (protocol.name) {
        "file" -> appendable.appendAuthorityAndPath(host, encodedPath)
        "mailto" -> appendable.appendSchemeAndSpecificPart(encodedUserAndPassword, host)
        else -> {
            appendable.append("://")
            appendable.append(authority)

            appendable.appendUrlFullPath(encodedPath, encodedParameters, trailingQuery)

            if (encodedFragment.isNotEmpty()) {
                appendable.append('#')
                appendable.append(encodedFragment)
            }
        }
    }

    return appendable
}

/**
 * A single empty segment means the root path "/". Otherwise segments are joined with '/', e.g.
 * ["", "a", "b"] gives "/a/b".
 */
fun joinPathSegments(segments: List<String>): String {
    if (segments.isEmpty()) return ""
    if (segments.size == 1) {
        with(segments.first()) {
            if (isEmpty()) {
                return "/"
            }

            return this
        }
    }

  return segments.joinToString(separator = "/")
}

val UrlBuilder.authority: String
    get() = buildString {
        append(encodedUserAndPassword)
        append(host)

        // Port 0 and the scheme's default port are omitted, e.g. http on port 80 adds no ":80".
        if ((port != 0) && (port != protocol.defaultPort)) {
            append(":")
            append(port.toString())
        }
    }

val UrlBuilder.encodedUserAndPassword: String
    get() = buildString { appendUserAndPassword(encodedUser, encodedPassword) }

var UrlBuilder.encodedPath: String
    get() = joinPathSegments(encodedPathSegments)
    set(value) {
        // Splitting keeps a leading empty segment, e.g. "/a/b" gives ["", "a", "b"], so joining
        // restores the leading '/'.
        encodedPathSegments = when {
            value.isBlank() -> listOf()
            value == "/" -> ROOT_PATH
            else -> value.split('/').toMutableList()
        }
    }
